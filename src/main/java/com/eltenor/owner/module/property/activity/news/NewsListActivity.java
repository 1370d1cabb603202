/*
 * Shows a paged list of property news with pull-to-refresh and load-more; tapping an item opens
 * its link in a web view. Setup in onInitView registers the listeners and adapter, then creates
 * the presenter and makes the first request with the loading overlay. Every request goes through
 * loadData, which sets the busy flag. showNewsList and showNewsListError read refreshState to
 * replace data, append a page, or restore the page number, and then clear the flag. Page 1 loads
 * on INIT and REFRESH, while MORE asks for the next page.
 */
package com.eltenor.owner.module.property.activity.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.HouseNews;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.databinding.PropertyNewsListActivityBinding;
import com.eltenor.owner.h.x.a.news.NewsListPresenter;
import com.eltenor.owner.module.property.adapter.news.NewsListAdapter;
import com.eltenor.owner.module.property.contract.news.NewsListContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityPropertyNewsList")
public class NewsListActivity extends BaseActivity2<PropertyNewsListActivityBinding> implements NewsListContract.View {
    private TitleBarBuilder titleBar;

    private NewsListAdapter adapter;
    private NewsListContract.Presenter presenter;
    private LoadService loadService;
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Next page to request; pages start at 1.
     */
    private int page = 1;
    /**
     * Holds page across a refresh so a failed refresh can put it back; e.g. page 5, refresh sets
     * 1, failure restores 5.
     */
    private int pageBeforeRefresh = 1;
    //是否正在加载数据
    private boolean loading = false;

    /**
     * 数据请求
     */
    private void loadData(boolean showLoading) {
        // Raised before the request so listeners ignore new pulls until a result or error callback
        // clears it.
        loading = true;
        presenter.requestNewsList(showLoading, page);
    }

    @Override
    public void showLoading() {
        loadService.showSuccess();
    }

    @Override
    public void showNewsListError(String message) {
        showToast(message);
        // Cleared first so the user can retry right after the error toast.
        loading = false;
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                // Restores the page held before the refresh, because page was reset to 1 for it.
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made in onLoadMore, so a retry asks for the same page
                // again.
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void hideLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showNewsList(List<HouseNews> list) {
        // Null is treated as an empty page so the size checks below don't fail.
        if (list == null)
            list = new ArrayList<>();
        //按刷新状态设置数据
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // The empty view is installed only on the first load.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty load-more result shows the no-more-data footer; a non-empty one is
                // appended after the items already shown.
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        //非加载更多时列表数据为0,不允许加载更多操作
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        (titleBar = new TitleBarBuilder(this))
                .setLeftIcon(R.mipmap.back)
                .setCenterText("物业快报")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();

        /**
         * 刷新数据
         **/
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        // Reload from the error view resets to page 1 and INIT and shows the loading overlay
        // again.
        loadService = LoadServiceFactory.getDefault()
                .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        page = 1;
                        refreshState = RefreshState.INIT;
                        loadData(true);
                    }
                });
        //刷新执行
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh is refused while loading; finishRefresh(false) closes the header as a
                // failure.
                if (!loading) {
                    //重置页码
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        //加载更多
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    //加载更多数据
                    page++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        /**
         * 设置加载列表
         */
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setItemAnimator(null);
        //初始化为空数据
        adapter = new NewsListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseNews news = (HouseNews)adapter.getItem(position);
                // Only taps on the container child open the item's link.
                if (view.getId() == R.id.container) {
                    WebViewEx.navigation(news.getLink(), true);
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more is off until the first page arrives and showNewsList decides whether to enable
        // it.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        /**
         * 创建Presenter
         **/
        presenter = new NewsListPresenter(this);
        /**
         * 初始化变量
         */
        page = 1;
        refreshState = RefreshState.INIT;
        // The initial request passes true so the loading overlay is shown.
        loadData(true);
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
