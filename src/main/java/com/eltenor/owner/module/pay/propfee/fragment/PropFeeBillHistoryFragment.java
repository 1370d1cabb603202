/*
 * Shows the bill history of one punitId as a paged list with pull-to-refresh and load-more.
 * onInitView wires both listeners, a LoadService around the refresh layout and the adapter, then
 * builds the presenter and requests page 1 with the loading screen. Each request records its kind
 * in mState and sets mLoading; the result callbacks use mState to replace, append or roll back the
 * page, and both clear mLoading. Tapping a row opens a pay page for that bill's url through
 * MiniProgramLauncher.
 */
package com.eltenor.owner.module.pay.propfee.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.Bill;
import com.eltenor.owner.bean.PropFeeInvoiceState;
import com.eltenor.owner.databinding.Propfee3FragmentRecordListBinding;
import com.eltenor.owner.module.pay.propfee.adapter.PropFeeBillHistoryAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillHistoryContract;
import com.eltenor.owner.pay.propfee.presenter.PropFeeBillHistoryPresenter;
import com.eltenor.owner.platform.user.util.UserUrlBuilder;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.app.loading.LoadServiceFactory;

import java.util.ArrayList;
import java.util.List;

public class PropFeeBillHistoryFragment
        extends BaseFragment2<Propfee3FragmentRecordListBinding>
        implements PropFeeBillHistoryContract.View {

    /**
     * Tells the callbacks whether the pending result is the first load, a refresh or a further
     * page.
     */
    private RefreshState mState = RefreshState.INIT;
    private int mPage = 1;
    /**
     * Holds the page reached before a refresh reset mPage to 1, so a failed refresh can restore
     * it: at page 3 a refresh sets mPage to 1, and a failure puts it back to 3.
     */
    private int mPageBeforeRefresh = 1;

    private PropFeeBillHistoryContract.Presenter mPresenter; //Presenter

    private Long mPunitId;
    private int mBurId;
    private PropFeeBillHistoryAdapter mAdapter;
    private LoadService mMainLoadService;
    /**
     * Set while a page request runs, so refresh and load-more wait for it; cleared by both results.
     */
    private boolean mLoading = false;

    /**
     * Both values are unboxed when stored, so punitId must not be null.
     */
    public static Bundle getBundle(Long punitId, int burId) {
        Bundle bundle = new Bundle();
        bundle.putLong("punitId", punitId);
        bundle.putInt("burId", burId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPunitId = getArguments().getLong("punitId");
            mBurId = getArguments().getInt("burId");
        }
    }

    @Override
    protected void onInitView() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, true);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1; if a request is already running, the pull is ended
                // as failed instead of overlapping it.
                if (!mLoading) {
                    mPageBeforeRefresh = mPage;
                    mPage = 1;
                    mState = RefreshState.REFRESH;
                    requestData(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!mLoading) {
                    // The page advances before the request; a failed load-more steps it back, so
                    // the next load-more asks for the same page again.
                    mPage++;
                    mState = RefreshState.MORE;
                    requestData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });


        // A reload from the error screen asks again for the current mPage with the loading screen,
        // keeping whatever mState was last set, which after a failed first load is INIT with page
        // 1.
        mMainLoadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData(true);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);
        mAdapter = new PropFeeBillHistoryAdapter(new ArrayList<>());

        // Only taps on the llContainer child open the pay page; the bill's url goes through
        // UserUrlBuilder.appendRuid first.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.llContainer) {
                Bill item = (Bill) adapter.getItem(position);
                MiniProgramLauncher.launchPayPage(getContext(), UserUrlBuilder.appendRuid(item.url));
            }
        });

        mAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until a non-empty first load or refresh switches it on.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        // The presenter and mPage must be set before requestData, which reads both.
        mPresenter = new PropFeeBillHistoryPresenter(this);
        mPage = 1;
        mState = RefreshState.INIT;
        requestData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mPresenter is null until onInitView has run.
        if (null != mPresenter) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onShowGetPropFeeBillHistoryLoading() {
        mMainLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onGetPropFeeBillHistorySuccess(List<Bill> bills) {
        // A null list is treated as empty, which the size checks below rely on.
        if (null == bills) bills = new ArrayList<>();
        switch (mState) {
            case INIT:
                mAdapter.setNewData(bills);
                // The empty view is set only on the first load, so an empty page shows
                // data_empty_view inside the list while the LoadService switches to its success
                // state.
                mAdapter.setEmptyView(R.layout.data_empty_view);
                mMainLoadService.showCallback(SuccessCallback.class);
                break;
            case REFRESH:
                mAdapter.setNewData(bills);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty further page ends load-more with the no-more-data footer, and mPage
                // keeps its advanced value.
                if (bills.size() > 0) {
                    mAdapter.addData(bills);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Load-more is switched off only when a first load or refresh comes back empty; any
        // non-empty result and any load-more result turn it on. A refresh returning 0 bills
        // disables it, and one returning 10 enables it.
        if (mState != RefreshState.MORE && bills.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        mLoading = false;
    }

    @Override
    public void onGetPropFeeBillHistoryFailure(String code, String message) {
        showToast(message);
        mLoading = false;
        switch (mState) {
            case INIT:
                // A failed first load replaces the list with the error screen and writes the
                // server message into its message_text view.
                mMainLoadService.showCallback(ErrorCallback.class);
                mMainLoadService.setCallback(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(message);
                    }
                });

                break;
            case REFRESH:
                mPage = mPageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Steps back the page advanced in onLoadMore: a failed request for page 3 leaves
                // mPage at 2.
                mPage--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onGetFeeInvoiceStateSuccess(PropFeeInvoiceState state) {

    }

    @Override
    public void onGetFeeInvoiceStateFailure(String code, String message) {

    }

    /**
     * 分页获取缴费账单列表
     */
    private void requestData(boolean showLoading) {
        // Setting mLoading before the call stops both listeners from starting another request
        // until a result callback clears it.
        mLoading = true;
        mPresenter.loadBillHistory(mPunitId, showLoading, mPage);
    }
}
