/*
 * Lists the door-opening records of one house ("punitId", "type", "burId" from
 * OpenDoorRecordClickListener) page by page, with pull-to-refresh, load-more and a full-screen
 * loading and error overlay. refreshState is set just before each request and tells the answers
 * whether to replace the list, append to it, or end the matching gesture. Load-more starts disabled
 * and is switched on once a non-paging request returns records.
 */
package com.eltenor.owner.module.house2.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.house.HouseOpenDoorRecord;
import com.eltenor.owner.databinding.HouseOpenDoorRecordListActivityBinding;
import com.eltenor.owner.house.presenter.HouseOpenDoorRecordListPresenter;
import com.eltenor.owner.module.house2.adapter.HouseOpenDoorRecordListAdapter;
import com.eltenor.owner.module.house2.contract.HouseOpenDoorRecordListContract;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.StringUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityHouse2OpenDoorRecordList")
public class HouseOpenDoorRecordListActivity extends BaseActivity2<HouseOpenDoorRecordListActivityBinding>
        implements HouseOpenDoorRecordListContract.View {

    private HouseOpenDoorRecordListAdapter adapter;
    private HouseOpenDoorRecordListContract.Presenter presenter;
    private LoadService loadService;

    /**
     * INIT is the first load or a retry and shows its error through the overlay, REFRESH is a
     * pull-down, and MORE is the next page.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 1-based page number; reset to 1 for the first load, a retry and a refresh.
     */
    private int page = 1;
    private int pageBeforeRefresh = 1;
    /**
     * True between a request and its answer; gestures that arrive meanwhile end as failed.
     */
    private boolean loading = false;
    private Long punitId;
    private int recordType;
    private int burId;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void loadRecords() {
        loading = true;
        presenter.loadRecords(refreshState != RefreshState.MORE, punitId, page, recordType, burId);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        punitId = getIntent().getLongExtra("punitId", 0L);
        recordType = getIntent().getIntExtra("type", 0);
        burId = getIntent().getIntExtra("burId", 0);

        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                refreshState = RefreshState.INIT;
                loadService.showCallback(LoadingCallback.class);
                loadRecords();
            }
        });
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadRecords();
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    page++;
                    refreshState = RefreshState.MORE;
                    loadRecords();
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new HouseOpenDoorRecordListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                HouseOpenDoorRecord record = (HouseOpenDoorRecord) baseQuickAdapter.getItem(position);
                // Only the snapshot opens the preview, as a one-item list of remote urls.
                if (view.getId() == R.id.image && record != null && !StringUtils2.isEmpty(record.getPicUrl())) {
                    List<String> urls = new ArrayList<>();
                    urls.add(record.getPicUrl());
                    ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                            .withSerializable("url", (Serializable) urls)
                            .withInt("position", 0)
                            .withBoolean("fileModel", false)
                            .navigation(getActivity());
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        presenter = new HouseOpenDoorRecordListPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        loadService.showCallback(LoadingCallback.class);
        loadRecords();
    }

    @Override
    public void showRecords(List<HouseOpenDoorRecord> records) {
        if (records == null) records = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                loadService.showSuccess();
                adapter.setNewData(records);
                break;
            case REFRESH:
                adapter.setNewData(records);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty next page ends paging with the no-more-data footer.
                if (records.isEmpty()) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(records);
                    viewBinding.refreshLayout.finishLoadMore();
                }
                break;
        }
        // An empty first page keeps paging off; any other result turns it on.
        boolean paging = refreshState == RefreshState.MORE || !records.isEmpty();
        viewBinding.refreshLayout.setEnableLoadMore(paging);
        viewBinding.refreshLayout.setEnableAutoLoadMore(paging);
        loading = false;
    }

    /**
     * Called after showRecords on a first page or refresh; shows the empty view when nothing came.
     */
    @Override
    public void showEmptyRecords() {
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.data_empty_view);
        }
    }

    /**
     * Called before a refresh is sent: the footer's no-more-data state is reset.
     */
    @Override
    public void showNoMoreRecords() {
        viewBinding.refreshLayout.resetNoMoreData();
    }

    @Override
    public void showRecordError(String msg) {
        showToast(msg);
        loading = false;
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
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
}
