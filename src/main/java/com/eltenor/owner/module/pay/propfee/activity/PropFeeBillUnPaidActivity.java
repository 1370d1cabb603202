/*
 * Lists unpaid property-fee bills for a unit page by page, with pull-to-refresh and load-more, and
 * opens the payment page for a tapped bill. The unit comes from the "punitId" intent extra, or
 * from the logged-in user when the extra is null or 0. The presenter answers through showBill or
 * onFailure, which use refreshState and the saved page number to replace or append rows and to
 * undo the page change on failure. Tapping a bill sets pendingRefresh, so the next onResume
 * reloads page 1 and posts a CHECK_ARREARS event on the default EventBus.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.PropFeeBillBean;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.pay.propfee.adapter.PropFeeBillUnPaidAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropertyFeeBillContract;
import com.eltenor.owner.pay.propfee.presenter.PropertyFeeBillPresenter;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.util.UserUrlBuilder;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityPropertyFeeBillHistoryUnPaid")/*未缴物业费账单*/
public class PropFeeBillUnPaidActivity extends BaseActivity implements PropertyFeeBillContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private PublicTitleBarNew titleBar;
    /**
     * Unit whose bills are listed; null or 0 counts as unset and is replaced in initData.
     */
    public Long unitId;
    private PropFeeBillUnPaidAdapter adapter;
    private PropertyFeeBillContract.Presenter presenter;
    /**
     * Records which request the next showBill or onFailure answers; it is set before each
     * loadBills call.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageNum = 1;
    /**
     * Page to return to when a refresh fails, whether the refresh came from a pull or from
     * onResume.
     */
    private int pageNumBeforeRefresh = 1;
    private boolean requesting = false;
    /**
     * Set by a bill tap and consumed by the next onResume, so the list reloads only once after the
     * payment page.
     */
    private boolean pendingRefresh = false;

    @Override
    public void initData() {
        // Null is tested first, because comparing a null Long with 0 would unbox it and throw
        // NullPointerException.
        if (unitId == null || unitId == 0) {
            unitId = UserManager.getInstance().getPunitId();
        }
        presenter = new PropertyFeeBillPresenter(this, this);
        presenter.loadBills(unitId, pageNum, "0", true);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getLongExtra returns 0 when the extra is absent, and that value counts as unset in
        // initData.
        unitId = intent.getLongExtra("punitId", 0);
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("未缴账单")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        PropFeeBillUnPaidActivity.this.finish();
                    }
                })
                .setClickListeners();

        RefreshConfig.initOfList(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // Keep the current page, so onFailure can restore it if this refresh fails.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    presenter.loadBills(unitId, pageNum, "0", false);
                } else {
                    // Ends the pull animation as failed without sending a request.
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // The page advances before the result arrives, and a failed request
                    // undoes it.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    presenter.loadBills(unitId, pageNum, "0", false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });

        adapter = new PropFeeBillUnPaidAdapter(new ArrayList<PropFeeBillBean.Bill>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llContainer:
                        PropFeeBillBean.Bill bill = (PropFeeBillBean.Bill) adapter.getItem(position);
                        // The bill carries its own payment URL, and the user's ruid is appended
                        // before it is opened.
                        MiniProgramLauncher.launchPayPage(getContext(), UserUrlBuilder.appendRuid(bill.url));/*跳转到缴费页面*/
                        pendingRefresh = true;/*返回当前界面后重新拉取数据*/
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        adapter.bindToRecyclerView(mRecyclerView);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_prop_fee_bill_unpaid);
    }

    @Override
    public void onFailure(String tip) {
        showToast(tip);
        requesting = false;
        // Same rollback as for the online-pay list. Example: a refresh from page 4 set pageNum to
        // 1 and then fails, so pageNum goes back to 4; a failed load-more from 2 to 3 goes back to
        // 2.
        switch (refreshState) {
            case INIT:
            default:
                break;
            case REFRESH:
                pageNum = pageNumBeforeRefresh;
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageNum--;
                mRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingRefresh) {
            // The reload uses the REFRESH state, so showBill replaces the whole list instead of
            // appending, and onFailure can restore the page.
            pageNumBeforeRefresh = pageNum;
            pageNum = 1;
            refreshState = RefreshState.REFRESH;
            presenter.loadBills(unitId, pageNum, "0", false);
            // Cleared at once, so later resumes do not reload again.
            pendingRefresh = false;
            // Sent once per return from the payment page, so other listeners can check arrears
            // again after a possible payment.
            EventBus.getDefault().post(new BaseEvent(BaseEventType.CHECK_ARREARS));/*检查是否已欠费*/
        }
    }

    @Override
    public void showBill(PropFeeBillBean bean) {
        List<PropFeeBillBean.Bill> dataList;
        // Missing bill data is treated as an empty page, so the size checks below never see null.
        if (bean.data == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = bean.data;
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(dataList);
                // The empty view is set only on the first load, so an empty first page shows a
                // placeholder.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(dataList);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty load-more page keeps the existing rows and shows that there is no more
                // data.
                if (dataList.size() > 0) {
                    adapter.addData(dataList);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

        // An empty first page or refresh turns load-more off; any other result, including an empty
        // load-more page, turns it on.
        if (refreshState != RefreshState.MORE && dataList.size() == 0) {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableAutoLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setEnableAutoLoadMore(true);
        }
        requesting = false;
    }

    @Override
    public void showBillCount(int countBill) {

    }
}
