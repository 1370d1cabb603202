/*
 * Shows the user's monthly-parking cars in a list and starts payment for a tapped car. initData
 * creates the presenter and requests the car list when the network is connected; otherwise it
 * shows the network-error layout instead. It then wires the RecyclerView to an adapter over the
 * list field. The presenter answers through the MonthCarContract.View methods: the list callbacks
 * refill list and switch between the list, empty and error views. A child click runs getCardType,
 * whose success asks for a pay URL that onGetPayUrlSuccess passes to MiniProgramLauncher.
 * onDestroyView releases the presenter and clears the view bindings.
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
import com.eltenor.owner.bean.MonthCar;
import com.eltenor.owner.bean.car.Car;
import com.eltenor.owner.parking.presenter.MonthCarPresenter;
import com.eltenor.owner.module.pay.park.adapter.OnLineMonthCarAdapter;
import com.eltenor.owner.module.pay.park.contract.MonthCarContract;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.eltenor.owner.view.RecycleViewDivider;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class OnLineMonthFragment extends BaseFragment implements MonthCarContract.View {


    /**
     * Holds the last loaded cars; the click handler reads punitId and carNumber from here by
     * position, so it is cleared and refilled on each successful load rather than replaced.
     */
    private List<Car> list = new ArrayList<>();
    @BindView(R.id.id_contact_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_view)
    TextView no_data_view;
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    @BindView(R.id.tv_reload)
    TextView tv_reload;

    Unbinder unbinder;

    private View rootView;
    private Context context;

    MonthCarPresenter mPresenter;

    private RecycleViewDivider mRecycleViewDivider;

    private OnLineMonthCarAdapter adapter;

    private int lockPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bound view fields stay null until ButterKnife.bind runs here; context is the host
        // activity and is what the presenter, divider and adapter are built with.
        rootView = inflater.inflate(R.layout.fragment_car_fee, null);
        unbinder = ButterKnife.bind(this, rootView);
        context = getActivity();

        return rootView;
    }

    @Override
    public void initData() {
        // The presenter is created before any request; the click handler, showList and
        // ReloadClickListener all read mPresenter.
        mPresenter = new MonthCarPresenter(context, this);

        if(NetworkUtil.isConnected(getContext())) {
            mPresenter.requestPayCarList();
        }else{
            // With no connection the request is skipped and the error layout with its reload
            // button takes the list's place; the tip is only shown while the fragment is attached.
            lay_net_err.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            if (isAdded()) {
                PopTipHelper.showPopTipRes(R.string.is_ok_network);
            }
        }
        mRecycleViewDivider = new RecycleViewDivider(context, 0, R.drawable.divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(mRecycleViewDivider);
        adapter = new OnLineMonthCarAdapter(list, context);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Ignores taps until a presenter and at least one loaded car exist; position is
                // then used directly as an index into list.
                if (mPresenter == null || list == null || list.size()<=0){
                    return;
                }

                // The progress shown here is hidden in getCardTypeSuccess, which chains the next
                // request.
                showProgress("");
                //触发请求
                mPresenter.getCardType(list.get(position).punitId,
                        list.get(position).carNumber);
            }
        });

        // The reload button requests the list again through ReloadClickListener, which drops taps
        // that come too close together.
        tv_reload.setOnClickListener(new ReloadClickListener(this));
    }

    @Override
    public Context getViewContext() {
        return this.getActivity();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void getCardTypeSuccess(MonthCar.Data carTypes, String carNumber) {
        hideProgress();
        // Second step of payment: the car number from the tap plus the punitId, card type and card
        // pool returned by getCardType identify what to pay for.
        mPresenter.requestPayUrl(carTypes.punitId, carNumber, carTypes.cardTypeId, carTypes.cardPoolId);
    }

    @Override
    public void getCardTypeFailure(String msg) {
        showError(msg);
    }

    @Override
    public void onGetPayUrlSuccess(String url) {
        // 支付地址为空
        if (StringUtils2.isEmpty(url)) {
            // An empty or missing URL means there is no payment page; the tip says this car cannot
            // be paid for yet.
            showError("该车暂不支持缴费");
            return;
        }
        MiniProgramLauncher.launchPayPage(getContext(), url);
    }

    @Override
    public void onGetPayUrlFailure(String code, String msg) {
        showError(msg);
    }
    @Override
    public void getPayCarListSuccess(List<Car> listdata) {
        hideProgress();
        // list is cleared and refilled in place so later taps index the new cars.
        list.clear();
        list.addAll(listdata);
        adapter.setNewData(listdata);
        adapter.notifyDataSetChanged();
        // For an empty result showEmptyView hides the RecyclerView and the empty text is shown
        // instead; for example, zero cars gives list GONE, no_data_view VISIBLE, error layout
        // GONE.
        showEmptyView(list);
        if(list.size() == 0) {
            no_data_view.setVisibility(View.VISIBLE);
        } else {
            no_data_view.setVisibility(View.GONE);
        }

        lay_net_err.setVisibility(View.GONE);
    }

    @Override
    public void getPayCarListFailure(String msg) {
        hideProgress();
        // Previously loaded cars stay in list, so the RecyclerView remains visible if there were
        // any; the empty text is hidden and only the error layout is added.
        showEmptyView(list);
        no_data_view.setVisibility(View.GONE);
        lay_net_err.setVisibility(View.VISIBLE);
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
    public void onShowToast(String msg) {
        showToast(msg);
    }

    /**
     * Toggles only the RecyclerView; callers set no_data_view and lay_net_err themselves.
     */
    private void showEmptyView(List<Car> list){
            if(list.size()==0){
                mRecyclerView.setVisibility(View.GONE);
            }else{
                mRecyclerView.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Reloads the car list on request; it does nothing until initData has created the presenter.
     */
    public void showList(){
        if(mPresenter != null) {
            showProgress("");
            mPresenter.requestPayCarList();
        }
    }
}
