/*
 * Shows service teams in a paged pull-to-refresh list, and opens a team's link in a web view when
 * its ll_item_container view is tapped. onInitView sets up the placeholder, refresh listeners,
 * adapter and presenter, then loads page 1. Requests pass through loadServiceTeams to the
 * presenter. Results come back to onGetServiceTeamListSuccess or onGetServiceTeamListFailure, and
 * onShowServiceTeamListLoading/onHideServiceTeamListLoading switch the placeholder. refreshState
 * marks the kind of request in flight, and the callbacks use it to choose between replacing and
 * appending and to undo pageIndex after a failure. loadingMore makes a refresh wait until a
 * pending load more has finished.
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
import com.eltenor.owner.bundle.community.bean.CommunityServiceTeam;
import com.eltenor.owner.bundle.community.contract.CommunityServiceTeamListContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityServiceTeamListBinding;
import com.eltenor.owner.bundle.community.presenter.ServiceTeamListPresenter;
import com.eltenor.owner.bundle.community.ui.adapter.ServiceTeamAdapter;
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

@Route(path = "/Community/ActivityServiceTeamList")
public class CommunityServiceTeamListActivity extends BaseActivity2<CommunityActivityServiceTeamListBinding> implements CommunityServiceTeamListContract.View {
    /**
     * 交互事件分发处理
     */
    private CommunityServiceTeamListContract.Presenter presenter;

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
     * Saved from pageIndex when a pull-down refresh resets it to 1, and copied back only when that
     * refresh fails. Example: pageIndex 4, refresh fails, so pageIndex returns to 4 and the next
     * pull-up asks for page 5.
     */
    private int pageIndexBeforeRefresh = 1;

    /**
     * 是否正在加载更多
     */
    private boolean loadingMore = false;

    /**
     * 客服团队适配器
     */
    private ServiceTeamAdapter serviceTeamAdapter;

    /**
     * loadServiceTeams(true) is called last because it uses the presenter created just before it.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);

        // The placeholder covers the refresh layout. Its reload path repeats the first load from
        // page 1, so a success replaces the list and a failure shows the error view.
        loadingService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadServiceTeams(true);
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh goes ahead only when no load more is pending. Otherwise the header
                // is closed at once and pageIndex is left alone.
                if (!loadingMore) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadServiceTeams(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore) {
                    // The page is advanced before requesting; a failure undoes it, so the next
                    // pull-up asks for the same page again.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    // Set before the request goes out, so a pull-up or refresh arriving while it
                    // is pending is turned away.
                    loadingMore = true;
                    loadServiceTeams(false);
                } else {
                    // A pull-up during a pending load more only closes the footer.
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerList.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        // Row animations are switched off for this list.
        viewBinding.recyclerList.setItemAnimator(null);


        serviceTeamAdapter = new ServiceTeamAdapter(new ArrayList<>());
        serviceTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityServiceTeam serviceTeam = (CommunityServiceTeam) adapter.getItem(position);
                // Only taps on ll_item_container navigate; clicks on other child views are
                // ignored.
                if (view.getId() == R.id.ll_item_container) {
                    WebViewEx.navigation(serviceTeam.getLink());
                }
            }
        });
        serviceTeamAdapter.bindToRecyclerView(viewBinding.recyclerList);

        // Pull-up stays off until a success callback brings items.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        presenter = new ServiceTeamListPresenter(this);

        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadServiceTeams(true);
    }

    @Override
    public void onShowServiceTeamListLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onHideServiceTeamListLoading() {
        loadingService.showSuccess();
    }

    @Override
    public void onGetServiceTeamListSuccess(List<CommunityServiceTeam> listgData) {
        // A null result counts as an empty page, so the code below needs no null test.
        if (listgData == null) {
            listgData = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                serviceTeamAdapter.setNewData(listgData);
                // A first load replaces the data and installs the empty layout, which the adapter
                // shows while the list holds no items.
                serviceTeamAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                serviceTeamAdapter.setNewData(listgData);
                viewBinding.refreshLayout.finishRefresh();
                break;
            // A non-empty page is appended. An empty page leaves the list as it is and shows the
            // no-more-data footer.
            case MORE:
                if (listgData.size() > 0) {
                    serviceTeamAdapter.addData(listgData);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Pull-up is disabled only after a first load or refresh that returned nothing. Every
        // other result enables it, including an empty load-more page, whose footer already says
        // there is no more data. Example: refresh with 0 items disables it; refresh with 10 items
        // enables it.
        if (refreshState != RefreshState.MORE && listgData.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Cleared after the list is updated, so later refreshes and pull-ups are accepted again.
        loadingMore = false;
    }

    @Override
    public void onGetServiceTeamListFailure(boolean showLoading, String statusCode, String message) {
        showToast(message);

        loadingMore = false;
        // A failed first load shows the error view. A failed refresh restores the page it
        // replaced. A failed load more steps back one page, for example from 2 to 1, so the next
        // pull-up asks for page 2 again.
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
     * 加载客服团队
     *
     * @param loading 是否需要前置加载弹窗
     */
    private void loadServiceTeams(boolean loading) {
        // Sends the current pageIndex; the flag is true only for the first load and a reload.
        presenter.loadServiceTeamList(loading, pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
