/*
 * Shows a paged list of votes and questionnaires in a pull-to-refresh list, and opens a vote's
 * page in the web view when a row is tapped. Every request goes through loadData to the presenter.
 * The result comes back in onVotesLoaded or onLoadFailure. Before each request, refreshState is
 * set so the callback knows whether to replace the rows, append them, or finish a pull or
 * load-more gesture. pageIndex and refreshState must be set before loadData is called, because the
 * callbacks read them when the response arrives.
 */
package com.eltenor.owner.module.vote.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.vote.Vote;
import com.eltenor.owner.databinding.VoteListActivityBinding;
import com.eltenor.owner.presenter.vote.VoteListPresenter;
import com.eltenor.owner.module.vote.adapter.VoteListAdapter;
import com.eltenor.owner.module.vote.contract.VoteListContract;
import com.eltenor.owner.platform.user.util.UserUrlBuilder;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityVoteList")
public class VoteListActivity extends BaseActivity2<VoteListActivityBinding> implements VoteListContract.View {
    private VoteListContract.Presenter presenter;
    private TitleBarBuilder titleBar;
    private VoteListAdapter adapter;

    /**
     * Mode of the request in flight. INIT is the first load, REFRESH is pull-down, MORE is
     * load-more. The result and failure handlers branch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 1-based page number sent to the presenter. Refresh resets it to 1 and load-more increments
     * it before the request.
     */
    private int pageIndex = 1;
    private int pageIndexBeforeRefresh = 1;
    /**
     * The refresh and load-more listeners only start a request while this is false. Both result
     * callbacks set it back to false.
     */
    private boolean loading = false;

    /**
     * showDialog is passed straight to the presenter as its show-progress flag. It is true only
     * for the first load in onInitView.
     */
    private void loadData(boolean showDialog) {
        loading = true;
        presenter.loadVotes(showDialog, pageIndex);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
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
    public void onLoadFailure(String errorCode, String errorMsg) {
        // Only the gesture that started the request is closed as failed. An INIT failure has no
        // gesture to close, so only the toast is shown.
        showToast(errorMsg);
        loading = false;
        switch (refreshState) {
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onVotesLoaded(List<Vote> results) {
        // A null result is treated as an empty page, so the size checks below never see null.
        if (results == null) results = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(results);
                // The empty view is attached only on the first load. If that page is empty, the
                // list shows the placeholder layout instead of blank space.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(results);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page marks the end of the data, e.g. page 3 returning 0 rows shows
                // the no-more-data footer instead of appending.
                if (results.size() > 0) {
                    adapter.addData(results);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Load-more stays off only when a first load or refresh returns nothing. For example, a
        // refresh with 0 rows disables it, while a MORE with 0 rows leaves it enabled and relies
        // on the no-more-data state set above.
        if (refreshState != RefreshState.MORE && results.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created at the end of onInitView, so it can still be null here.
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back).setCenterText("投票问卷").setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setClickListeners();

        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh during another request is answered by closing the gesture as failed,
                // so the spinner does not hang.
                if (!loading) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // The page is advanced before the request, e.g. from 1 to 2, so the callback
                    // appends page 2.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        // With no item animator, replaced or appended rows appear without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new VoteListAdapter(new ArrayList<>());
        // The lambda's adapter parameter shadows the field. Only taps on R.id.container are
        // handled.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Vote item = (Vote) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.container: {
                    // The jump URL is passed through UserUrlBuilder.appendRuid, then gets the
                    // query parameter ft=1, before it is opened without the second navigation
                    // option.
                    String url = UserUrlBuilder.appendRuid(item.getJumpUrl());
                    url = WebViewEx.buildUrlAppendParam(url, "ft", "1");
                    WebViewEx.navigation(url, false);
                    break;
                }
            }
        });
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more starts disabled. onVotesLoaded enables it once the first page shows that there
        // is data.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        // The presenter must exist before loadData, which calls it directly.
        presenter = new VoteListPresenter(this);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * The activity itself serves as the lifecycle owner and context the presenter asks for through
     * the contract.
     */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
