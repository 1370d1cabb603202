/*
 * Shows a paged, pull-to-refresh list of the current unit's property-fee bills that were paid
 * online, and opens an invoice page for a tapped bill. initData asks the presenter for page 1, and
 * the presenter answers through showOnlinePayBills or showOnlinePayError. Before each request,
 * refreshState records whether it is the initial load, a refresh or a load-more, so the callbacks
 * know whether to replace or append rows and which refresh-layout animation to finish. The
 * requesting flag is set before every presenter call and cleared in both callbacks, and the
 * listeners refuse a new request while it is set.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.PunitFeeApi;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.PropFeeBillBean;
import com.eltenor.owner.module.pay.propfee.adapter.PropFeeBillOnlinePayAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillOnlinePayContract;
import com.eltenor.owner.pay.propfee.presenter.PropFeeBillOnlinePayPresenter;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.eltenor.owner.view.MarqueeView;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityPropertyFeeBillHistoryOnlinePay")/*物业费历史账单线上支付（可开取电子发票）列表*/
public class PropFeeBillOnlinePayActivity extends BaseActivity implements PropFeeBillOnlinePayContract.View {

    @BindView(R.id.mvNotice)
    MarqueeView mvNotice;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private PublicTitleBarNew titleBar;
    /**
     * Unit whose bills are listed; initData takes it from the logged-in user, and every request
     * and invoice URL uses it.
     */
    private Long unitId;
    private PropFeeBillOnlinePayAdapter adapter;
    private PropFeeBillOnlinePayContract.Presenter presenter;
    /**
     * Tells the next callback which kind of request it answers; it is set before each presenter
     * call and never reset by the callbacks.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page last requested; load-more asks for pageNum + 1.
     */
    private int pageNum = 1;
    /**
     * Saved page position, so that a failed refresh can put pageNum back. Example: with pages 1 to
     * 3 loaded, pageNum is 3; a refresh sets it to 1, and if the refresh fails it returns to 3, so
     * the next load-more asks for page 4.
     */
    private int pageNumBeforeRefresh = 1;
    private boolean requesting = false;

    @Override
    public void initData() {
        unitId = UserManager.getInstance().getPunitId();
        presenter = new PropFeeBillOnlinePayPresenter(this);
        // Set before the first call, so a pull gesture during the initial load is refused instead
        // of sending a second request.
        requesting = true;
        presenter.loadOnlinePayBills(unitId, pageNum, true);
    }

    @Override
    protected void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("开票账单")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        PropFeeBillOnlinePayActivity.this.finish();
                    }
                })
                .setClickListeners();
        mvNotice.setContent("只有物业已经开通了电子发票功能，且本人通过线上支付的账单才能开取电子发票");

        RefreshConfig.initOfList(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // Keep the current page before resetting to 1, because showOnlinePayError
                    // restores it if this refresh fails.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    requesting = true;
                    presenter.loadOnlinePayBills(unitId, pageNum, false);
                } else {
                    // A request is already in flight, so the pull animation is ended as failed and
                    // nothing is sent.
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // The page number is advanced before the result comes back. A failed load-more
                    // steps it back, so the next attempt asks for the same page again.
                    requesting = true;
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    presenter.loadOnlinePayBills(unitId, pageNum, false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });

        adapter = new PropFeeBillOnlinePayAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llContainer:
                        // The adapter holds only Bill items, so the row at the tapped position is
                        // cast directly.
                        PropFeeBillBean.Bill bill = (PropFeeBillBean.Bill) adapter.getItem(position);
                        User user = UserManager.getInstance().getUser();
                        // Without a user there is no ruid to put in the invoice URL, so the tap is
                        // ignored.
                        if (user == null) {
                            return;
                        }
                        // The invoice URL combines the unit, the user's ruid and the bill id, and
                        // it is opened through the same launcher used for payment pages.
                        String url = PunitFeeApi.getInstance().getInvoiceUrl(unitId, user.getRuid(), bill.billId);
                        MiniProgramLauncher.launchPayPage(getContext(), url);
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        adapter.bindToRecyclerView(mRecyclerView);
        // Load-more stays off until the first response shows that the list has rows.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_prop_fee_bill_online_pay);
    }

    @Override
    public void showOnlinePayError(String error) {
        showToast(error);
        // Cleared first, so the user can retry at once after the error toast.
        requesting = false;
        switch (refreshState) {
            case INIT:
            // The initial load changed no page number, so there is nothing to undo.
            default:
                break;
            case REFRESH:
                pageNum = pageNumBeforeRefresh;
                mRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Example: a load-more raised pageNum from 2 to 3; the failure brings it back to
                // 2.
                pageNum--;
                mRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showOnlinePayBills(List<PropFeeBillBean.Bill> bills) {
        List<PropFeeBillBean.Bill> dataList;
        // A null result is treated as an empty page, so the size checks below never see null.
        if (bills == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = bills;
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(dataList);
                // The empty view is set only on the first load, so an empty first page shows a
                // placeholder instead of a blank list.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(dataList);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // On a load-more, an empty page marks the end of the list: rows are kept and the
                // footer shows that there is no more data.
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
        // Cleared only after the list and the refresh layout are updated.
        requesting = false;
    }
}
