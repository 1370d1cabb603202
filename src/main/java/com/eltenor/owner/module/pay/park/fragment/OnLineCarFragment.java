/*
 * Lists cars from the presenter's car list that have a parking-unit name and lets each one be paid
 * as temporary parking. initData creates a LockCarPresenter and requests the list.
 * getLockCarSuccess copies the qualifying entries into the list that backs OnLineCarAdapter and
 * switches between list, empty-text and network-error views. Tapping a row's pay view requests a
 * pay URL, and onGetPayUrlSuccess opens that URL through MiniProgramLauncher. The reload button
 * and showList repeat the list request, with progress shown until a callback hides it.
 */
package com.eltenor.owner.module.pay.park.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.car.Car;
import com.eltenor.owner.bean.car.CarListBean;
import com.eltenor.owner.module.lockcar.LockCarContact;
import com.eltenor.owner.module.lockcar.LockCarPresenter;
import com.eltenor.owner.module.pay.park.adapter.OnLineCarAdapter;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.view.RecycleViewDivider;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OnLineCarFragment extends BaseFragment implements LockCarContact.View{

    @BindView(R.id.id_contact_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_view)
    TextView no_data_view;
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    @BindView(R.id.tv_reload)
    TextView tv_reload;

    private OnLineCarAdapter adapter;
    /**
     * This one instance is handed to the adapter and refilled in place. Click positions therefore
     * index the same Car objects the rows display.
     */
    private List<Car> list = new ArrayList<>();
    private RecycleViewDivider mRecycleViewDivider;
    private int lockPosition;
    LockCarPresenter mPresenter;
    Unbinder unbinder;
    private View rootView;
    private Context context;
    /**
     * Toggles only the RecyclerView; callers set no_data_view themselves.
     */
    private void showEmptyView(List<Car> list) {
        if (list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public Context getViewContext() {
        // Returns null while the fragment is not attached to a context.
        return getContext();
    }

    @Override
    public void getLockCarSuccess(CarListBean carListBean) {
        hideProgress();
        // Clearing first makes each successful response replace the previous rows instead of
        // appending to them.
        list.clear();
        if (carListBean.data !=null){
            for (int i = 0; i < carListBean.data.size(); i++) {
                // Entries with an empty unit name are dropped, so every row the adapter gets has
                // its pay view enabled. For example, 3 cars with one lacking a unit name give 2
                // rows.
                if (!StringUtils2.isEmpty(carListBean.data.get(i).punitName)) {
                    Car carInfo = new Car();
                    carInfo.id	= carListBean.data.get(i).id;
                    // Both carNumber and plateNum take the plate, and sql_id repeats id, so later
                    // code can read either field.
                    carInfo.carNumber = carListBean.data.get(i).plateNum;
                    carInfo.plateNum = carListBean.data.get(i).plateNum;
                    carInfo.sql_id	= carListBean.data.get(i).id;
                    carInfo.type	= carListBean.data.get(i).type;
                    carInfo.punitName	= carListBean.data.get(i).punitName;
                    carInfo.punitId	= carListBean.data.get(i).punitId;
                    carInfo.isIn	= carListBean.data.get(i).isIn;
                    carInfo.unitKey	= carListBean.data.get(i).unitKey;
                    carInfo.payMoney = carListBean.data.get(i).payMoney;
                    list.add(carInfo);
                }
            }

        }


        // setNewData receives the same list reference the adapter already holds, and the explicit
        // notify redraws all rows.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        showEmptyView(list);
        // no_data_view shows for an empty result and is hidden again by a non-empty one.
        if (list.size() == 0) {
            no_data_view.setVisibility(View.VISIBLE);
        } else {
            no_data_view.setVisibility(View.GONE);
        }
        lay_net_err.setVisibility(View.GONE);
    }

    @Override
    public void lockSuccess() {

    }

    @Override
    public void unlockSuccess() {

    }

    @Override
    public void failure(String tip) {

    }

    @Override
    public void getLockCarFailure(String tip) {
        hideProgress();
        // The list is not cleared on failure, so rows from an earlier success remain.
        // showEmptyView bases the RecyclerView's visibility on them while the empty text is shown
        // anyway.
        showEmptyView(list);
        no_data_view.setVisibility(View.VISIBLE);
        lay_net_err.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the four @BindView fields from this root. The returned Unbinder
        // is kept so those references can be released later.
        rootView = inflater.inflate(R.layout.fragment_car_fee, null);
        unbinder= ButterKnife.bind(this,rootView);
        // The hosting activity becomes the context for the presenter, layout manager, divider and
        // adapter created in initData.
        context = getActivity();
        return rootView;
    }
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
    @Override
    public void initData() {
        mPresenter = new LockCarPresenter(context,this);
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            // The request goes out before the adapter below is created. getLockCarSuccess calls
            // adapter.setNewData, so it must not run until initData has finished setting the
            // adapter.
            mPresenter.getCarList(1);
        } else {
            // Without network no request is sent; the error layout replaces the list. The tip is
            // shown only while the fragment is attached.
            lay_net_err.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            if (isAdded()) {
                PopTipHelper.showPopTipRes(R.string.is_ok_network);
            }
        }

        mRecycleViewDivider = new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, R.drawable.divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(mRecycleViewDivider);
        adapter = new OnLineCarAdapter(list, context);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the shared list, which matches the rows because the adapter
                // holds the same list.
                String carNumber = list.get(position).carNumber;
                // The car's unit, its plate and order type "4" (temporary parking) are sent; the
                // presenter parses the card-pool id, which a temporary order has none of ("0").
                mPresenter.getPayUrl(list.get(position).punitId, carNumber, "4", "0");


            }
        });
        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Progress is shown here and hidden by whichever result callback arrives:
                    // success, failure or networkFailure.
                    showProgress("");
                    mPresenter.getCarList(1);

            }
        });
    }

    @Override
    public void onGetPayUrlFailure(String statusCode, String message) {
        showError(message);
    }

    @Override
    public void onGetPayUrlSuccess(String payUrl) {
            // An empty URL means the car cannot be paid online, so an error tip replaces launching
            // the pay page.
            if (StringUtil.isEmpty(payUrl)) {
                showError("该车暂不支持缴费");
            } else {
                MiniProgramLauncher.launchPayPage(getContext(), payUrl);

            }
    }

    @Override
    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String s) {
        showToast(s);
    }

    @Override
    public void networkFailure(String tip) {
        hideProgress();
        // Hides the empty text and shows the error layout, whose tv_reload retries the request.
        no_data_view.setVisibility(View.GONE);
        lay_net_err.setVisibility(View.VISIBLE);
    }



    /**
     * The host can refresh the list through this method. Before initData has created the presenter
     * it does nothing, and no progress is shown.
     */
    public void showList() {
        if (mPresenter != null) {
            showProgress("");
            mPresenter.getCarList(1);
        }
    }


}
