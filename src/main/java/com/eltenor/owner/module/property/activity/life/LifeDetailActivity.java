/*
 * Runs a paged list on three fields. page is the page asked for, refreshState is the kind of
 * request in flight (INIT, REFRESH or MORE), and loading blocks a second request while one runs.
 * Each trigger sets page and refreshState and calls loadData: the first load, a reload from the
 * error page, a pull and a scroll. LifeListPresenter answers with showLifeList or showError, which
 * use refreshState to decide how the adapter and refresh layout change, and on error put page
 * back. The load service wraps the refresh layout to show the loading and error pages of a first
 * load.
 */
package com.eltenor.owner.module.property.activity.life;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.HouseLife;
import com.eltenor.owner.base.architecture.bean.HouseLifeInfo;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.databinding.PropertyLifeDetailActivityBinding;
import com.eltenor.owner.h.x.a.life.LifeListPresenter;
import com.eltenor.owner.module.property.adapter.life.LifeDetailListAdapter;
import com.eltenor.owner.module.property.contract.life.LifeListContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠民服务详情: the paged list of one life menu's entries (the HouseLifeInfo.Item in the "data" extra
 * gives the title and the id every request is keyed by). Pull to refresh starts over from page 1,
 * scrolling loads the next page; a tap on an entry opens its link.
 */
@Route(path = "/App/ActivityPropertyLifeDetail")
public class LifeDetailActivity extends BaseActivity2<PropertyLifeDetailActivityBinding> implements LifeListContract.View {

    private LifeListContract.Presenter presenter;
    private LoadService loadService;
    private LifeDetailListAdapter adapter;
    private RefreshState refreshState = RefreshState.INIT;
    private HouseLifeInfo.Item menu;
    /**
     * 1-based page of the latest request. pageBeforeRefresh keeps its value from before a pull so
     * a failed refresh can restore it.
     */
    private int page = 1;
    private int pageBeforeRefresh = 1;
    /**
     * Set by loadData and cleared by both result callbacks. While it is set, the refresh and
     * load-more listeners end at once without a request.
     */
    private boolean loading = false;

    private void loadData(boolean showProgress) {
        loading = true;
        // menu is non-null here, because onInitView returns before the first load when the extra
        // is missing.
        presenter.requestLifeList(showProgress, menu.getId(), page);
    }

    // LifeListPresenter calls hideLoading before a request and showLoading after it, so the names
    // here follow the presenter: hideLoading puts up the loading page, showLoading takes it down.
    @Override
    public void showLoading() {
        loadService.showSuccess();
    }

    @Override
    public void hideLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showLifeList(List<HouseLife> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // INIT replaces the whole list. The empty view is attached only here, after the
                // first answer, so it appears only once a result is in.
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page during load-more means the end. The layout is put into its
                // no-more-data state instead of appending nothing.
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Load-more stays on after any MORE answer, empty or not, but after INIT or REFRESH only
        // if that page had rows. Example: a refresh returning 0 rows turns it off, while a MORE
        // returning 0 leaves it on with the layout already showing no more data.
        boolean more = refreshState == RefreshState.MORE || list.size() > 0;
        viewBinding.refreshLayout.setEnableLoadMore(more);
        viewBinding.refreshLayout.setEnableAutoLoadMore(more);
        loading = false;
    }

    @Override
    public void showError(String message) {
        showToast(message);
        loading = false;
        switch (refreshState) {
            case INIT:
                // Only the first load swaps in the error page. Its reload listener starts again
                // from page 1 with progress shown.
                loadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                // A failed pull restores the page reached before it. Example: with pages 1–3
                // shown, page goes back to 3 and the next scroll asks for 4, in step with the rows
                // the adapter still holds.
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // The page that failed is asked for again on the next scroll.
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        menu = (HouseLifeInfo.Item) getIntent().getSerializableExtra("data");
        // Without the menu there is no id to request, so the screen closes before anything is set
        // up.
        if (menu == null) {
            finish();
            return;
        }
        getTitleBar().setTitle(menu.getName());
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        // Registered on the refresh layout so the loading and error pages cover the list. A reload
        // resets to page 1 as INIT.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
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
                // A request is already running. This pull is ended as failed without touching page
                // or refreshState, which the running request's answer still relies on.
                if (loading) {
                    viewBinding.refreshLayout.finishRefresh(false);
                    return;
                }
                pageBeforeRefresh = page;
                page = 1;
                refreshState = RefreshState.REFRESH;
                loadData(false);
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loading) {
                    viewBinding.refreshLayout.finishLoadMore(false);
                    return;
                }
                // page is advanced before the request, and showError steps it back if that page
                // fails.
                page++;
                refreshState = RefreshState.MORE;
                loadData(false);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LifeDetailListAdapter(new ArrayList<HouseLife>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseLife life = (HouseLife) adapter.getItem(position);
                if (view.getId() == R.id.container && life != null && !StringUtils.isEmpty(life.getLink())) {
                    WebViewEx.navigation(life.getLink(), true);
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until a first page comes back with rows, as decided in showLifeList.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        presenter = new LifeListPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null when onInitView returned early for a missing menu.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
