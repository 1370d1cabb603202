/*
 * Paged list of the user's feedback records with pull-to-refresh and load-more, where a tap on a
 * row's container view opens the detail screen with that record attached. loadRecords sets loading
 * and asks the presenter for page pageNo; the presenter answers through showRecords or
 * showRecordError, both of which clear loading. The refresh and load-more listeners, showRecords
 * and showRecordError share refreshState, pageNo and pageNoBeforeRefresh, so a request's mode and
 * page must be set before loadRecords is called. While loading is true, new refresh or load-more
 * gestures finish as failed instead of starting a second request.
 */
package com.eltenor.owner.module.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.mine.presenter.FeedbackRecordPresenter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.feedback.FeedbackRecord;
import com.eltenor.owner.databinding.FeedbackActivityRecordBinding;
import com.eltenor.owner.module.mine.adapter.FeedbackRecordAdapter;
import com.eltenor.owner.module.mine.contract.FeedbackRecordContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈记录列表
 */
@Route(path = "/App/ActivityCommonFeedbackList")
public class FeedbackRecordListActivity extends BaseActivity2<FeedbackActivityRecordBinding> implements FeedbackRecordContract.View {

    private TitleBarBuilder titleBarBuilder;
    private FeedbackRecordContract.Presenter presenter;
    private FeedbackRecordAdapter adapter;
    /**
     * INIT, REFRESH or MORE tells showRecords whether to replace or append rows and which
     * refresh animation to finish.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageNo = 1;
    /**
     * Page in force before a refresh reset pageNo to 1, restored if that refresh fails; for
     * example, after loading page 3 a failed refresh puts pageNo back to 3, so the next load-more
     * asks for page 4.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * True from loadRecords until a success or error callback arrives.
     */
    private boolean loading = false;

    /**
     * Only the llContainer child opens the detail route; the record goes along as the Parcelable
     * extra "data".
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FeedbackRecord item = (FeedbackRecord) adapter.getItem(position);
        if (view.getId() == R.id.llContainer) {
            ARouter.getInstance().build("/App/ActivityCommonFeedbackDetail")
                    .withParcelable("data", item)
                    .navigation(getActivity());

        }
    }

    private void loadRecords(boolean isShow) {
        loading = true;
        presenter.loadRecords(isShow, pageNo);
    }

    @Override
    public void showRecords(List<FeedbackRecord> items) {
        // A null list is handled like an empty page.
        if (items == null) {
            items = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(items);
                // The empty view is attached only on the first load, after its data is set.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(items);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (items.size() > 0) {
                    adapter.addData(items);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    // An empty MORE page keeps the existing rows and marks load-more as having no
                    // more data.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Load-more is turned off only when a first load or refresh returns no rows; any non-empty
        // page, and every MORE result, turns it back on. For example a refresh with 0 rows
        // disables it, while a MORE with 0 rows leaves it enabled behind the no-more-data state.
        if (refreshState != RefreshState.MORE && items.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    /**
     * The spinner shows a failed finish; a failed load-more rolls pageNo back, so the next
     * request asks for the same page again.
     */
    @Override
    public void showRecordError(String statusCode, String message) {
        showToast(message);
        loading = false;
        // INIT has no case here, so a failed first load only shows the toast and leaves pageNo at
        // 1.
        switch (refreshState) {
            case REFRESH:
                pageNo = pageNoBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageNo--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only created near the end of onInitView, hence the guard.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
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
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        titleBarBuilder = new TitleBarBuilder(this);
        // The back icon just finishes the activity.
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText("反馈记录").setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setClickListeners();

        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is in flight the gesture is ended as failed, so only one request
                // runs at a time.
                if (loading == false) {
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    loadRecords(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loading == false) {
                    // pageNo is advanced before the request; showRecordError undoes it if the
                    // request fails.
                    pageNo++;
                    refreshState = RefreshState.MORE;
                    loadRecords(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1, R.drawable.divider_transparent));
        // With no item animator, replacing the data on refresh does not animate rows.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new FeedbackRecordAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until the first page proves non-empty in showRecords.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        //创建presenter
        presenter = new FeedbackRecordPresenter(this);
        // State is reset before the first request, which passes true while refresh and load-more
        // pass false.
        refreshState = RefreshState.INIT;
        pageNo = 1;
        loadRecords(true);
    }
}
