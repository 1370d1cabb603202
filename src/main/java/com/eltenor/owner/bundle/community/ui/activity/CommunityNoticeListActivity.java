/*
 * Lists property notices page by page in a pull-to-refresh list, and opens a notice's detail URL
 * in a web view when its container is tapped. All requests go through loadNotices to the
 * presenter. Results come back to onGetNoticeListSuccess or onGetNoticeListFailure, while
 * onShowLoading and onHideLoading switch the placeholder. Before each request, the listeners set
 * refreshState and change pageIndex. The callbacks read refreshState to replace or append items,
 * to end the right animation and to roll back pageIndex on failure. loadingMore stops a refresh
 * from starting while a load-more request is pending.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityNotice;
import com.eltenor.owner.bundle.community.contract.CommunityNoticeListContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityNoticeListBinding;
import com.eltenor.owner.bundle.community.presenter.NoticeListPresenter;
import com.eltenor.owner.bundle.community.ui.adapter.NoticeAdapter;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Community/ActivityNoticeList")
public class CommunityNoticeListActivity extends BaseActivity2<CommunityActivityNoticeListBinding> implements CommunityNoticeListContract.View {
    /**
     * 交互事件分发处理
     */
    private CommunityNoticeListContract.Presenter presenter;

    /**
     * 占位
     */
    private LoadService loadingService;

    /**
     * 刷新上下文
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * 加载页码（默认是1）
     */
    private int pageIndex = 1;
    /**
     * Keeps pageIndex from before a pull-down refresh reset it to 1, so a failed refresh can
     * restore it. Example: with 2 pages loaded, pageIndex is 2. A refresh sets it to 1 and then
     * fails, so it goes back to 2 and the next pull-up asks for page 3.
     */
    private int pageIndexBeforeRefresh = 1;

    /**
     * 是否正在加载更多
     */
    private boolean loadingMore = false;

    /**
     * 物业公告适配器
     */
    private NoticeAdapter noticeAdapter;

    /**
     * The presenter is created before loadNotices(true) at the end, which needs it; the listeners
     * and adapter are ready before any response can arrive.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);

        // Registers the placeholder over the refresh layout. Reload restarts from page 1 in INIT
        // state, so its result replaces the list or shows the error view again.
        loadingService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadNotices(true);
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a load more is pending, the refresh is ended at once with
                // finishRefresh(false), and pageIndex and refreshState are left to that pending
                // request.
                if (!loadingMore) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadNotices(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore) {
                    // pageIndex is raised before the request and rolled back on failure, so a
                    // failed page is retried by the next pull-up.
                    loadingMore = true;
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadNotices(false);
                } else {
                    // A second pull-up during a pending one is closed without a request.
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerList.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        // Row animations are turned off for this list.
        viewBinding.recyclerList.setItemAnimator(null);


        noticeAdapter = new NoticeAdapter(new ArrayList<>());
        noticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityNotice notice = (CommunityNotice) adapter.getItem(position);
                // Only a tap on item_container opens the detail page; other child clicks are
                // ignored.
                if (view.getId() == R.id.item_container) {
                    WebViewEx.navigation(notice.getDetailUrl());
                }
            }
        });
        noticeAdapter.bindToRecyclerView(viewBinding.recyclerList);

        // Pull-up starts disabled; the first success that brings items turns it on.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        presenter = new NoticeListPresenter(this);

        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadNotices(true);
    }

    @Override
    public void onShowLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onHideLoading() {
        loadingService.showSuccess();
    }

    @Override
    public void onGetNoticeListSuccess(List<CommunityNotice> listgData) {
        // A null list is handled as an empty page, so the later size checks need no null test.
        if (listgData == null) {
            listgData = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                noticeAdapter.setNewData(listgData);
                // A first load replaces the data and installs the empty layout, which the adapter
                // shows while the list has no items.
                noticeAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                noticeAdapter.setNewData(listgData);
                viewBinding.refreshLayout.finishRefresh();
                break;
            // Load more appends a non-empty page. An empty page appends nothing and puts the
            // footer into its no-more-data state.
            case MORE:
                if (listgData.size() > 0) {
                    noticeAdapter.addData(listgData);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Only a first load or refresh with no items disables pull-up. Example: a refresh with 0
        // items disables it; a load more with 0 items still leaves it enabled.
        if (refreshState != RefreshState.MORE && listgData.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Reset after the list is updated, so refresh and pull-up are accepted again.
        loadingMore = false;
    }

    @Override
    public void onGetNoticeListFailure(boolean showLoading, String statusCode, String message) {
        showToast(message);

        loadingMore = false;
        // A failed first load shows the error view, whose reload starts over. A failed refresh
        // restores the earlier page. A failed load more goes back from the page just tried, for
        // example from 3 to 2.
        switch (refreshState) {
            case INIT:
                loadingService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    /**
     * Requests the page in pageIndex. Only the first load and a reload pass true; pull gestures
     * pass false.
     */
    private void loadNotices(boolean loading) {
        presenter.loadNoticeList(loading, pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
