/*
 * Shows the charge records for one id as a paged, pull-to-refresh list, fed by a presenter that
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
import com.eltenor.owner.bean.meter.MeterFeeChargeRecord;
import com.eltenor.owner.databinding.MeterFeeFragmentRecordBinding;
import com.eltenor.owner.meterfee.presenter.MeterFeeChargeListPresenter;
import com.eltenor.owner.module.meterfee.adapter.MeterFeeChargeRecordAdapter;
import com.eltenor.owner.module.meterfee.contract.MeterFeeChargeListContract;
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

public class MeterFeeChargeRecordFragment extends BaseFragment2<MeterFeeFragmentRecordBinding> implements MeterFeeChargeListContract.View {

    /**
     * Read from the "burId" argument in onCreate. It stays null when there are no arguments and is
     * passed unchanged to every list request.
     */
    private Long burId;
    private MeterFeeChargeListContract.Presenter presenter;
    private MeterFeeChargeRecordAdapter adapter;

    /**
     * Why the running request was made: INIT for the first load, REFRESH for pull-down, MORE for
     * load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int page = 1;
    /**
     * The page held before a refresh reset it to 1, restored if that refresh fails.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True from requestData until a success or failure callback clears it.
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
            // Bundle.getLong gives 0 when the key is absent.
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
        // Order matters: initViewStyle creates the adapter and mainLoadService that the callbacks
        // use, so both exist before initDomain sends the first request.
        initViewStyle();
        initViewListener();
        initDomain();
    }


    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Example: with pages 1 to 3 shown, 3 is saved and page becomes 1. If the
                    // refresh fails, page returns to 3 and the next load-more asks for 4.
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
                    // The page advances before the request and is rolled back on failure, so
                    // after a failed load-more the next one asks for the same page again.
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
        // refreshState, which after a failed first load are still 1 and INIT.
        mainLoadService = LoadServiceFactory.getInstance().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData(true);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new MeterFeeChargeRecordAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until the first successful response shows whether there is anything
        // to page through.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initDomain() {
        presenter = new MeterFeeChargeListPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }


    private void requestData(boolean isShowLoading) {
        // Set before the call, so a callback the presenter makes straight away still clears it
        // afterwards.
        loading = true;
        presenter.getChargeList(burId, page, isShowLoading);
    }


    @Override
    public void onGetChargeListSuccess(List<MeterFeeChargeRecord> data) {
        // A null list is treated as an empty page, so the branches below need no null check.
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
        // leaves it on, with the no-more-data state set above.
        if (refreshState != RefreshState.MORE && data.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        // Loading is cleared only after the list and the overlay are updated.
        mainLoadService.showSuccess();
        loading = false;
    }

    @Override
    public void onGetChargeListFailure(String errorCode, String errorMessage) {
        showToast(errorMessage);
        loading = false;
        switch (refreshState) {
            case INIT:
                // Only a failed first load swaps the list for the error page, with the message
                // written into message_text. Failed refresh and load-more keep the shown rows and
                // only roll back page.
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
                // Undoes the increment made in onLoadMore.
                page -= 1;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onShowGetChargeListLoading() {
        // Covers the list with the full-page loading view until showSuccess or the error page
        // replaces it.
        mainLoadService.showCallback(LoadingCallback.class);
    }

}
