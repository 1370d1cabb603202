/*
 * Lists member applications for one unit in pages inside a pull-to-refresh layout, and lets the
 * user approve, reject, call or open an entry. The activity reads punitId and burId from the
 * intent and asks the presenter for pages, and the answers come back through onGetListSuccess or
 * onGetListFailure. refreshState and pageIndex are set before every request and read when its
 * answer arrives, so they decide whether a page replaces the list or extends it. isLoading stops
 * pull gestures from starting overlapping requests. A successful audit or a
 * MEMBER_CHECK_LIST_REFRESH event reloads the list from page one.
 */
package com.eltenor.owner.module.memberCheck.activity;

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
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.databinding.MembercheckActivityListBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.memberCheck.adapter.MemberCheckListAdapter;
import com.eltenor.owner.module.memberCheck.contract.MemberCheckListContract;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;
import com.meltevel.community.common.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.owner.memberCheck.presenter.MemberCheckListPresenter;

/**
 * <h2 1>成员审核列表页</>
 */
@Route(path = "/App/ActivityMemberCheckList")
public class MemberCheckListActivity extends BaseMvpActivity2<MembercheckActivityListBinding, MemberCheckListContract.Presenter> implements MemberCheckListContract.View {

    /**
     * Stays null when the activity has no intent.
     */
    private Long punitId;
    private String burId;
    /**
     * Which kind of request is in flight: INIT for a full reload, REFRESH for a pull-down, MORE
     * for a pull-up; both list callbacks switch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private MemberCheckListAdapter listAdapter;
    /**
     * One-based page to request next; every reload resets it to 1, and each load-more raises it by
     * one.
     */
    private int pageIndex = 1;
    private int pageIndexBeforeRefresh = 1;
    private boolean isLoading = false;//请求进行中，避免重复请求

    /**
     * Opens a bottom text dialog titled for approval or rejection and sends the entered text with
     * the audit; the contract's onActionSuccess or onActionFailure carry the outcome back.
     */
    private void showAuditDialog(final boolean isAccept, final long auditId) {
        BottomEditDialog.show(getAppCompat(),
                isAccept ? "审核通过" : "驳回审核"
                , false, "请输入", new OnBottomEditResultListener() {
                    @Override
                    public void onResult(String str) {
                        presenter.audit(isAccept, (int) auditId, str);
                    }
                });
    }

    private void reloadList() {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        requestList(true);
    }

    /**
     * <h3>设置监听</>
     *
     */
    private void setListeners() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull that starts while a request is running is ended at once as failed, so the
                // header does not spin waiting for a second answer.
                if (!isLoading) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    requestList(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // For example, after page 1 has loaded, a pull-up asks for page 2 in MORE
                    // state, and its rows are appended.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    requestList(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks arrive per child view id registered in MemberCheckListAdapter.convert, so
                // each id handled here must also be registered there.
                MemberApplyBean memberApplyBean = (MemberApplyBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnAccept:
                        showAuditDialog(true, memberApplyBean.getId());
                        break;
                    case R.id.btnRefuse:
                        showAuditDialog(false, memberApplyBean.getId());
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(memberApplyBean.getMobile()));
                        break;
                    case R.id.llContainer:
                        // Opens the member edit screen for this entry, with mode 3 when status is
                        // 0 and mode 1 otherwise.
                        ARouter.getInstance().build("/App/ActivityCommonMemberEdit")
                                .withLong("punitId", memberApplyBean.getPunitId())
                                .withInt("id", (int) memberApplyBean.getId())
                                .withInt("mode", memberApplyBean.getStatus() == 0 ? 3 : 1)
                                .navigation(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * <h3>初始化界面</>
     *
     */
    private void initViews() {
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(MemberCheckListActivity.this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity()
                , LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        viewBinding.recyclerView.setItemAnimator(null);//不要默认动画
        // Starts empty; onGetListSuccess fills it with the first page.
        listAdapter = new MemberCheckListAdapter(new ArrayList<>());
        listAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until onGetListSuccess receives a page with rows, or any MORE
        // answer.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * <h3>请求接口</>
     *
     */
    private void requestList(boolean isAutoLoading) {
        // Set before the call and cleared only in onGetListSuccess or onGetListFailure.
        isLoading = true;
        presenter.loadList(punitId, burId, isAutoLoading, pageIndex);
    }


    @Override
    public void onActionFailure(boolean isAccept, String msg) {
        // On a failed audit the message is shown and the list is left as it is.
        showToast(msg);
    }

    @Override
    public void onActionSuccess(boolean isAccept, String msg) {
        showToast(msg);
        // Reloads from page one so the audited entry shows its new status, then posts
        // HOUSE_MEMBER_LIST_REFRESH for other subscribers; this activity reacts only to
        // MEMBER_CHECK_LIST_REFRESH, so its own post does not cause a second reload.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        requestList(false);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
    }

    @Override
    protected MemberCheckListContract.Presenter createPresenter() {
        return new MemberCheckListPresenter(this);
    }

    /**
     * Runs on the main thread because it touches views and the paging fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        if (event.getEvent() == BaseEventType.MEMBER_CHECK_LIST_REFRESH) {
            pageIndex = 1;
            refreshState = RefreshState.INIT;
            requestList(false);
        }

    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Without an intent, punitId and burId both stay null.
        if (getIntent() == null) return;
        // Falls back to 0 when the extra is missing.
        punitId = getIntent().getLongExtra("punitId", 0);
        burId = getIntent().getStringExtra("burId");
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Registered before the first load and unregistered in onDestroy, so events are received
        // only while the activity exists.
        EventBus.getDefault().register(this);
        // initViews must run before setListeners, which attaches a listener to the adapter that
        // initViews creates.
        initViews();
        setListeners();
        reloadList();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onGetListFailure(String msg) {
        showToast(msg);
        isLoading = false;
        // An INIT request has no refresh header or footer to close, so only REFRESH and MORE need
        // finishing.
        switch (refreshState) {
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }

    }

    @Override
    public void onGetListSuccess(List<MemberApplyBean> list) {
        // A null list is treated as empty, so the checks below need no null test.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                listAdapter.setNewData(list);
                listAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                listAdapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page marks the footer as having no more data instead of appending
                // anything.
                if (!list.isEmpty()) {
                    listAdapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // An INIT or REFRESH answer with 0 rows turns load-more off; any non-empty page, and any
        // MORE answer even when empty, turns it on.
        if (refreshState != RefreshState.MORE && list.isEmpty()) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        isLoading = false;
    }
}
