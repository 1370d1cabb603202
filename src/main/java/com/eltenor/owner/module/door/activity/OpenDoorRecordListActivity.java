/*
 * Shows a paged list of door-opening records in a pull-to-refresh list. The presenter does the
 * loading and answers through showRecords, showEmptyRecords or showRecordError. The activity keeps
 * two counters: page is the last page that arrived, and requestedPage is the one asked for last.
 * The callbacks use requestedPage to choose between replacing and appending. The first load, pull
 * down and pull up all go through load, so requestedPage is set before every page request.
 */
package com.eltenor.owner.module.door.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.OpenDoorRecord;
import com.eltenor.owner.databinding.OpendoorActivityRecordListBinding;
import com.eltenor.owner.module.door.adapter.OpenDoorRecordListAdapter;
import com.eltenor.owner.module.door.contract.OpenDoorRecordListContract;
import com.eltenor.owner.module.door.presenter.OpenDoorRecordListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The open-door records (the "follow" messages of members' door openings), page by page; opened from
 * a push with an optional "title". Opening marks the records read, then loads the first page; pull
 * down reloads, pull up loads the next page.
 */
@Route(path = "/App/ActivityOpenDoorOpenDoorRecordList")
public class OpenDoorRecordListActivity extends BaseActivity2<OpendoorActivityRecordListBinding>
        implements OpenDoorRecordListContract.View {

    private OpenDoorRecordListContract.Presenter presenter;
    private OpenDoorRecordListAdapter adapter;
    /**
     * Last page whose records were shown. Load-more asks for page + 1, so a failed or empty
     * request leaves page where it was, and the next pull up asks for the same page again.
     */
    private int page = 1;
    /**
     * Page of the latest request; showRecords reads it to tell a first page from a later one.
     */
    private int requestedPage = 1;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // A missing or empty title extra falls back to the fixed title text.
        String title = getIntent().getStringExtra("title");
        new TitleBarBuilder(this).setLeftIcon(R.mipmap.back)
                .setCenterText(title == null || title.isEmpty() ? "开门记录" : title)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
        adapter = new OpenDoorRecordListAdapter(R.layout.opendoor_item_record_list, new ArrayList<>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1, false);
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(page + 1, false);
            }
        });
        // The presenter is created after both listeners are set; loadRecords runs before the first
        // page is requested.
        presenter = new OpenDoorRecordListPresenter(this);
        presenter.loadRecords();
        // Only this first load passes showStatus true; pull down and pull up pass false.
        load(1, true);
    }

    private void load(int p, boolean showStatus) {
        requestedPage = p;
        presenter.loadRecordPage(p, showStatus);
    }

    @Override
    public void showRecords(List<OpenDoorRecord> records) {
        // Both finish calls run on every answer, because the gesture that started the request is
        // not tracked.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
        // No records: a first page clears the list and a later page leaves it alone. Either way
        // load-more is switched off and page does not move; for example, with page 2 shown and
        // page 3 empty, page stays 2.
        if (records == null || records.isEmpty()) {
            if (requestedPage == 1) adapter.setNewData(new ArrayList<>());
            viewBinding.refreshLayout.setNoMoreData(true);
            return;
        }
        // A first page replaces the list, a later one is appended and becomes the current page.
        if (requestedPage == 1) {
            adapter.setNewData(records);
            // A non-empty first page turns load-more back on after an earlier end of data.
            viewBinding.refreshLayout.setNoMoreData(false);
        } else {
            adapter.addData(records);
        }
        // Set only here, once records have arrived, so page never runs ahead of what is shown.
        page = requestedPage;
    }

    @Override
    public void showEmptyRecords() {
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void showRecordError(String msg) {
        // Both finishes are told of failure whatever gesture started the request; page is kept, so
        // a retry asks for the same page.
        viewBinding.refreshLayout.finishRefresh(false);
        viewBinding.refreshLayout.finishLoadMore(false);
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if the screen is destroyed before onInitView created it.
        if (presenter != null) presenter.onDestroy();
    }
}
