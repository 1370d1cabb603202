/*
 * Shows the user's registered cars with a count out of five, lets the user delete a car after
 * confirming, and links to the add-car screen. Views are bound by ButterKnife: initData creates
 * the presenter, initView builds the title bar, list and listeners, and each onResume reloads the
 * list when the network is connected. The presenter reports back through showCars, showEmpty,
 * showNetError and showDeleteSuccess, each of which sets which of the list, empty tip,
 * network-error layout and add button are visible. The cars field is the list the adapter was
 * built with and is updated in place.
 */
package com.eltenor.owner.module.car.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.car.Car;
import com.eltenor.owner.bean.car.CarListBean;
import com.eltenor.owner.presenter.car.LikeCarPresenter;
import com.eltenor.owner.module.car.adapter.LikeCarAdapter;
import com.eltenor.owner.module.car.contract.LikeCarContract;
import com.eltenor.owner.utils.NetworkUtil;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityCarLike")
public class LikeCarActivity extends BaseActivity implements LikeCarContract.View {


    @BindView(R.id.add_car_bt)
    TextView add_car_bt;
    @BindView(R.id.tv_loveCar_tips)
    TextView tv_loveCar_tips;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    @BindView(R.id.empty_tip)
    TextView empty_tip;

    /**
     * Kept so the right-hand counter text can be updated after loads and deletions.
     */
    private TitleBarBuilder titleBarBuilder;
    private RecyclerViewDivider divider;
    private LikeCarAdapter adapter;
    /**
     * Shared with the adapter from initView onward; showCars and deleteCar change this list rather
     * than replacing it.
     */
    private List<Car> cars = new ArrayList<>();
    /**
     * Package-private so ReloadClickListener in the same package can call loadCars on it.
     */
    LikeCarPresenter presenter;

    private void deleteCar(int index) {
        // The delete request goes out with the car's id before the row is removed, since the id is
        // read from the list entry.
        presenter.deleteCar(cars.get(index).id);
        // The row is removed locally right away, without waiting for showDeleteSuccess.
        cars.remove(index);
        // The counter shows the remaining count out of five; for example, deleting one of three
        // cars gives "2/5".
        titleBarBuilder.setRightText(cars.size() + "/5");
        updateEmptyView(cars);
        //刷新界面
        adapter.setNewData(cars);
        adapter.notifyDataSetChanged();
    }

    private void updateEmptyView(List<Car> list) {
        if (list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            empty_tip.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_tip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeleteSuccess() {
        showSuccess(R.string.txt_del_success);
    }

    @Override
    public void showCars(final CarListBean carListBean) {
        // All view updates run on the main thread through runOnUiThread, so the presenter may call
        // this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onHideProgress();
                // With no data the progress is hidden, but the current list and views are left as
                // they were.
                if (carListBean.data == null) {
                    return;
                }
                cars.clear();
                Car car;
                // Each server entry is copied into a new Car that holds only its plate number and
                // id.
                for (int i = 0; i < carListBean.data.size(); i++) {
                    car = new Car();
                    car.carNumber = carListBean.data.get(i).plateNum;
                    car.id = carListBean.data.get(i).id;
                    cars.add(car);
                }
                adapter.setNewData(cars);
                adapter.notifyDataSetChanged();
                titleBarBuilder.setRightText(cars.size() + "/5");
                if (cars.size() == 0) {
                    empty_tip.setVisibility(View.VISIBLE);
                } else {
                    empty_tip.setVisibility(View.GONE);
                }
                // A successful load hides the network-error layout and shows the list and the add
                // button.
                lay_net_err.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                add_car_bt.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new LikeCarPresenter(this, this);
    }

    @Override
    protected void initView() {
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back)
                .setCenterText("我的车辆")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {

                    @Override
                    public void onClick(View v) {
                        LikeCarActivity.this.finish();
                    }
                })
                .setRightText("0/5")
                .setClickListeners();
        divider = new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(divider);
        // The adapter keeps the cars list, so later in-place changes appear after
        // notifyDataSetChanged.
        adapter = new LikeCarAdapter(cars, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any child view of a row opens a confirm dialog for deleting that row's
                // car.
                DialogFactory.showConfirmDialog(getAppCompat(), AppConfig.AppName,
                        getString(R.string.text_confirm_del_car),
                        getString(R.string.confirm),
                        getString(R.string.text_cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Deletion only starts when the network is connected; otherwise a toast
                        // with the is_ok_network text is shown and the list is left as it is.
                        if (NetworkUtil.isNetworkConnected(getApplicationContext()))
                            deleteCar(position);
                        else
                            showToast(getString(R.string.is_ok_network));
                        return false;
                    }
                });
            }
        });
        // The reload text on the network-error layout shows progress and loads the list again.
        tv_reload.setOnClickListener(new ReloadClickListener(LikeCarActivity.this));

    }

    @Override
    public void showEmpty(String err) {
        onHideProgress();
        lay_net_err.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // The add button is hidden in the empty state, so with no cars only the empty tip is
        // shown.
        add_car_bt.setVisibility(View.GONE);
        empty_tip.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_like_car);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume also refreshes the list when the user comes back from the
        // add-car screen.
        if (NetworkUtil.isNetworkConnected(getApplicationContext())) {
            onShowProgress("");
            presenter.loadCars();
        } else {
            // Without a connection no request is made; the error layout with its reload text is
            // shown instead.
            lay_net_err.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_tip.setVisibility(View.GONE);
            add_car_bt.setVisibility(View.GONE);
            showToast(getString(R.string.is_ok_network));
        }
    }

    @Override
    public void showNetError(String err) {
        onHideProgress();
        lay_net_err.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        add_car_bt.setVisibility(View.GONE);
        empty_tip.setVisibility(View.GONE);
    }

    @OnClick(R.id.add_car_bt)
    public void toAddCar() {
        // Opens the add-car screen; onResume reloads the list when this screen returns to the
        // front.
        ARouter.getInstance().build("/App/ActivityCarAdd").navigation(getActivity());
    }

}
