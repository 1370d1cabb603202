/*
 * Shows a paged list of property events with pull-to-refresh and load-more, fed by a presenter
 * that calls back into the view methods below. Each request goes through loadEvents, which sets
 * the requesting flag and sends the current page, and showEventList or showEventListError clears
 * it again. The refreshState field records whether the pending request was the first load, a
 * refresh or a load-more. Both callbacks switch on it to decide how to update the adapter, the
 * refresh layout and the page counter. Tapping an item that has a link marks it read and opens the
 * link in a web view.
 */
package com.eltenor.owner.module.property.activity.event;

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
import com.eltenor.owner.bean.house.HouseEvent;
import com.eltenor.owner.databinding.PropertyEventListActivityBinding;
import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.h.x.a.event.EventListPresenter;
import com.eltenor.owner.read.SetToReadHelper;
import com.eltenor.owner.module.property.adapter.event.EventListAdapter;
import com.eltenor.owner.module.property.contract.event.EventListContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.app.loading.LoadServiceFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 活动列表
 */
@Route(path = "/App/ActivityPropertyEventList")
public class EventListActivity extends BaseActivity2<PropertyEventListActivityBinding>
        implements EventListContract.View {

    private EventListContract.Presenter presenter;
    private EventListAdapter adapter;
    /**
     * Tells the result callbacks which kind of request is pending; it is set just before each
     * loadEvents call.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page number sent with the next request. It is reset to 1 for the first load, a
     * reload and a refresh, and incremented for a load-more.
     */
    private int page = 1;
    /**
     * Page value saved when a refresh starts, so a failed refresh can put it back and later
     * load-mores carry on from there. For example, after pages 1 to 3 have loaded, a failed
     * refresh sets page back to 3.
     */
    private int pageBeforeRefresh = 1;
    private LoadService loadingService;
    /**
     * True while a request is outstanding. Refresh and load-more gestures that arrive while it is
     * set are finished as failed instead of starting a second request.
     */
    private boolean requesting = false;

    /**
     * Every request passes through here, so the flag is set before the presenter is asked for the
     * page.
     */
    private void loadEvents(boolean isShowLoading) {
        requesting = true;
        presenter.requestEventList(isShowLoading, page);
    }

    @Override
    public void showEventList(List<HouseEvent> events) {
        // A null result is treated as an empty page so the size checks below need no null guard.
        if (events == null) {
            events = new ArrayList<>();
        }

        // INIT and REFRESH replace the list, while MORE appends to it. An empty MORE page ends
        // paging with the no-more-data state instead.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(events);
                // Installed on the first load so that an empty result shows the shared empty
                // layout.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(events);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (events.size() > 0) {
                    adapter.addData(events);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // An empty first load or refresh turns load-more off, since there is nothing to page past.
        // Any other result turns it on, which is how load-more becomes enabled after onInitView
        // starts with it off. For example, a refresh returning 0 events disables it, while a MORE
        // returning 0 leaves it on in the no-more-data state.
        if (refreshState != RefreshState.MORE && events.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Cleared last, so a new gesture is accepted only after this result has been applied to
        // the view.
        requesting = false;
    }

    @Override
    public void showLoading() {
        loadingService.showSuccess();
    }

    @Override
    public void hideLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showEventListError(String error) {
        showToast(error);
        requesting = false;

        // A first-load failure shows the error page, whose reload restarts from page 1. A failed
        // refresh or load-more keeps the current list and only finishes the gesture as
        // unsuccessful.
        switch (refreshState) {
            case INIT:
                loadingService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                // Restores the page from before the refresh, for example back to 3 if three pages
                // had been loaded.
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // The page counter was already moved on for this request and is moved back, so
                // the next load-more asks for the failed page again.
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the screen being torn down before onInitView has created the
        // presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    private TitleBarBuilder titleBar;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // 标题栏
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("活动列表")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();

        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        // The load service wraps the refresh layout. Its reload action restarts from page 1 as a
        // first load, with loading shown.
        loadingService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                refreshState = RefreshState.INIT;
                loadEvents(true);
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saves the current page and starts again at 1; a refresh while a request is
                // pending is finished as failed instead.
                if (!requesting) {
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadEvents(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // Moves to the next page before requesting; the error path moves it back.
                    page++;
                    refreshState = RefreshState.MORE;
                    loadEvents(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(
                getAppCompat(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new EventListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item back from the adapter that fired the click, by position.
                HouseEvent event = (HouseEvent) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.container) {
                    // Events without a link do nothing and are not marked read.
                    if (StringUtils2.isEmpty(event.getLink())) {
                        return;
                    }

                    // Marked read by event id before the page is opened.
                    SetToReadHelper.setToRead(SetToReadType.PropertyEvent, event.getId());

                    //跳转
                    WebViewEx.navigation(event.getTitle(),
                            event.getLink(), !StringUtils2.isEmpty(event.getLink()), event.getLink());
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Load-more starts disabled, and showEventList turns it on once a non-empty first page
        // arrives.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        // The presenter is created after the adapter, load service and listeners are in place, and
        // then the first page is requested with loading shown.
        presenter = new EventListPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        loadEvents(true);
    }
}
