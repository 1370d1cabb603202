/*
 * Shows a paged list of recommendation items with pull-to-refresh and load-more, getting each page
 * from a presenter and drawing the results through the contract's view callbacks. onInitView sets
 * up the title bar, the loading overlay, both refresh listeners and the adapter, then starts the
 * first load of page 1 in the INIT state. loadData marks a request as pending and asks the
 * presenter for the current page. The presenter answers through showRecommendList or
 * showRecommendListError, which read refreshState to decide how to apply the result and how to
 * restore the page number on failure. The fields page, pageBeforeRefresh, refreshState and loading
 * are shared by the listeners and these callbacks.
 */
package com.eltenor.owner.module.property.activity.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.house.HouseRecommend;
import com.eltenor.owner.databinding.PropertyRecommendListActivityBinding;
import com.eltenor.owner.module.property.adapter.recommend.RecommendListAdapter;
import com.eltenor.owner.module.property.contract.recommend.RecommendListContract;
import com.eltenor.owner.property.recommend.RecommendListPresenter;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityPropertyRecommendList")
public class RecommendListActivity extends BaseActivity2<PropertyRecommendListActivityBinding>
        implements RecommendListContract.View {
    private RecommendListAdapter adapter;
    private RecommendListContract.Presenter presenter;
    private LoadService loadingService;
    /**
     * Records which kind of request is pending, so the result callbacks know how to apply it: INIT
     * for the first load or a reload from the error view, REFRESH for a pull-down, MORE for a
     * load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 1-based page number sent to the presenter on the next request.
     */
    private int page = 1;
    /**
     * Page held before a pull-down, so a failed refresh can put it back. For example, after pages
     * 1 to 3 have loaded, page is 3; a refresh sets it to 1, and if that fails it returns to 3 so
     * the next load-more asks for page 4.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Blocks overlapping requests; loadData sets it and both result callbacks clear it.
     */
    private boolean loading = false;
    private TitleBarBuilder titleBar;

    @Override
    public void onShowProgress(String tip) {
        showProgress(tip);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String tip) {
        showToast(tip);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        (titleBar = new TitleBarBuilder(this)).setLeftIcon(R.mipmap.back)
                .setCenterText("资讯服务")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecommendListActivity.this.finish();
                    }
                }).setClickListeners();

       RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        // The loading overlay wraps the refresh layout; a reload from its error view starts over
        // at page 1 in the INIT state with the progress indicator shown.
        loadingService = LoadServiceFactory.getDefault()
                .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        page = 1;
                        refreshState = RefreshState.INIT;
                        loadData(true);
                    }
                });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is pending, the pull is refused and its indicator closed as
                // failed, so page and refreshState are not changed under a running request.
                if (!loading) {
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // page moves forward before the request, and on error it is moved back, so
                    // the next load-more asks for the same page again.
                    page++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    // Same guard as refresh: a second load-more during a pending request only
                    // closes the indicator.
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(),
                0, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new RecommendListAdapter(new ArrayList<>(), false);
        // Only taps on the child view with id container open the item's link in the web view;
        // other child ids fall through the switch and do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseRecommend data = (HouseRecommend) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.container:
                        WebViewEx.navigation(data.getLink(), true);
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until the first result arrives; showRecommendList turns it on when
        // there is data.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        presenter = new RecommendListPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * showProgress is true only for the first load and a reload; pull-down and load-more pass
     * false.
     */
    private void loadData(boolean showProgress) {
        loading = true;
        presenter.requestRecommendList(showProgress, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in onInitView, so it can still be null here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    public void hideLoading() {
        loadingService.showSuccess();
    }

    @Override
    public void showRecommendListError(String msg) {
        showToast(msg);
        loading = false;

        // On failure each mode undoes its own change. INIT shows the error view with reload.
        // REFRESH restores the saved page. MORE steps back the increment; for example, a failed
        // request for page 3 leaves page at 2.
        switch (refreshState) {
            case INIT:
                loadingService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showRecommendList(List<HouseRecommend> recommendList) {
        // A null result is treated as an empty page.
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT: {
                // The first load replaces all data and sets the empty view, which the adapter
                // shows when the list has no items.
                adapter.setNewData(recommendList);
                adapter.setEmptyView(R.layout.data_empty_view);
            }
            break;
            case REFRESH: {
                adapter.setNewData(recommendList);
                viewBinding.refreshLayout.finishRefresh();
            }
            break;
            case MORE: {
                // An empty page on load-more marks the end of the data instead of adding nothing.
                if (recommendList.size() > 0) {
                    adapter.addData(recommendList);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            break;
        }

        // After INIT or REFRESH with no items, load-more stays off. Every other case, including an
        // empty MORE page that has already reported no more data, turns it on.
        if (refreshState != RefreshState.MORE && recommendList.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }
}
