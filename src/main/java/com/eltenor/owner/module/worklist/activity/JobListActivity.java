/*
 * Shows a paged job list with pull-to-refresh and load-more on scroll, and opens the job detail
 * screen on a row tap. Requests go through loadData, which flags loading and hands page and mode
 * to the presenter; showJobs, showRefreshState and showError clear the flag, update the list and
 * settle the spinner. The first page is loaded once, when views are bound, in INIT mode rather
 * than on every resume.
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
import com.eltenor.owner.base.bean.entity.workorder.JobListBean;
import com.eltenor.owner.databinding.ActivityJoblistBinding;
import com.eltenor.owner.module.worklist.adapter.JobListAdapter;
import com.eltenor.owner.module.worklist.contract.PaidJobListContract;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import v4.JobListPresenter;

@Route(path = "/App/ActivityWorkOrderJobList")
public class JobListActivity extends BaseMvpActivity2<ActivityJoblistBinding, PaidJobListContract.Presenter> implements PaidJobListContract.View {
    /**
     * The adapter's backing list, changed in place before each notifyDataSetChanged.
     */
    private final List<JobListBean.JobBean> jobs = new ArrayList<>();
    private JobListAdapter adapter;
    private int page = 1;
    private int pageBeforeRefresh = 1;
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Set in loadData and cleared by each callback, so scroll paging and pull refresh never start
     * a second request while one is pending.
     */
    private boolean loading = false;

    /**
     * Only REFRESH shows the swipe spinner; INIT and MORE requests leave it untouched.
     */
    private void stopRefreshing() {
        if (refreshState == RefreshState.REFRESH) {
            if (viewBinding.refreshLayout.isRefreshing()) {
                viewBinding.refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * INIT marks the first load, which replaces the list without involving the spinner.
     */
    private void loadFirstPage() {
        page = 1;
        refreshState = RefreshState.INIT;
        loadData();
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
                // Fires when the last item is fully visible; with 10 jobs, last fully visible
                // position 9 >= 9 triggers it.
                boolean scrollToBottom = manager.findLastCompletelyVisibleItemPosition() >= manager.getItemCount() - 1;
                //向下滑动时的偏移量>0,向上滑动的偏移量<0
                boolean slideUp = dy > 0;
                if (scrollToBottom && slideUp && !loading) {
                    refreshState = RefreshState.MORE;
                    // Incremented before the request; an empty or failed page decrements it so the
                    // same page is asked for again.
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
        adapter = new JobListAdapter(this, jobs);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void refreshData() {
        if (!loading) {
            pageBeforeRefresh = page;
            page = 1;
            refreshState = RefreshState.REFRESH;
            loadData();
        } else {
            // A pull during a pending load has no callback of its own, so the spinner is hidden
            // here.
            viewBinding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * item view监听
     */
    private void onItemClick(View view, JobListAdapter.ViewName viewName, int position) {
        if (viewName == JobListAdapter.ViewName.job_detail) {
            // The id is turned into text by concatenation before being passed as the jobId extra.
            ARouter.getInstance().build("/App/ActivityWorkOrderJobDetail").withString("jobId", jobs.get(position).id + "")
                    .navigation(getActivity());
        }
    }

    private void loadData() {
        loading = true;
        presenter.loadJobs(page, refreshState);
    }

    @Override
    public void showRefreshState(RefreshState state) {
        loading = false;
        // An empty MORE page keeps existing rows and rolls back the page; an empty INIT or REFRESH
        // page clears the list.
        if (state == RefreshState.MORE) {
            --page;
            showToast("没有更多的数据");
        } else {
            jobs.clear();
            adapter.notifyDataSetChanged();
            showToast("暂无数据");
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
    public void showJobs(List<JobListBean.JobBean> jobs, RefreshState refreshState) {
        loading = false;
        // INIT and REFRESH replace the rows, MORE appends.
        if ((refreshState == RefreshState.INIT) || (refreshState == RefreshState.REFRESH)) {
            this.jobs.clear();
        }
        this.jobs.addAll(jobs);
        adapter.notifyDataSetChanged();
        stopRefreshing();
    }

    @Override
    protected PaidJobListContract.Presenter createPresenter() {
        return new JobListPresenter(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        initRecyclerView();
        setListeners();
        loadFirstPage();
    }
}
