/*
 * Shows a paged list of temporary passes for the punitId, burId and peopleId received through
 * routing, and lets the user delete a pass or dial its mobile number. Every request goes through
 * loadData, which sets loading. A refresh or load-more gesture made while loading is set is ended
 * at once instead of starting a second request. Just before each request, refreshState is set.
 * When the presenter answers with showList or onLoadFailed, that state decides whether the result
 * replaces the data or is appended, and how pageNum is restored. A successful delete reloads from
 * page 1.
 */
package com.eltenor.owner.module.temppass.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.temppass.TempPass;
import com.eltenor.owner.databinding.TemppassActivityListBinding;
import com.eltenor.owner.temppass.presenter.TempPassListPresenter;
import com.eltenor.owner.module.temppass.adapter.TempPassListAdapter;
import com.eltenor.owner.module.temppass.contract.TempPassListContract;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityTempPassList")
public class TempPassListActivity extends BaseActivity2<TemppassActivityListBinding> implements TempPassListContract.View {

    /**
     * Created in onInitView before the first loadData call and released in onDestroy.
     */
    private TempPassListContract.Presenter presenter;
    /**
     * These defaults stay in place when the route carries no such extra, because the injector
     * passes the current field value as its fallback.
     */
    @Autowired(name = "burId")
    public String burId;
    @Autowired(name = "peopleId")
    public int peopleId = -1;
    @Autowired(name = "punitId")
    public Long punitId = 0L;
    /**
     * 当前刷新状态
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 页号
     */
    private int pageNum = 1;
    /**
     * Page number saved when a refresh starts so onLoadFailed can restore it; for example, a
     * failed refresh started on page 3 puts pageNum back to 3 instead of leaving it at 1.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * 加载中标志
     */
    private boolean loading = false;

    private TitleBarBuilder titleBarBuilder;
    private TempPassListAdapter adapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText("临时通行").setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setClickListeners();
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh gesture during a pending request is finished as failed right away, so
                // the header stops and no overlapping request is sent.
                if (!loading) {
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page number advances before the request; it is rolled back on
                    // failure, so a later load-more asks for the failed page again.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new TempPassListAdapter(new ArrayList<>());
        // delete_text and call_image are registered for child clicks in the adapter's convert, so
        // only these two ids reach onItemChildClick.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(baseQuickAdapter, view, position));
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more starts disabled; showList turns it on once a page with data has arrived.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        //创建Presenter,请求数据
        presenter = new TempPassListPresenter(this);
        pageNum = 1;
        refreshState = RefreshState.INIT;
        // The first request shows the loading indicator; later refresh, load-more and post-delete
        // requests pass false.
        loadData(true);

    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TempPass pass = (TempPass) baseQuickAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.delete_text:
                DialogFactory.showConfirmDialog(getAppCompat(), pass.getName(), "确定要删除该记录吗？", "确定", "取消").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // The delete runs only after the user confirms; the presenter reports the
                        // result through onDeleteSuccess, which reloads the list.
                        presenter.deleteTempPass(punitId, pass.getId());
                        return false;
                    }
                });
                break;
            case R.id.call_image:
                // The adapter hides call_image when the mobile number is empty, so this is reached
                // only for passes with a number.
                startActivity(IntentUtils.dialIntent(pass.getMobile()));
                break;
        }
    }


    /**
     * Every request passes the current pageNum; callers set pageNum and refreshState before
     * calling this so the response can be handled.
     */
    private void loadData(boolean isShowLoading) {
        loading = true;
        presenter.loadList(punitId, burId, peopleId, isShowLoading, pageNum);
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
    public void onShowToast(String msg) {
        showToast(msg);
    }


    @Override
    public void showList(List<TempPass> list) {
        // A null page is treated as an empty one so the size checks below still work.
        if (list == null) {
            list = new ArrayList<>();
        }
        // INIT and REFRESH replace the adapter data, and MORE appends to it; an empty MORE page,
        // such as page 4 returning nothing, marks the footer as having no more data.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // The empty view is set only on INIT loads, that is, the first load and the reload
                // after a delete.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // After any load-more result, load-more stays on. After INIT or REFRESH it is on only when
        // the page had rows, so an empty first page or an empty refresh turns it off.
        if (refreshState == RefreshState.MORE || list.size() != 0) {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        }
        // Cleared only here and in onLoadFailed; loadData sets it to true.
        loading = false;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onRequestError(String type, String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadFailed(String type, String msg) {
        showToast(msg);
        loading = false;
        // INIT has no case here, so a failed first load or post-delete reload leaves pageNum at 1
        // with no header or footer to finish.
        switch (refreshState) {
            case REFRESH:
                pageNum = pageNumBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made in onLoadMore; for example, a failed request for page
                // 3 returns pageNum to 2.
                pageNum--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onDeleteSuccess(String msg) {
        showToast(msg);
        // Reloads from page 1, replacing the adapter data.
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
    }
}
