/*
 * Shows a paged list of keepers with pull-to-refresh and load-more, and opens an item's link in a
 * web view when it is tapped. The refresh and load-more listeners and the presenter callbacks
 * share pageNo, refreshState and loading. A listener sets the state and page, loadData marks a
 * request as pending and passes pageNo to the presenter, and onGetKeeperListSuccess or
 * onGetKeeperListFailure read refreshState to apply the answer or roll the page back. The load
 * service shows loading and error pages over the refresh layout for the first load, and its reload
 * restarts from page 1.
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
import com.eltenor.owner.bundle.community.bean.CommunityKeeper;
import com.eltenor.owner.bundle.community.presenter.KeeperListPresenter;
import com.eltenor.owner.bundle.community.contract.CommunityKeeperListContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityKeeperListBinding;
import com.eltenor.owner.bundle.community.ui.adapter.KeeperAdapter;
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

@Route(path = "/Community/ActivityKeeperList")
public class CommunityKeeperListActivity extends BaseActivity2<CommunityActivityKeeperListBinding> implements CommunityKeeperListContract.View {
    private KeeperAdapter adapter;
    private CommunityKeeperListContract.Presenter presenter;
    private LoadService loadService;
    /**
     * Why the pending request was made: INIT for the first load or a reload, REFRESH for a
     * pull-down, MORE for the next page.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageNo = 1;
    /**
     * Saved when a pull-down starts and put back if it fails; e.g. with pageNo at 2, a failed
     * refresh returns it to 2 instead of leaving it at 1, so the next load-more asks for page 3.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * Set by loadData and cleared by each answer, so the busy guards in onRefresh and onLoadMore
     * skip a second request.
     */
    private boolean loading = false;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        // A tap on the error page reloads from page 1 in INIT state, with the loading page shown.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNo = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout srlMain) {
                if (!loading) {
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // A refresh that arrives while a request is pending is ended as failed at
                    // once, and no second request is sent.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout srlMain) {
                if (!loading) {
                    // The page number goes up before the request and is rolled back on
                    // failure, so a failed page is requested again on the next load-more.
                    pageNo++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        // No item animator is set, so data replaced by setNewData or appended by addData appears
        // without animation.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new KeeperAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read by position from the adapter; only clicks on the container view
                // open its link.
                CommunityKeeper keeper = (CommunityKeeper) adapter.getItem(position);
                if (view.getId() == R.id.ll_item_container) {
                    WebViewEx.navigation(keeper.getLink());
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more is off until a successful answer turns it on.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        presenter = new KeeperListPresenter(this);
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * Every request in this class goes through here, so loading is true whenever the presenter has
     * a request pending.
     */
    private void loadData(boolean showLoading) {
        loading = true;
        presenter.loadKeeperList(showLoading, pageNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onShowLoading() {
        // Puts the load service on its loading page; onHideLoading shows the content again.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onHideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void onGetKeeperListSuccess(List<CommunityKeeper> keeperList) {
        // A null answer becomes an empty list, so the size checks below are never made on null.
        if (keeperList == null) {
            keeperList = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(keeperList);
                // Set only on the first load, so an empty first page shows the empty view.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(keeperList);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (keeperList.size() > 0) {
                    adapter.addData(keeperList);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    // No items on a next page marks the list as finished, and the rows already
                    // shown are kept.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // After a MORE answer, or any non-empty list, load-more is enabled; a REFRESH or INIT
        // answer with 0 items disables it, while 5 items enable it.
        if (refreshState == RefreshState.MORE || keeperList.size() != 0) {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        }
        loading = false;
    }

    @Override
    public void onGetKeeperListFailure(boolean showLoading, String errorCode, String message) {
        showToast(message);
        loading = false;
        // INIT failures show the error page with its reload; REFRESH puts back the saved page
        // number; MORE steps back one, so a failed page 3 leaves pageNo at 2 and the next
        // load-more asks for page 3 again.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                pageNo = pageNoBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageNo--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }
}
