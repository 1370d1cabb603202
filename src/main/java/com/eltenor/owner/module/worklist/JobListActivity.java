/*
 * Shows the list of paid repair jobs in a swipe-refresh list. The first request is made in
 * initData, always passing "1" as the first argument together with pageNo. A swipe or a downward
 * scroll to the last row requests pageNo again when nothing is loading. Each non-empty response
 * replaces all rows, and tapping a row opens the job detail for that job's id.
 */
package com.eltenor.owner.module.worklist;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.JobListBean;
import com.eltenor.owner.module.worklist.presenter.GetJobListPresenter;
import com.eltenor.owner.module.worklist.adapter.JobListAdapter;
import com.eltenor.owner.module.worklist.contact.JobListContact;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityWorkOrderJobList")
public class JobListActivity extends BaseActivity implements JobListContact.View {
    @BindView(R.id.rec_v)
    RecyclerView rec_v;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    private GetJobListPresenter presenter;
    /**
     * Replaced in initData before the adapter is created, so the adapter and the click handler use
     * the same list.
     */
    private List<JobListBean.JobBean> records = new ArrayList<>();
    private JobListAdapter adapter;
    private PublicTitleBarNew titleBar;
    private int pageNo = 1;
    // 0: initial load, 1: refresh, 2: load more
    private int loadMode = 0;
    private boolean loading = false;

    private void init() {
        pageNo = 1;
        loadMode = 0;
        loading = false;
    }

    @Override
    public void onJobListSuccess(JobListBean reponse) {
        loading = false;
        // A null or empty response keeps the current rows. Any non-empty one replaces the whole
        // list, whatever loadMode is.
        if (reponse != null && reponse.data.size() > 0) {
            records.clear();
            records.addAll(reponse.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        // Resets paging before the first request, so that request always asks for page 1.
        init();
        records = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_v.setLayoutManager(layoutManager);
        rec_v.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        adapter = new JobListAdapter(this, records);
        rec_v.setAdapter(adapter);
        presenter = new GetJobListPresenter(this, this);
        // The busy flag is set before the request, so the swipe and scroll handlers send nothing
        // else while it runs.
        loading = true;
        presenter.loadJobList("1", pageNo);
        adapter.setItemClickListener(new JobListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, JobListAdapter.ViewName viewName, int position) {
                if (viewName == JobListAdapter.ViewName.job_detail) {
                    // The numeric id is turned into a string because the detail route reads jobId
                    // as a string extra.
                    ARouter.getInstance().build("/App/ActivityWorkOrderJobDetail").withString("jobId", records.get(position).id + "").navigation(getActivity());
                }
            }
        });

    }

    @Override
    protected void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back).setCenterText("物业报修已缴费列表").setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setClickListeners();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 even when a request is already running. The new request is sent
                // only when idle.
                pageNo = 1;
                if (!loading) {
                    loadMode = 1;
                    presenter.loadJobList("1", pageNo);
                }
                // The spinner is stopped at once instead of when the response arrives.
                mRefreshLayout.setRefreshing(false);
            }
        });

        rec_v.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Triggers only when scrolling down with the last row fully visible, e.g. index 4
                // of 5 rows.
                if (lm.findLastCompletelyVisibleItemPosition() >= lm.getItemCount() - 1 && dy > 0) {
                    if (!loading) {
                        loadMode = 2;
                        presenter.loadJobList("1", pageNo);
                    }
                }
            }
        });
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_joblist);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The failure reason is discarded, so the user sees no message when the list fails to load.
     */
    @Override
    public void onFailure(String reason) {
        loading = false;

    }


}
