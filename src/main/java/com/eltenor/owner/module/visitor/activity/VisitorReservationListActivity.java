/*
 * Shows a paged list of visitor reservations with pull-to-refresh and load-more, and lets the user
 * view a visitor's face image, dial the visitor, accept or reject. The activity tracks pageIndex,
 * refreshState and loadingInProgress, and sets refreshState before each presenter load. The
 * presenter answers through showReservations or showReservationsError, which read refreshState to
 * replace or append data, finish the refresh widget, and roll pageIndex back on failure. Accepting
 * first fetches the user's houses; one house is chosen, and the check screen opens for a result
 * that can show a visitor code dialog. A refresh event or a successful check reloads from page
 * one.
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
import com.meltevel.community.common.util.StringUtil;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.eltenor.owner.bo.reservation.CheckReservationBO;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.visitor.dialog.VisitorCodeDialog;
import com.eltenor.owner.visitor.presenter.VisitorReservationListPresenter;
import com.eltenor.owner.module.visitor.adapter.VisitorReservationListAdapter;
import com.eltenor.owner.module.visitor.contract.VisitorReservationListContract;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;
import com.meltevel.community.common.result.ActivityOnResultKit;
import com.meltevel.community.common.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 访客预约列表
 *
 */
@Route(path = "/App/ActivityVisitorReservationList")
public class VisitorReservationListActivity extends BaseActivity implements VisitorReservationListContract.View {
    
    /**
     * This is set in initData and stays null until then, which is why onDestroy checks it.
     */
    private VisitorReservationListContract.Presenter presenter;
    
    private PublicTitleBarNew titleBar;
    
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    
    private VisitorReservationListAdapter adapter;
    
    // 刷新状态
    private RefreshState refreshState = RefreshState.INIT;
    // 当前页码
    private int pageIndex = 1;
    /**
     * This holds the page in use before a refresh resets to page 1. For example, after pages 1 to
     * 3 have loaded, a failed refresh restores 3, so the next load-more asks for page 4 and not
     * page 2.
     */
    private int pageIndexBeforeRefresh = 1;
    // 是否正在加载数据
    private boolean loadingInProgress = false;
    
    @Override
    protected void loadXml() {
        setContentView(R.layout.visitor_activity_reservation_list);
    }
    
    @Override
    protected void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("预约列表")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
        
        // Registered here and unregistered in onDestroy; onBaseEvent is delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        
        // 使用 RefreshConfig 初始化刷新配置
        RefreshConfig.initOfList(this, mRefreshLayout, true);
        
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 防止重复触发刷新
                if (loadingInProgress) {
                    // Ends the pull gesture as failed without sending a request.
                    mRefreshLayout.finishRefresh(false);
                    return;
                }
                
                // The old page is saved before the reset, so showReservationsError can restore it
                // if this refresh fails.
                pageIndexBeforeRefresh = pageIndex;
                pageIndex = 1;
                refreshState = RefreshState.REFRESH;
                presenter.loadReservations(pageIndex, false);
            }
        });
        
        // 上拉加载监听
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 防止重复触发加载更多
                if (loadingInProgress) {
                    mRefreshLayout.finishLoadMore(false);
                    return;
                }
                
                // The page is raised before the request and is rolled back in showReservationsError,
                // so after a failure the next pull asks for the same page again.
                loadingInProgress = true;
                pageIndex++;
                refreshState = RefreshState.MORE;
                presenter.loadReservations(pageIndex, false);
            }
        });
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 0,
                R.drawable.divider_transparent));
        // With no item animator, replacing or appending data updates the rows without animation.
        mRecyclerView.setItemAnimator(null);
        
        adapter = new VisitorReservationListAdapter(new ArrayList<>());
        
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken by the clicked position; the image and call branches return
                // without acting when the needed field is empty.
                final VisitorReservation reservation = VisitorReservationListActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnSelectImage:
                        if (StringUtil.isEmpty(reservation.getFaceImg())) {
                            return;
                        }
                        ArrayList<String> url = new ArrayList<>();
                        url.add(reservation.getFaceImg());
                        // The preview gets a one-element list and starts at index 0.
                        ARouter.getInstance()
                                .build("/App/ActivityCommonPhotoPreview")
                                .withSerializable("url", url)
                                .withInt("position", 0)
                                .withBoolean("fileModel", false)
                                .navigation(getActivity());
                        break;
                    case R.id.btnCall:
                        if (StringUtil.isEmpty(reservation.getMobile())) {
                            return;
                        }
                        startActivity(IntentUtils.getDialIntent(reservation.getMobile()));
                        break;
                    case R.id.btnAccept:
                        // Accepting does not change the status here: the presenter fetches houses
                        // and answers through showReservationHouses or showCheckError.
                        presenter.checkReservationHouse(reservation);
                        break;
                    case R.id.btnRefuse:
                        // The text entered in the dialog is passed to the presenter together with
                        // the reservation's punit id and id.
                        DialogFactory.showInputDialog(getAppCompat(), "驳回预约", true, "请输入", new OnBottomEditResultListener() {
                            @Override
                            public void onResult(String result) {
                                presenter.updateReservationStatus(reservation.getPunitId(), reservation.getId(), result);
                            }
                        });
                        break;
                }
            }
        });
        
        adapter.bindToRecyclerView(mRecyclerView);
        // Load-more stays off until the first page arrives; showReservations turns it on as the
        // data allows.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
    
    @Override
    protected void initData() {
        presenter = new VisitorReservationListPresenter(this);
        
        // 初始加载
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        presenter.loadReservations(pageIndex, true);
    }
    
    @Override
    public void showReservations(List<VisitorReservation> list) {
        // A null list is treated as empty, so the size checks below cannot throw.
        if (list == null) {
            list = new ArrayList<>();
        }
        
        // 根据刷新状态正确处理数据
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // The empty view is set only on the INIT path, once the first data has arrived.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // In MORE state an empty page is not appended; it marks the end of the data
                // instead.
                if (list.size() > 0) {
                    adapter.addData(list);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        
        // 根据返回数据量动态调整刷新控件状态
        if (refreshState == RefreshState.MORE || list.size() != 0) {
            // 有数据时允许加载更多
            mRefreshLayout.setEnableLoadMore(true);
            // For example, an INIT or REFRESH result of zero items turns both flags off, while a
            // MORE result keeps them on even when empty, leaving finishLoadMoreWithNoMoreData to
            // mark the end.
            mRefreshLayout.setEnableAutoLoadMore(true);
        } else {
            // 没数据时禁用加载更多
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableAutoLoadMore(false);
        }
        
        // 重置加载状态
        loadingInProgress = false;
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        switch (baseEvent.getEvent()) {
            case VISITOR_RESERVATION_LIST_REFRESH:
                // This reload uses INIT, so the result replaces the list without touching the
                // refresh header. A failure only shows a toast, because showReservationsError has
                // no INIT branch.
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                presenter.loadReservations(pageIndex, false);
                break;
            default:
                // Other events are ignored.
                return;
        }
    }
    
    @Override
    public void showMessage(String message) {
        showToast(message);
    }
    
    @Override
    public void showReservationsError(String message) {
        showToast(message);
        
        // 加载失败，重置加载状态
        loadingInProgress = false;
        
        // 根据刷新状态正确结束刷新/加载更多
        switch (refreshState) {
            case REFRESH:
                // Puts back the page saved in onRefresh.
                pageIndex = pageIndexBeforeRefresh;
                mRefreshLayout.finishRefresh(false);  // 刷新失败
                break;
            case MORE:
                // Undoes the increment made in onLoadMore; for example, a failed request for page
                // 4 returns pageIndex to 3, so the next pull asks for page 4 again.
                pageIndex--;
                mRefreshLayout.finishLoadMore(false); // 加载更多失败
                break;
        }
    }
    
    @Override
    public void showCheckResult(String message, CheckReservationBO reservation, String mobile) {
        showToast(message);
        
        // After a successful check the list is reloaded from page 1 as INIT, which replaces the
        // current items.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        presenter.loadReservations(1, true);
    }
    
    @Override
    public void showCheckError(String msg) {
        showToast(msg);
    }
    
    @Override
    public void showReservationHouses(VisitorReservation reservation, List<NewHouseBean.House> houses) {
        // With no houses nothing opens, and the user only sees the toast.
        if (houses == null || houses.isEmpty()) {
            showToast("您在该小区暂未添加房屋");
            return;
        }
        
        // The names are added in the same order as houses, so the tapped menu index selects the
        // matching house.
        if (houses.size() > 1) {
            List<String> houseNames = new ArrayList<>();
            for (NewHouseBean.House house : houses) {
                houseNames.add(house.hinfo);
            }
            BottomMenu.show(houseNames.toArray(new String[0]), new OnMenuItemClickListener<BottomMenu>() {
                @Override
                public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                    openReservationCheck(reservation, houses.get(index));
                    return false;
                }
            }).setCancelButton(R.string.close);
        } else {
            openReservationCheck(reservation, houses.get(0));
        }
    }
    
    private void openReservationCheck(VisitorReservation reservation, NewHouseBean.House house) {
        // The route is completed through LogisticsCenter to get the destination class and extras,
        // so a plain Intent can be started for a result through ActivityOnResultKit.
        Postcard postcard = ARouter.getInstance()
                .build("/App/ActivityVisitorReservationCheck")
                .withSerializable("data", reservation)
                .withString("burId", house.burId);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityOnResultKit
                .startForResult(getAppCompat(), intent, new ActivityOnResultKit.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // Any result other than RESULT_OK does nothing; on OK, the "data" extra is
                        // read as a VisitorRecordResult and shown in the code dialog.
                        if (resultCode != Activity.RESULT_OK) {
                            return;
                        }
                        VisitorRecordResult recordResult = (VisitorRecordResult) data
                                .getSerializableExtra("data");
                        VisitorCodeDialog.show(getAppCompat(), recordResult);
                    }
                });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the register call in initView; the presenter is released only if
        // initData ran.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
