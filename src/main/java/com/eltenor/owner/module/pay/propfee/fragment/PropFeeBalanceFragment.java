/*
 * Shows one house's balance and its recharge balances in a pull-to-refresh list. onInitView wires
 * the refresh layout, a LoadService wrapping it and the adapter, then creates the presenter and
 * starts the first load. requestData sends the house-balance and recharge-balance requests
 * together: the house balance fills a footer under the list and drives the loading, success and
 * error screens, while the recharge list fills the adapter and ends any refresh. The loading flag
 * and the state field, shared by listener and callbacks, decide whether a pull may start and how
 * results apply.
 */
package com.eltenor.owner.module.pay.propfee.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseNoCacheFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.property.HouseBalance;
import com.eltenor.owner.bean.property.RechargeBalance;
import com.eltenor.owner.databinding.Propfee3FragmentBalanceBinding;
import com.eltenor.owner.module.pay.propfee.adapter.PropFee3BalanceAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBalanceContract;
import com.eltenor.owner.pay.propfee.presenter.PropFeeBalancePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PropFeeBalanceFragment
        extends BaseNoCacheFragment2<Propfee3FragmentBalanceBinding>
        implements PropFeeBalanceContract.View {

    /**
     * Only INIT and REFRESH are ever set here, so the result callbacks switch over just those two.
     */
    private RefreshState state = RefreshState.INIT;

    private PropFeeBalanceContract.Presenter presenter; //Presenter

    /**
     * Both are read from the arguments in onCreate; burId is unboxed when passed to the presenter,
     * so the fragment needs the arguments built by getBundle.
     */
    private Long punitId;
    private Integer burId;
    private PropFee3BalanceAdapter adapter;
    private LoadService mainLoadService;
    /**
     * Set when the requests start and cleared by the recharge list's result, so a pull-to-refresh
     * waits for the running request.
     */
    private boolean loading = false;

    /**
     * Builds the arguments onCreate reads back; putLong and putInt unbox both values, so neither
     * may be null.
     */
    public static Bundle getBundle(Long punitId, Integer burId) {
        Bundle bundle = new Bundle();
        bundle.putLong("punitId", punitId);
        bundle.putInt("burId", burId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            punitId = getArguments().getLong("punitId");
            burId = getArguments().getInt("burId");
        }
    }

    @Override
    protected void onInitView() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull while a request runs is ended as failed at once instead of sending a
                // second pair of requests.
                if (!loading) {
                    state = RefreshState.REFRESH;
                    requestData(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        // The LoadService wraps the refresh layout to swap in loading and error screens; a reload
        // sends both requests again with the loading screen.
        mainLoadService = com.meltevel.community.app.loading.LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData(true);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1, R.drawable.divider_1dp));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new PropFee3BalanceAdapter(new ArrayList<>());


        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // No load-more listener is set, so load-more is off from the start.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);


        presenter = new PropFeeBalancePresenter(this);
        state = RefreshState.INIT;
        requestData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is null until onInitView has run, hence the check.
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onShowGetHouseBalanceLoading() {
        mainLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onGetHouseBalanceSuccess(HouseBalance houseBalance) {
        // The footer is inflated once and then reused, so repeated refreshes update the same
        // balance text instead of stacking footers.
        View footer = null;
        if (adapter.getFooterLayout() != null) {
            footer = adapter.getFooterLayout();
        } else {
            footer = LayoutInflater.from(getContext()).inflate(R.layout.propfee3_view_balance_footer, null, false);
            adapter.setFooterView(footer);
        }
        TextView textView = footer.findViewById(R.id.tv_money);
        // A null balance clears the text rather than leaving an older value.
        if (houseBalance != null) {
            textView.setText(houseBalance.getBalanceStr());
        } else {
            textView.setText("");
        }

        // Only the house-balance result lifts the loading screen; the recharge callbacks never
        // touch the LoadService.
        mainLoadService.showSuccess();
    }

    @Override
    public void onGetHouseBalanceFailure(String code, String message) {
        // The error screen replaces the whole list, and the Transport writes the server message
        // into its message_text view.
        mainLoadService.showCallback(ErrorCallback.class);
        mainLoadService.setCallback(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    public void onGetRechargeBalanceSuccess(List<RechargeBalance> rechargeBalances) {
        // A null list is treated as empty, so setNewData always receives a list.
        if (null == rechargeBalances) rechargeBalances = new ArrayList<>();
        switch (state) {
            case INIT:
                adapter.setNewData(rechargeBalances);
                break;
            case REFRESH:
                adapter.setNewData(rechargeBalances);
                viewBinding.refreshLayout.finishRefresh();
                break;
        }
        // With no load-more listener set, load-more stays off whatever the first page or
        // a refresh returns.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        loading = false;
    }

    @Override
    public void onGetRechargeBalanceFailure(String code, String message) {
        // In INIT a failed recharge list only shows a toast; the list keeps what it held, and the
        // loading screen is left to the house-balance result.
        showToast(message);
        loading = false;
        switch (state) {
            case REFRESH:
                viewBinding.refreshLayout.finishRefresh(false);
                break;
        }
    }

    /**
     * The parameter only says whether the presenter shows the loading screen; this.loading is the
     * refresh guard. Only the recharge result clears the guard, so a refresh can start while the
     * house-balance request still runs.
     */
    public void requestData(boolean loading) {
        this.loading = true;
        presenter.loadHouseBalance(loading, punitId, burId);
        presenter.loadRechargeBalance(punitId, burId);
    }
}
