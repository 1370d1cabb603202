/*
 * Lists the user's cars and lets each one be locked or unlocked through LockCarPresenter. Every
 * onResume reloads the list when the network is available and otherwise shows the network error
 * layout. The presenter answers through the callbacks here. They rebuild the Car list, update the
 * "n/5" title count and switch between the list, the empty tip with its add-car button, and the
 * error layout. A tap on a row's lock view stores the row's position, and the later lock or unlock
 * success callback flips that car's type at the stored position.
 */
package com.eltenor.owner.module.lockcar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.car.Car;
import com.eltenor.owner.bean.car.CarListBean;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityLockCarLock")
public class LockCarActivity extends BaseActivity implements LockCarContact.View {
    @BindView(R.id.lock_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_tip)
    LinearLayout empty_tip;
    @BindView(R.id.add_car_bt)
    Button add_car_bt;
    @BindView(R.id.curr_parking)
    TextView curr_parking;
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    /**
     * Package-private because ThrottleClickListener calls getCarList on it when the reload text is
     * tapped.
     */
    LockCarPresenter presenter;
    private TitleBarBuilder titleBarBuilder;
    private RecycleViewDivider divider;
    private LockCarAdapter adapter;
    private List<Car> carList = new ArrayList<>();
    /**
     * Written on each lock-view tap and read by lockSuccess and unlockSuccess, which index carList
     * as it stands when they run.
     */
    private int selectedPosition;
    /**
     * Static, so the value set by start is shared by every instance until the next start call.
     */
    public static String punitId;

    // 更新视图（显示无车辆提示或车辆列表）
    private void updateEmptyState(List<Car> list) {
        // An empty list swaps the list for the empty tip and the add-car button.
        if (list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            empty_tip.setVisibility(View.VISIBLE);
            add_car_bt.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_tip.setVisibility(View.GONE);
            add_car_bt.setVisibility(View.GONE);
        }
    }

    // 启动入口
    public static void start(Activity activity, String punitId) {
        // Stored before navigating because the route itself carries no extras.
        LockCarActivity.punitId = punitId;
        ARouter.getInstance().build("/App/ActivityLockCarLock").navigation(activity);
    }

    @Override
    public void failure(String msg) {
        showError(msg);
    }

    @Override
    public void getLockCarFailure(String msg) {
        onHideProgress();
        lay_net_err.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        empty_tip.setVisibility(View.VISIBLE);
        // On a load failure, the list and the empty tip with its add-car button are all shown, and
        // the error layout is hidden.
        add_car_bt.setVisibility(View.VISIBLE);
    }

    // 获取车辆列表成功回调
    @Override
    public void getLockCarSuccess(CarListBean bean) {
        onHideProgress();
        // Each entry is copied into a new Car, so carList holds only the plate number, id, type,
        // unit id and unit name.
        int carSize = bean.data.size();
        carList.clear();
        for (int i = 0; i < carSize; i++) {
            Car car = new Car();
            car.carNumber = bean.data.get(i).plateNum;
            car.sql_id = bean.data.get(i).id;
            car.type = bean.data.get(i).type;
            car.punitId = bean.data.get(i).punitId;
            car.punitName = bean.data.get(i).punitName;
            carList.add(car);
        }
        // The title shows the car count against 5; for example, three cars give "3/5".
        titleBarBuilder.setRightText(carList.size() + "/5");
        adapter.setNewData(carList);
        adapter.notifyDataSetChanged();
        updateEmptyState(carList);
        lay_net_err.setVisibility(View.GONE);
    }

    // 网络异常回调
    @Override
    public void networkFailure(String msg) {
        onHideProgress();
        lay_net_err.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        empty_tip.setVisibility(View.GONE);
        add_car_bt.setVisibility(View.GONE);
    }


    @Override
    public void onGetPayUrlSuccess(String obj) {

    }

    @Override
    public void onGetPayUrlFailure(String errorCode, String errorMsg) {

    }

    @Override
    protected void initData() {
        presenter = new LockCarPresenter(this, this);
    }

    // 初始化视图
    @Override
    protected void initView() {

        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.text_car_lock)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setClickListeners();

        divider = new RecycleViewDivider(this, 0, R.drawable.divider_8);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(divider);
        adapter = new LockCarAdapter(carList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.lock_view) {
                    selectedPosition = position;
                    // "0".endsWith(type) holds only for "0" or an empty string, and the empty case
                    // is excluded first, so a car of type "0" is locked here and a car of type "1"
                    // is unlocked in the next branch. Any other type does nothing.
                    if (!StringUtils2.isEmpty(carList.get(position).type) && "0".endsWith(carList.get(position).type)) {
                        // A car with no punitId gets a toast, and no request is sent and no
                        // progress is shown.
                        if (carList.get(position).punitId != null) {
                            onShowProgress("");
                            presenter.lockCar(carList.get(position).carNumber, carList.get(position).punitId);
                        } else {
                            showToast("该车辆不在场内！");
                        }
                    } else if (!StringUtils2.isEmpty(carList.get(position).type) && "1".endsWith(carList.get(position).type)) {
                        if (carList.get(position).punitId != null) {
                            onShowProgress("");
                            presenter.unlockCar(carList.get(position).carNumber, carList.get(position).punitId);
                        } else {
                            showToast("该车辆不在场内！");
                        }
                    }
                }
            }
        });

        // The reload text goes through the throttled listener, which shows progress and reloads
        // the car list.
        tv_reload.setOnClickListener(new ThrottleClickListener(this));
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_lock_car);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the add-car and location clicks after the base class
        // setup.
        ButterKnife.bind(this);
    }

    // 解锁成功回调
    @Override
    public void unlockSuccess() {
        showSuccess(R.string.txt_unlock_success);
        // An unlocked car becomes type "0", so the next tap on it sends a lock request.
        carList.get(selectedPosition).type = "0";
        adapter.setNewData(carList);
        adapter.notifyDataSetChanged();
    }

    // 禁止车辆成功回调
    @Override
    public void lockSuccess() {
        showSuccess(R.string.txt_lock_success);
        // A locked car becomes type "1", so the next tap on it sends an unlock request.
        carList.get(selectedPosition).type = "1";
        adapter.setNewData(carList);
        adapter.notifyDataSetChanged();
    }

    // 获取车辆列表
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as after adding a car, so the list and the
        // title count are reloaded each time.
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            onShowProgress("");
            presenter.getCarList(0);
        } else {
            lay_net_err.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            empty_tip.setVisibility(View.GONE);
            add_car_bt.setVisibility(View.GONE);
            showToast(getString(R.string.is_ok_network));
        }
    }

    // 跳转添加车辆
    @OnClick(R.id.add_car_bt)
    public void toAddCar() {
        // When the add screen closes, onResume reloads the list with the new car.
        ARouter.getInstance().build("/App/ActivityCarAdd").navigation(getActivity());
    }

    @OnClick(R.id.location_rl)
    public void onViewClicked() {
    }
}
