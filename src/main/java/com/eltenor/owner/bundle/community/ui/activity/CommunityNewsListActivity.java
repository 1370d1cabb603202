/*
 * Shows community news as a paged pull-to-refresh list, and opens an item's link in a web view
 * when its container is tapped. onInitView wires the placeholder, the refresh listeners and the
 * adapter, then asks for page 1. Every request goes through loadNews to the presenter, which
 * answers through onShowLoading/onHideLoading and then onGetNewsListSuccess or
 * onGetNewsListFailure. Before each request, refreshState is set to INIT, REFRESH or MORE. The
 * callbacks branch on it to replace or append items, pick the matching finish call and undo the
 * page change after a failure. pageIndex, pageIndexBeforeRefresh and loadingMore are shared by the
 * listeners and the callbacks.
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
import com.eltenor.owner.bundle.community.bean.CommunityNews;
import com.eltenor.owner.bundle.community.contract.CommunityNewsListContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityNewsListBinding;
import com.eltenor.owner.bundle.community.presenter.NewsListPresenter;
import com.eltenor.owner.bundle.community.ui.adapter.NewsAdapter;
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

@Route(path = "/Community/ActivityNewsList")
public class CommunityNewsListActivity extends BaseActivity2<CommunityActivityNewsListBinding> implements CommunityNewsListContract.View {
    /**
     * 交互事件分发处理
     */
    private CommunityNewsListContract.Presenter presenter;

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
     * Holds the page that was loaded before a pull-down reset pageIndex to 1, and is put back only
     * if that refresh fails. Example: after pages 1 to 3 have loaded, pageIndex is 3. A refresh
     * sets it to 1; if the refresh fails it returns to 3, so the next pull-up asks for page 4.
     */
    private int pageIndexBeforeRefresh = 1;

    /**
     * 是否正在加载更多
     */
    private boolean loadingMore = false;

    /**
     * 资讯适配器
     */
    private NewsAdapter newsAdapter;

    /**
     * The steps run in this order so the placeholder, listeners, adapter and presenter all exist
     * before the final loadNews(true) call.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);

        // Places the loading/error placeholder over the refresh layout. Its reload callback starts
        // again as a first load of page 1, so a success replaces the list and a failure shows the
        // error view again.
        loadingService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadNews(true);
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh is refused while a load-more request is pending, so the two never
                // change pageIndex and refreshState at the same time; finishRefresh(false) just
                // closes the pull header.
                if (!loadingMore) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadNews(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore) {
                    // The page number is raised before the request; on failure it is lowered again,
                    // so the next pull-up asks for the failed page once more.
                    loadingMore = true;
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadNews(false);
                } else {
                    // A pull-up that arrives while another is still pending is closed without
                    // sending a request.
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerList.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        viewBinding.recyclerList.setItemAnimator(null);


        newsAdapter = new NewsAdapter(new ArrayList<>());
        // Only taps on the item_container view open the link; other child clicks that reach this
        // listener are ignored.
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityNews news = (CommunityNews) adapter.getItem(position);
                if (view.getId() == R.id.item_container) {
                    WebViewEx.navigation(news.getLink());
                }
            }
        });
        newsAdapter.bindToRecyclerView(viewBinding.recyclerList);

        // Pull-up stays off until a success callback with data turns it on, so no load more can
        // run before page 1 has arrived.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        presenter = new NewsListPresenter(this);

        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadNews(true);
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
    public void onGetNewsListSuccess(List<CommunityNews> listgData) {
        // A null result is handled as an empty page, so the size checks below need no null test.
        if (listgData == null) {
            listgData = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                newsAdapter.setNewData(listgData);
                // On a first load the list is replaced and the adapter is given the empty layout
                // to show when no items came back.
                newsAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                newsAdapter.setNewData(listgData);
                viewBinding.refreshLayout.finishRefresh();
                break;
            // An empty load-more page means the end has been reached: nothing is appended, and the
            // footer switches to its no-more-data state.
            case MORE:
                if (listgData.size() > 0) {
                    newsAdapter.addData(listgData);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // A first load or refresh that returns nothing turns pull-up off, because there is nothing
        // to page past. Every other result turns it on. Example: a refresh with 0 items disables
        // it; a load more with 0 items keeps it enabled while the footer shows no more data.
        if (refreshState != RefreshState.MORE && listgData.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Cleared only after the response has been applied, so a new pull-up or refresh is
        // accepted once the list is up to date.
        loadingMore = false;
    }

    @Override
    public void onGetNewsListFailure(boolean showLoading, String statusCode, String message) {
        showToast(message);

        loadingMore = false;
        // Undoes the state by request kind. A failed first load shows the error view, whose reload
        // starts over from page 1. A failed refresh restores the page from before it. A failed
        // load more steps back one page, for example from 4 to 3.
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
     * Asks for whatever page pageIndex holds. It gets true only from the first load and a reload;
     * the pull gestures pass false because they show their own header or footer.
     */
    private void loadNews(boolean loading) {
        presenter.loadNewsList(loading, pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
