/*
 * Lists door-opening records for one unit page by page, with pull-to-refresh, load-more and a
 * full-screen loading and error overlay. Every request goes through loadRecords, which sets the
 * loading flag and asks the presenter for the current page. The presenter answers through
 * showRecords or showError, and both clear the flag. refreshState is set just before each request
 * and tells those callbacks whether to replace the list, append to it, or finish the matching
 * gesture. Load-more starts disabled and is switched on once a non-paging request returns records.
 */
package com.eltenor.owner.module.house.activity.record;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bean.entity.house.HouseOpenDoorRecord;
import com.eltenor.owner.databinding.HouseOpenDoorRecordListActivityBinding;
import com.eltenor.owner.module.house.adapter.HouseOpenDoorRecordListAdapter;
import com.eltenor.owner.module.house.contract.HouseOpenDoorRecordListContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.core.LoadService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import presenter.OpenDoorRecordPresenter;

@Route(path = "/App/ActivityHouseOpenDoorRecordList")
public class HouseOpenDoorRecordListActivity extends BaseMvpActivity2<HouseOpenDoorRecordListActivityBinding, HouseOpenDoorRecordListContract.Presenter> implements HouseOpenDoorRecordListContract.View {

    private HouseOpenDoorRecordListAdapter adapter;

    /**
     * Kind of request in flight. INIT is the first load or a retry and shows its error through the
     * LoadSir overlay, REFRESH is a pull-down, and MORE is the next page.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 1-based page number sent to the presenter. It is reset to 1 for the initial load, a retry
     * and a refresh, and incremented for load-more.
     */
    private int page = 1;
    private int pageBeforeRefresh = 1;
    /**
     * True between a request and its showRecords or showError answer. Gestures that arrive
     * meanwhile are ended as failed instead of starting a second request.
     */
    private boolean loading = false;
    private Long punitId;
    private int buildingRoomId;
    private int recordType;
    private LoadService loadingService;

    private void loadRecords(boolean showLoading) {
        loading = true;
        presenter.getRecordList(showLoading, punitId, page, recordType, buildingRoomId);
    }

    /**
     * Retry from the error overlay, restarting at page 1 in INIT state so the reply replaces the
     * whole list.
     */
    private void onReloadClick(View view) {
        page = 1;
        refreshState = RefreshState.INIT;
        loadRecords(true);
    }

    @Override
    public void showContent() {
        loadingService.showSuccess();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
        loading = false;
        // Only the state that issued the request is ended. An initial failure swaps in the error
        // view with its retry, while a failed refresh or load-more only stops the gesture and
        // keeps the current list.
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
    public void showLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    protected HouseOpenDoorRecordListContract.Presenter createPresenter() {
        return new OpenDoorRecordPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Without an intent, punitId stays null and the type and room id stay 0.
        if (getIntent() == null) return;
        punitId = getIntent().getLongExtra("punitId", 0);
        recordType = getIntent().getIntExtra("type", 0);
        buildingRoomId = getIntent().getIntExtra("burId", 0);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);

        // Wraps the refresh layout so the loading and error callbacks cover the list, and tapping
        // the error view calls onReloadClick.
        loadingService = LoadSir.getDefault()
                .register(viewBinding.refreshLayout, this::onReloadClick);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // If a request is still running, the pull is ended as failed rather than queuing
                // another request.
                if (!loading) {
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadRecords(false);
                } else viewBinding.refreshLayout.finishRefresh(false);
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page advances before the request. For example, after pages 1 and 2 are
                    // shown, this asks for page 3.
                    page++;
                    refreshState = RefreshState.MORE;
                    loadRecords(false);
                } else viewBinding.refreshLayout.finishLoadMore(false);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, replacing or appending data redraws without per-item animations.
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new HouseOpenDoorRecordListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                HouseOpenDoorRecord record = (HouseOpenDoorRecord) baseQuickAdapter.getItem(position);
                // Only taps on the image child with a non-empty picture URL open the preview. It
                // receives a one-item URL list starting at index 0, with fileModel false.
                if ((view.getId() == R.id.image)
                        && !DateUtils.isEmpty(record.getPicUrl())) {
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

        // Paging stays off until showRecords sees a first page that has records.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        page = 1;
        refreshState = RefreshState.INIT;
        loadRecords(true);
    }

    @Override
    public void showRecords(List<HouseOpenDoorRecord> records) {
        // A null result is treated as an empty page so the branches below can call isEmpty and
        // addData without a null check.
        if (records == null) records = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(records);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(records);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty next page ends paging with the no-more-data footer and adds nothing to
                // the list.
                if (records.isEmpty()) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                else {
                    adapter.addData(records);
                    viewBinding.refreshLayout.finishLoadMore();
                }
                break;
        }
        // An empty first page disables paging; any other result enables it
        if ((refreshState != RefreshState.MORE) && records.isEmpty()) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Cleared last, after the list and gesture states are updated, so the next refresh or
        // load-more is accepted.
        loading = false;
    }
}
