/*
 * Shows the deduction records for one id as a paged, pull-to-refresh list, fed by a presenter that
 * answers through the success, failure and loading callbacks below. onInitView builds the list and
 * the loading/error overlay, attaches the gesture listeners and then asks for page 1. The fields
 * refreshState, page, pageBeforeRefresh and loading are shared by the listeners and the callbacks.
 * Each request records why it was made, and its callback uses that to replace the list, append to
 * it or roll back. While a request is running, further refresh and load-more gestures are closed
 * at once as failed.
 */
package com.eltenor.owner.module.meterfee.fragment;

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
import com.eltenor.owner.bean.meter.MeterFeeDeductionRecord;
import com.eltenor.owner.databinding.MeterFeeFragmentRecordBinding;
import com.eltenor.owner.meterfee.presenter.MeterFeeDeductionListPresenter;
import com.eltenor.owner.module.meterfee.adapter.MeterFeeDeductionRecordAdapter;
import com.eltenor.owner.module.meterfee.contract.MeterFeeDeductionListContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MeterFeeDeductionRecordFragment extends BaseFragment2<MeterFeeFragmentRecordBinding> implements MeterFeeDeductionListContract.View {

    /**
     * Taken from the "burId" argument in onCreate. It stays null without arguments and goes
     * unchanged into every list request.
     */
    private Long burId;
    private MeterFeeDeductionListContract.Presenter presenter;
    private MeterFeeDeductionRecordAdapter adapter;

    /**
     * Why the running request was made: INIT for the first load, REFRESH for pull-down, MORE for
     * load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int page = 1;
    /**
     * The page held before a refresh set it to 1, put back if that refresh fails.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True from requestData until a success or failure callback resets it.
     */
    private boolean loading = false;
    private LoadService mainLoadService;

    /**
     * Builds the arguments onCreate reads. putLong unboxes the Long, so a null id throws
     * NullPointerException here.
     */
    public static Bundle getBundle(Long burId) {
        Bundle bundle = new Bundle();
        bundle.putLong("burId", burId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 when the key is missing.
            this.burId = getArguments().getLong("burId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView() {
        // Order matters: initViewStyle creates the adapter and mainLoadService used by the
        // callbacks, so both exist before initDomain sends the first request.
        initViewStyle();
        initViewListener();
        initDomain();
    }


    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Example: with pages 1 to 3 shown, 3 is saved and page becomes 1. A failed
                    // refresh restores 3, so the next load-more asks for 4.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    requestData(false);
                } else {
                    // A request is already running, so this gesture ends as failed and leaves page
                    // and refreshState to that request.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is incremented up front. A failed load-more rolls it back, so
                    // a retry asks for the same page.
                    page += 1;
                    refreshState = RefreshState.MORE;
                    requestData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void initViewStyle() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, true);
        // Lets loading and error pages cover the list. A reload resends with the current page and
        // refreshState, still 1 and INIT after a failed first load.
        mainLoadService = LoadServiceFactory.getInstance().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData(true);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new MeterFeeDeductionRecordAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until the first successful response shows whether there is anything
        // to page through.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initDomain() {
        presenter = new MeterFeeDeductionListPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }


    private void requestData(boolean isShowLoading) {
        // Set before the call, so a callback the presenter makes immediately still clears it
        // afterwards.
        loading = true;
        presenter.getDeductionList(burId, page, isShowLoading);
    }


    @Override
    public void onGetDeductionListSuccess(List<MeterFeeDeductionRecord> data) {
        // A null list counts as an empty page, so the branches below need no null check.
        if (data == null) {
            data = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(data);
                // Attached only after the first response, so the empty view cannot show before
                // data arrives.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(data);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (data.size() > 0) {
                    adapter.addData(data);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Example: a refresh returning 0 rows turns load-more off. A load-more returning 0 rows
        // keeps it on, with the no-more-data state set above.
        if (refreshState != RefreshState.MORE && data.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        // Loading is cleared only once the list and the overlay are updated.
        mainLoadService.showSuccess();
        loading = false;
    }

    @Override
    public void onGetDeductionListFailure(String errorCode, String errorMessage) {
        showToast(errorMessage);
        loading = false;
        switch (refreshState) {
            case INIT:
                // Only a failed first load replaces the list with the error page, its message_text
                // set to the message. Failed refresh and load-more keep the rows shown and only
                // roll back page.
                mainLoadService.showCallback(ErrorCallback.class);
                mainLoadService.showCallbackWithTransport(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(errorMessage);
                    }
                });
                break;
            case REFRESH:
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Reverses the increment made in onLoadMore.
                page -= 1;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onShowGetDeductionListLoading() {
        // Covers the list with the full-page loading view until showSuccess or the error page
        // replaces it.
        mainLoadService.showCallback(LoadingCallback.class);
    }

}
