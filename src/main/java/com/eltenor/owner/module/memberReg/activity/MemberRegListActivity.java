/*
 * Shows a paged, pull-to-refresh list of house membership applications and handles the buttons on
 * each item. A presenter created in initData fetches pages and reports back through the show
 * callbacks. The activity tracks the current page, whether a request is in flight, and which kind
 * of load (initial, refresh or more) started it, so that success and failure can update the
 * adapter and the refresh layout. An EventBus refresh event and a successful action both restart
 * the list from page 1.
 */
package com.eltenor.owner.module.memberReg.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.memberReg.presenter.MemberRegListPresenter;
import com.eltenor.owner.module.memberReg.adapter.MemberRegListAdapter;
import com.eltenor.owner.module.memberReg.contract.MemberRegListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.view.RecycleViewDivider;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房屋申请记录列表
 *
 */
@Route(path = "/App/ActivityMemberRegisterList")
public class MemberRegListActivity extends BaseActivity implements MemberRegListContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private TitleBarBuilder titleBarBuilder;

    private MemberRegListContract.Presenter presenter;

    private MemberRegListAdapter adapter;

    /**
     * Kind of load that started the pending request; showMemberApplies and showFailure both branch
     * on it, so it must be set before each loadData.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * 1-based page to request; pageIndexBeforeRefresh holds the page reached before a
     * pull-to-refresh, so a failed refresh can go back to it.
     */
    private int pageIndex = 1;
    private int pageIndexBeforeRefresh = 1;

    /**
     * True from loadData until showMemberApplies or showFailure runs; the pull gestures check it
     * to avoid overlapping requests.
     */
    private boolean loading = false;

    private void loadData(boolean isShowLoading){
        loading = true;
        presenter.loadMemberApplies(isShowLoading, pageIndex);
    }

    @Override
    public void showLoadError(String message) {
        showToast(message);
    }

    @Override
    public void showActionSuccess(String message) {
        showSuccess("撤销成功");
        // Resets to an INIT load of page 1, so the result replaces the whole list and installs the
        // empty view.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
    }

    @Override
    public void initData() {
        // loadData and the item buttons use presenter, which exists only after this line.
        presenter = new MemberRegListPresenter(this);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void initView() {
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText("房屋申请记录").setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setClickListeners();
        // Registered here and unregistered in onDestroy so that onBaseEvent receives list refresh
        // events.
        EventBus.getDefault().register(this);
        RefreshConfig.initOfList(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is running, the gesture is closed as failed at once and the
                // paging state is left as it is.
                if (!loading) {
                    // Example: on page 3, a refresh saves 3 and requests page 1; if it fails,
                    // showFailure puts pageIndex back to 3.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Example: on page 2 this requests page 3; a failure makes showFailure
                    // decrement it back to 2.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        mRecyclerView.setItemAnimator(null);
        adapter = new MemberRegListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MemberApplyBean item = ((MemberApplyBean) adapter.getItem(position));
                switch (view.getId()){
                    case R.id.btnDetail: {
                        // Mode is 1 for any status other than 2; for status 2 it is 2 when the
                        // item's mobile equals the logged-in user's, else 4. Example: status 2
                        // with another user's number gives 4.
                        int mode = 1;
                        if(item.getStatus() == 2){
                            if(StringUtils2.isEqual(UserManager.getInstance().getMobile(), item.getMobile())){
                                mode = 2;
                            }else{
                                mode = 4;
                            }
                        }
                        ARouter.getInstance().build("/App/ActivityCommonMemberEdit")
                                .withLong("punitId", item.getPunitId())
                                .withInt("id", (int)item.getId())
                                .withInt("mode", mode)
                                .navigation(getActivity());
                        break;
                    }
                    case R.id.btnCall: {
                        // Opens a dial intent for the applicant's mobile number.
                        startActivity(IntentUtils.getDialIntent(item.getMobile()));
                        break;
                    }
                    case R.id.btnCancel: {
                        DialogFactory.showConfirmDialog(getAppCompat(), "撤销审核", "是否要撤销？", "确定", "取消")
                            .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    // On confirm, remindCheck is invoked with the unit id and the
                                    // id narrowed to int.
                                    presenter.remindCheck(item.getPunitId(), (int)item.getId());
                                    return false;
                                }
                            });
                        break;
                    }
                    case R.id.btnRemindCheck: {
                        // Runs at once with no confirmation dialog, passing the same unit id and
                        // int-narrowed id.
                        presenter.cancelApply(item.getPunitId(), (int)item.getId());
                        break;
                    }
                }
            }
        });
        adapter.bindToRecyclerView(mRecyclerView);
        // Loading more stays off until showMemberApplies turns it on.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void showRemindSuccess(String message) {
        showSuccess("已通知审核人员，请耐心等待");
    }

    @Override
    public void showCancelSuccess(String message) {
        showToast(message);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.memberreg_activity_list);
    }

    /**
     * Delivered on the main thread; MEMBER_REG_LIST_REFRESH reloads from page 1 as an INIT load,
     * and other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case MEMBER_REG_LIST_REFRESH: {
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadData(false);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showFailure(String message) {
        showToast(message);
        loading = false;
        // Undoes the page change made by the gesture that started the request; for INIT no page
        // was changed and nothing on the layout is finished.
        switch (refreshState) {
            case REFRESH: {
                pageIndex = pageIndexBeforeRefresh;
                mRefreshLayout.finishRefresh(false);
                break;
            }
            case MORE: {
                pageIndex--;
                mRefreshLayout.finishLoadMore(false);
                break;
            }
        }
    }

    @Override
    public void showMemberApplies(List<MemberApplyBean> datas) {
        // A null result is treated as an empty page.
        if(null == datas){
            datas = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT: {
                adapter.setNewData(datas);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            }
            case REFRESH: {
                adapter.setNewData(datas);
                mRefreshLayout.finishRefresh();
                break;
            }
            case MORE: {
                // An empty MORE page ends paging with no-more-data instead of appending.
                if (datas.size() > 0) {
                    adapter.addData(datas);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            }
        }
        // Example: an INIT or REFRESH with zero items turns load-more off, while any MORE result
        // or any non-empty page turns it on.
        if (refreshState == RefreshState.MORE || datas.size() != 0) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableAutoLoadMore(false);
        }
        // Cleared last, after the adapter and layout are updated, so a new gesture is accepted
        // only then.
        loading = false;
    }

}
