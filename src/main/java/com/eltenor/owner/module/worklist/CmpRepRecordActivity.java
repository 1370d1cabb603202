/*
 * Shows the user's repair records in a swipe-refresh list, fetched page by page from the
 * presenter. Every onResume resets the paging state and reloads page 1. A swipe reloads page 1,
 * and scrolling down to the last row asks for pageNo. onSuccess advances pageNo, so it always
 * names the next page to fetch. loadMode tells onSuccess whether to replace the rows or append
 * them. Tapping a row opens the job detail for that record's id.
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
import com.eltenor.owner.bean.CmpRepRecordeBean;
import com.eltenor.owner.module.worklist.presenter.GetCmpRepRecordePresenter;
import com.eltenor.owner.module.worklist.adapter.CmpRepRecordeAdapter;
import com.eltenor.owner.module.worklist.contact.CmpRepRecordeContact;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityWorkOrderList")
public class CmpRepRecordActivity extends BaseActivity implements CmpRepRecordeContact.View {
    @BindView(R.id.cmprepair_rcv)
    RecyclerView cmprepair_rcv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    private List<CmpRepRecordeBean> records;
    private CmpRepRecordeAdapter adapter;
    private GetCmpRepRecordePresenter presenter;
    private PublicTitleBarNew titleBar;
    private int pageNo = 1;
    private int pageNoBeforeRefresh = 1;
    // 0: initial load, 1: refresh, 2: load more
    private int loadMode = 0;
    /**
     * The refresh and scroll listeners only issue a request while this is false. onResume and the
     * listeners set it to true for their own loads.
     */
    private boolean loading = false;

    /**
     * Resets paging to page 1 in initial-load mode. It is called from onResume, so returning to
     * the screen replaces the whole list.
     */
    private void init() {
        pageNo = 1;
        loadMode = 0;
        loading = false;
    }

    @Override
    protected void initData() {
        // The record list handed to the adapter. onSuccess changes it in place and then notifies
        // the adapter.
        records = new ArrayList<>();
        presenter = new GetCmpRepRecordePresenter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cmprepair_rcv.setLayoutManager(layoutManager);
        cmprepair_rcv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        cmprepair_rcv.setLayoutManager(layoutManager);
        adapter = new CmpRepRecordeAdapter(this, records);
        cmprepair_rcv.setAdapter(adapter);

        adapter.setItemClickListener(new CmpRepRecordeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, CmpRepRecordeAdapter.ViewName viewName, int position) {
                if (viewName == CmpRepRecordeAdapter.ViewName.LLRECORDE) {
                    // Reads the record at the tapped position from the same list the adapter
                    // shows, so the list must not change between binding and tap.
                    ARouter.getInstance().build("/App/ActivityWorkOrderJobDetail").withString("jobId", records.get(position).getId()).navigation(getActivity());
                }
            }
        });
    }

    @Override
    protected void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back).setCenterText("我的报修").setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightText("已缴费记录").setOnRightClickListener(new PublicTitleBarNew.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the route registered by JobListActivity.
                ARouter.getInstance().build("/App/ActivityWorkOrderJobList").navigation(getActivity());
            }
        }).setClickListeners();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pageNo resets even when a request is already running. In that case no new
                // request is sent.
                pageNoBeforeRefresh = pageNo;
                pageNo = 1;
                if (!loading) {
                    loading = true;
                    loadMode = 1;
                    presenter.loadCmpRepRecords(String.valueOf(pageNo));
                }
                // The spinner is stopped at once instead of waiting for the response.
                mRefreshLayout.setRefreshing(false);
            }
        });

        cmprepair_rcv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only on a downward scroll with the last row fully visible. For example,
                // with 10 rows, a last visible index of 9 is at least 9.
                if (lm.findLastCompletelyVisibleItemPosition() >= lm.getItemCount() - 1 && dy > 0) {
                    if (!loading) {
                        loading = true;
                        loadMode = 2;
                        // pageNo already holds the next page, because onSuccess increments it
                        // after every success.
                        presenter.loadCmpRepRecords(String.valueOf(pageNo));
                    }
                }
            }
        });
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_cmprep_record);
    }

    @Override
    public void onFailure(String reason) {
        loading = false;
        if (loadMode == 1) {
            pageNo = pageNoBeforeRefresh;
        }
        showToast(reason);
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
        // Marked busy before the request, so a swipe or scroll during the reload does not start a
        // second one.
        loading = true;
        presenter.loadCmpRepRecords(String.valueOf(pageNo));
    }

    @Override
    public void onSuccess(List<CmpRepRecordeBean> reponse) {
        loading = false;
        // Every success advances the page, e.g. after page 1 loads pageNo becomes 2 for the next
        // load-more.
        pageNo++;
        if (records != null) {
            // Initial load and refresh replace the rows, while load-more (mode 2) appends to them.
            if (loadMode == 1 || loadMode == 0) {
                records.clear();
            }
            records.addAll(reponse);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(final String message) {
        loading = false;
        // Clears the busy flag. The message argument is ignored, and a toast appears only in
        // load-more mode.
        if (loadMode == 2) {
            showToast("没有更多记录");
        }
    }
}
