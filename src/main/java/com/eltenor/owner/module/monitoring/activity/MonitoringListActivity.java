/*
 * Shows a paged list of monitoring videos that the user can flip between a two-column grid and a
 * single-column list, with pull-to-refresh and load-more. presenter.loadVideos requests a page and
 * the presenter answers through showVideos or showError. refreshState tells those callbacks
 * whether to replace the data, append it or roll pageIndex back. The loading flag keeps refresh
 * and load-more from overlapping. Tapping an item's play view opens a web player for online
 * devices.
 */
package com.eltenor.owner.module.monitoring.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.monitoring.MonitoringVideo;
import com.eltenor.owner.monitoring.presenter.MonitoringListPresenter;
import com.eltenor.owner.module.monitoring.adapter.MonitoringListAdapter;
import com.eltenor.owner.module.monitoring.contract.MonitoringListContract;
import com.eltenor.owner.module.monitoring.type.MonitoringListViewType;
import com.eltenor.owner.view.GridLayoutDecoration;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityMonitoringList")
public class MonitoringListActivity extends BaseActivity implements MonitoringListContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.typeImg)
    ImageView mTypeImg;

    private PublicTitleBarNew titleBar;

    /**
     * Current layout mode: set to GRID in initView and flipped on each typeLayout tap.
     */
    private MonitoringListViewType viewType;
    private MonitoringListContract.Presenter presenter;
    private MonitoringListAdapter adapter;

    /**
     * Decorations and layout managers are built once and reused, so removeItemDecoration can find
     * the exact instance added earlier.
     */
    private GridLayoutDecoration gridDecoration;
    private RecycleViewDivider listDecoration;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Kind of load whose result is pending: INIT for the first load, REFRESH for pull-to-refresh,
     * MORE for load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageIndex = 1;
    /**
     * Page reached before a refresh reset pageIndex to 1. After pages 1 to 3 are loaded, a refresh
     * sets pageIndex to 1; if it fails, showError puts it back to 3.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * True while a refresh or load-more is pending; showVideos and showError clear it.
     */
    private boolean loading = false;


    private void initLayoutHelpers() {
        gridDecoration = new GridLayoutDecoration(SizeUtils.dp2px(15f), 2);
        listDecoration = new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_8);
        gridLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager = new LinearLayoutManager(this);
    }

    // Applies the layout manager and item decoration matching the current view type
    private void switchRecyclerLayout() {
        if (viewType == MonitoringListViewType.GRID) {
            mRecyclerView.setLayoutManager(gridLayoutManager);
            // A removal is tried only when a decoration is attached, so the first call just adds
            // the grid one. Removing the other mode's decoration first leaves exactly one after
            // each toggle.
            if (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecoration(listDecoration);
            }
            mRecyclerView.addItemDecoration(gridDecoration);
        } else if (viewType == MonitoringListViewType.LIST) {
            mRecyclerView.setLayoutManager(linearLayoutManager);
            if (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecoration(gridDecoration);
            }
            mRecyclerView.addItemDecoration(listDecoration);
        }
    }

    private void updateTypeIcon() {
        if (viewType == MonitoringListViewType.GRID) {
            mTypeImg.setImageResource(R.mipmap.ic_grid);
        } else if (viewType == MonitoringListViewType.LIST) {
            mTypeImg.setImageResource(R.mipmap.ic_list);
        }
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.monitoring_activity_list);
    }

    @Override
    public void initData() {
        presenter = new MonitoringListPresenter(this);

        pageIndex = 1;
        refreshState = RefreshState.INIT;
        // The first load passes true as the second argument, where refresh and load-more pass
        // false. With refreshState INIT, showVideos replaces the data and installs the empty view.
        presenter.loadVideos(pageIndex, true);
    }

    @Override
    public void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("关爱直播")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setClickListeners();

        RefreshConfig.initOfList(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // While another request is pending, the pull is rejected by finishing the refresh
                // as failed, so the header does not stay open.
                if (!loading) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loading = true;
                    presenter.loadVideos(pageIndex, false);
                } else {
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // The page is advanced before the request. showError steps it back on failure,
                    // so a failed request for page 3 is retried as page 3 next time.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loading = true;
                    presenter.loadVideos(pageIndex, false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });
        // Without an item animator, notifyDataSetChanged after a layout toggle redraws rows
        // without change animations.
        mRecyclerView.setItemAnimator(null);
        initLayoutHelpers();
        viewType = MonitoringListViewType.GRID;
        updateTypeIcon();
        adapter = new MonitoringListAdapter(new ArrayList<MonitoringVideo>(), viewType);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.play) {
                    MonitoringVideo item = (MonitoringVideo) adapter.getItem(position);
                    // Offline devices only get a toast. Online ones open the web player with the
                    // live URL, and the live time passed as maxPlayTime.
                    if (item.isOnline()) {
                        ARouter.getInstance().build("/App/ActivityMonitoringWebPlay")
                                .withString("url", item.getLiveUrl())
                                .withInt("maxPlayTime", item.getLiveTime())
                                .navigation(getActivity());
                    } else {
                        showToast("当前设备已经离线");
                    }
                }
            }
        });
        switchRecyclerLayout();
        adapter.bindToRecyclerView(mRecyclerView);
        // Load-more stays off until showVideos receives a non-empty first page or refresh.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    @OnClick(R.id.typeLayout)
    public void onViewClicked() {
        if (viewType == MonitoringListViewType.GRID) {
            viewType = MonitoringListViewType.LIST;
        } else if (viewType == MonitoringListViewType.LIST) {
            viewType = MonitoringListViewType.GRID;
        }
        updateTypeIcon();
        // adapter is null before initView. It must receive the new type before
        // notifyDataSetChanged rebinds rows under the new layout manager.
        if (adapter != null) {
            adapter.setViewType(viewType);
            switchRecyclerLayout();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        loading = false;
        // An INIT failure only shows the toast: pageIndex is left at 1 and no refresh indicator is
        // finished.
        switch (refreshState) {
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                mRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showVideos(List<MonitoringVideo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page appends nothing and marks the footer as having no more data.
                if (list.size() > 0) {
                    adapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                }else{
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Load-more is turned off only when an INIT or REFRESH load returns no items. A refresh
        // with 0 items disables it, one with 10 enables it, and any MORE result leaves it enabled.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableAutoLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
        }
        // Cleared last, so the next request can start only after this result has been applied.
        loading = false;
    }
}
