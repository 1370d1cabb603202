/*
 * Shows the owner's visitor invitation records in a paged list with pull-to-refresh and load-more.
 * Pages are fetched through a presenter, which reports back via the View callbacks. refreshState,
 * pageIndex and the loading flag are shared by the two listeners, showRecords and showLoadFailure.
 * A listener sets the mode and page before requesting, and the callback uses that mode to replace
 * or append data, close the right indicator and, on failure, roll the page back. Row buttons dial
 * the visitor, reshow a code dialog, preview the face photo or go through the presenter, and the
 * re-invite path picks a house and opens the recreate screen for a result.
 */
package com.eltenor.owner.module.visitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorRecord;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.visitor.dialog.VisitorCodeDialog;
import com.eltenor.owner.visitor.presenter.VisitorRecordListPresenter;
import com.eltenor.owner.module.visitor.adapter.VisitorRecordListAdapter;
import com.eltenor.owner.module.visitor.contract.VisitorRecordListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.result.ActivityOnResultKit;
import com.meltevel.community.common.util.TimeUtils;
import com.meltevel.community.common.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请记录界面
 */
@Route(path = "/App/ActivityVisitorRecordList")
public class VisitorRecordListActivity extends BaseActivity implements VisitorRecordListContract.View {

    private TitleBarBuilder titleBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private VisitorRecordListAdapter adapter;
    private VisitorRecordListContract.Presenter presenter;
    /**
     * Mode of the pending load: INIT for the first or event-driven load, REFRESH for pull-down,
     * MORE for paging. showRecords and showLoadFailure branch on it, so it must be set before
     * loadData is called.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 1-based page to request; refresh resets it to 1 and load-more raises it before the request.
     */
    private int pageIndex = 1;
    /**
     * Page in use before a pull-down refresh, restored by showLoadFailure so a failed refresh
     * leaves paging where it was.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * True while a request is in flight; both listeners refuse to start another until showRecords
     * or showLoadFailure clears it.
     */
    private boolean loading = false;

    /**
     * The flag is passed straight to the presenter; the loading field is set here as well.
     */
    private void loadData(boolean loading) {
        this.loading = true;
        presenter.loadRecords(loading, pageIndex);
    }

    @Override
    public void initData() {
        // The presenter must exist before loadData, which calls it straight away.
        presenter = new VisitorRecordListPresenter(this);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        // The first load runs in INIT mode, so showRecords replaces the list and installs the
        // empty view.
        loadData(true);
    }

    @Override
    public void initView() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("邀请记录")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).setClickListeners();

        // Registered here and unregistered in onDestroy, so onBaseEvent only fires while the
        // screen exists.
        EventBus.getDefault().register(this);

        RefreshConfig.initOfList(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Saved for rollback. With pages 1 to 3 loaded, pageIndex is 3, the refresh
                    // asks for page 1, and a failure sets it back to 3.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // A load is already running, so this gesture is closed as failed at once
                    // instead of waiting on a callback that belongs to the other request.
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is raised before the request; a failed load lowers it
                    // again, so the next attempt asks for the same page.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    // Same guard as for refresh: the load-more footer is closed as failed while
                    // another request runs.
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        mRecyclerView.setItemAnimator(null);
        adapter = new VisitorRecordListAdapter(new ArrayList<VisitorRecord>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorRecord data = (VisitorRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnCall:
                        // Dial intent built from the visitor's mobile number.
                        startActivity(IntentUtils.getCallIntent(data.getVmobile()));
                        break;
                    case R.id.btnCreate:
                        presenter.shareRecord(data);
                        break;
                    case R.id.btnSelectImage:
                        // The preview screen takes a list of URLs and a start index, so the single
                        // face image is wrapped in a one-element list opened at position 0.
                        ArrayList<String> imgs = new ArrayList<>();
                        imgs.add(data.getFaceImg());
                        ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                                .withSerializable("url", imgs)
                                .withInt("position", 0)
                                .withBoolean("fileModel", false)
                                .navigation(getActivity());
                        break;
                    case R.id.btnShare:
                        // Rebuilds the code dialog from the stored record alone, filling the same
                        // extra fields that VisitorRecreateActivity.showRecreateResult adds.
                        VisitorRecordResult result = new VisitorRecordResult();
                        result.setShowRecord(false);
                        result.setCarPlate(data.getVplateNum());
                        result.setMobile(data.getVmobile());
                        User user = UserManager.getInstance().getUser();
                        // The unit name falls back to an empty string when UserManager has no
                        // user.
                        result.setPunitName(user != null ? user.getPunitName() : "");
                        // Record times are seconds and are scaled to milliseconds before
                        // formatting, e.g. 1,700,000,000 s becomes 1,700,000,000,000 ms. The long
                        // literal makes the product a long.
                        result.setBeginDate(TimeUtils.formatMillis(data.getBeginDate() * 1000L, "yyyy-MM-dd HH:mm"));
                        result.setValidDate(TimeUtils.formatMillis(data.getValidDate() * 1000L, "yyyy-MM-dd HH:mm"));
                        result.setCode(data.getCode());
                        result.setQRCodeMsg(data.getQrcodeMsg());
                        result.setQRCodeUrl(data.getQrcodeUrl());
                        result.setSMSMsg(data.getSmsMsg());
                        VisitorCodeDialog.show(getAppCompat(), result);
                        break;

                }
            }
        });
        // Binding attaches the adapter to the RecyclerView, which the layout-id setEmptyView call
        // in showRecords relies on.
        adapter.bindToRecyclerView(mRecyclerView);
        // Paging stays off until a page comes back with items; showRecords switches it on.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.visitor_activity_record_list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case MEMBER_REG_LIST_REFRESH:
                // Reloads from page 1 in INIT mode, so the result replaces the whole list.
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadData(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showRecordDetailFailure(String message) {
        showToast(message);
    }

    @Override
    public void showLoadFailure(String tip) {
        showToast(tip);
        // Cleared first so the user can retry at once.
        loading = false;
        // INIT has no case here: only the toast shows and pageIndex stays as requested.
        switch (refreshState) {
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                mRefreshLayout.finishLoadMore(false);
                break;
        }

    }

    @Override
    public void showRecords(List<VisitorRecord> list) {
        // A null list is treated as an empty page.
        List<VisitorRecord> datas = list != null ? list : new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(datas);
                // The empty view is set only on INIT, after the adapter was bound in initView.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(datas);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page while paging means the end: nothing is appended and the footer
                // switches to its no-more-data state.
                if (datas.size() > 0) {
                    adapter.addData(datas);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Paging is turned on after any MORE result or any non-empty page, and off when an INIT or
        // REFRESH page is empty. A refresh returning 0 records disables load-more, while a MORE
        // returning 0 keeps it enabled in its no-more-data state.
        if (refreshState == RefreshState.MORE || datas.size() != 0) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
        } else {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableAutoLoadMore(false);
        }
        // Cleared last, after the list and footer reflect the response.
        loading = false;
    }

    /**
     * Opens the recreate screen for the chosen house and waits for its result.
     * LogisticsCenter.completion resolves the route to its Activity class, so a plain Intent
     * carrying the postcard's extras can be launched through ActivityOnResultKit with a callback.
     */
    private void openRecreate(VisitorRecord item, NewHouseBean.House selectedHouse) {
        Postcard postcard = ARouter.getInstance().build("/App/ActivityVisitorRecreate")
                .withSerializable("data", item)
                .withString("buId", selectedHouse.buId)
                .withString("burId", selectedHouse.burId);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityOnResultKit.startForResult(getAppCompat(), intent, new ActivityOnResultKit.ActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // Back or cancel leaves the list unchanged.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // VisitorRecreateActivity.showRecreateResult returns its result under the "data"
                // key.
                VisitorRecordResult result = (VisitorRecordResult) data.getSerializableExtra("data");
                VisitorCodeDialog.show(getAppCompat(), result);
            }
        });
    }

    @Override
    public void showRecordDetail(VisitorRecord item, List<NewHouseBean.House> houses) {
        // With no house there is nothing to attach the new invitation to, so only a toast is
        // shown.
        if (houses == null || houses.isEmpty()) {
            showToast("当前用户没有房屋");
            return;
        }
        if (houses.size() == 1) {
            openRecreate(item, houses.get(0));
        } else {
            // Menu labels are built in house order, so the menu's which index maps straight back
            // into houses.
            List<String> tempList = new ArrayList<>();
            for (NewHouseBean.House house : houses) {
                tempList.add(house.hinfo);
            }
            BottomMenu.show(tempList.toArray(new String[0]), new OnMenuItemClickListener<BottomMenu>() {
                @Override
                public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                    openRecreate(item, houses.get(which));
                    return false;
                }
            }).setCancelButton(R.string.close);
        }
    }
}
