/*
 * Shows a paged list of records with pull-to-refresh and load-more on scroll, and opens a job
 * detail screen when a row is tapped. Every fetch goes through loadData, which sets the loading
 * flag and hands the current page and mode to the presenter. The presenter answers through
 * showRecords, showRefreshState or showError, each of which clears the flag and settles the
 * spinner. The list is reloaded from page one each time the screen resumes.
 */
package com.eltenor.owner.module.worklist.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.bean.entity.workorder.CmpRepRecordeBean;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.ActivityCmprepRecordBinding;
import com.eltenor.owner.module.worklist.adapter.CmpRepRecordeAdapter;
import com.eltenor.owner.module.worklist.contract.CmpRepRecordListContract;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import v4.CmpRepRecordPresenter;

@Route(path = "/App/ActivityWorkOrderList")
public class CmpRepRecordActivity extends BaseMvpActivity2<ActivityCmprepRecordBinding, CmpRepRecordListContract.Presenter> implements CmpRepRecordListContract.View {
    /**
     * Backs the adapter directly, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private final List<CmpRepRecordeBean> records = new ArrayList<>();
    private CmpRepRecordeAdapter adapter;
    private int page = 1;
    private int pageBeforeRefresh = 1;
    /**
     * Mode of the latest request: MORE for scroll paging, REFRESH for pull or resume.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Set in loadData and cleared in every presenter callback, so only one request runs at a time.
     */
    private boolean loading = false;

    /**
     * Only a REFRESH request shows the swipe spinner, so after a MORE page it is left alone; this
     * reads the field, not the state passed to the callback.
     */
    private void stopRefreshing() {
        if (refreshState == RefreshState.REFRESH) {
            if (viewBinding.refreshLayout.isRefreshing()) {
                viewBinding.refreshLayout.setRefreshing(false);
            }
        }
    }

    private void setListeners() {
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshData);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager == null) {
                    return;
                }
                // True once the last item is fully on screen; e.g. with 20 items, last fully
                // visible position 19 gives 19 >= 19.
                boolean scrollToBottom = manager.findLastCompletelyVisibleItemPosition() >= manager.getItemCount() - 1;
                //向下滑动时的偏移量>0,向上滑动的偏移量<0
                boolean slideUp = dy > 0;
                if (scrollToBottom && slideUp && !loading) {
                    refreshState = RefreshState.MORE;
                    // Advanced before the request; the empty and failure callbacks step it back so
                    // the same page is asked for on the next scroll.
                    page++;
                    loadData();
                }
            }
        });
        adapter.setOnViewClickListener((view, viewName, position) -> onItemClick(view, viewName, position));
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, RecyclerView.HORIZONTAL));
        adapter = new CmpRepRecordeAdapter(this, records);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void refreshData() {
        // A pull during a running load gets no callback of its own, so the spinner is hidden here.
        if (!loading) {
            pageBeforeRefresh = page;
            page = 1;
            refreshState = RefreshState.REFRESH;
            loadData();
        } else {
            viewBinding.refreshLayout.setRefreshing(false);
        }
    }


    private void onItemClick(View view, CmpRepRecordeAdapter.ViewName viewName, int position) {
        if (viewName == CmpRepRecordeAdapter.ViewName.LLRECORDE) {
            ARouter.getInstance().
                    build("/App/ActivityWorkOrderJobDetail")
                    .withString("jobId", records.get(position).getId())
                    .navigation(getActivity());
        }
    }


    private void loadData() {
        loading = true;
        presenter.loadRecords(page, refreshState);
    }

    @Override
    public void showRefreshState(RefreshState state) {
        loading = false;
        // An empty MORE page means the end was reached: e.g. page 3 came back empty, so page
        // returns to 2 and the next scroll asks for 3 again; an empty first page instead empties
        // the list.
        if (state == RefreshState.MORE) {
            --page;
            showToast("没有更多记录");
        } else {
            records.clear();
            adapter.notifyDataSetChanged();
        }
        stopRefreshing();
    }

    @Override
    public void showError(String error, RefreshState state) {
        loading = false;
        if (state == RefreshState.MORE) {
            --page;
        } else if (state == RefreshState.REFRESH) {
            page = pageBeforeRefresh;
        }
        showToast(error);
        stopRefreshing();
    }

    @Override
    public void showRecords(List<CmpRepRecordeBean> records, RefreshState refreshState) {
        loading = false;
        // INIT and REFRESH replace the rows; MORE appends the new page after them.
        if ((refreshState == RefreshState.INIT) || (refreshState == RefreshState.REFRESH)) {
            this.records.clear();
        }
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
        stopRefreshing();
    }

    @Override
    protected CmpRepRecordListContract.Presenter createPresenter() {
        return new CmpRepRecordPresenter(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        initRecyclerView();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, since onBindView starts none, and it picks up changes made
        // on screens opened from here.
        if (!loading) {
            pageBeforeRefresh = page;
            page = 1;
            refreshState = RefreshState.REFRESH;
            loadData();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The title bar's right button opens the job list screen routed at this path.
        ARouter.getInstance().
                build("/App/ActivityWorkOrderJobList")
                .navigation(getActivity());
    }
}
