/*
 * Shows a paged list of fee-bill detail rows for the unit and bill ids passed in the launching
 * intent, and opens a dialog for a tapped row. Every request goes through loadBillDetail to the
 * presenter, which answers through showBillDetails, showBillDetailFailure or showEmpty. The
 * refreshState set just before each request tells those callbacks whether to replace the list,
 * append to it or show the full-screen error. page, pageBeforeRefresh and loading are shared
 * between the pull-to-refresh and load-more listeners and those callbacks, and the presenter must
 * exist before the first load.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.property.FeeBillDetail;
import com.eltenor.owner.databinding.Propfee3ActivityFeeBillDetailBinding;
import com.eltenor.owner.module.pay.propfee.adapter.FeeBillDetailDialog;
import com.eltenor.owner.module.pay.propfee.adapter.PropFee3BillDetailAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillDetailContract;
import com.eltenor.owner.pay.propfee.presenter.PropFeeBillDetailPresenter;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单详情
 */
@Route(path = "/App/ActivityPropertyFeeBillDetail")
public class PropFeeBillDetailActivity extends BaseActivity2<Propfee3ActivityFeeBillDetailBinding>
        implements PropFeeBillDetailContract.View {

    private PublicTitleBarNew titleBar;
    private PropFeeBillDetailContract.Presenter presenter;

    private PropFee3BillDetailAdapter adapter;

    /**
     * Both are read with a default of 0 when the intent lacks the extra, so a missing id reaches
     * the presenter as 0 rather than null.
     */
    private Long punitId, billId;

    /**
     * Swaps refreshLayout for the loading or error layout, and back to it on success.
     */
    private LoadService loadService;
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page number sent with each request, starting at 1; pageBeforeRefresh keeps the value a
     * refresh overwrote so a failed refresh can put it back.
     */
    private int page = 1;
    private int pageBeforeRefresh = 1;
    /**
     * Set by loadBillDetail and reset by the two result callbacks, so the busy checks in the
     * listeners skip a second request.
     */
    private boolean loading = false;

    /**
     * Every request passes through here, so setting loading first is what blocks overlapping
     * refresh and load-more requests; presenter must already be set, or this throws
     * NullPointerException.
     */
    private void loadBillDetail(boolean showLoading) {
        loading = true;
        presenter.loadBillDetail(punitId, billId, showLoading, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if the activity is destroyed before onInitView creates it, hence the
        // check.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        punitId = getIntent().getLongExtra("punitId", 0);
        billId = getIntent().getLongExtra("billId", 0);

        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Example: after two load-mores page is 3; a refresh saves 3 and asks for page
                    // 1, and on failure page goes back to 3, so the next load-more asks for 4.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadBillDetail(false);
                } else {
                    // A request is already running, so the pull is ended as failed instead of
                    // starting a second one.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page goes up before the request; a failed load-more rolls it
                    // back, so the next attempt asks for the same page again.
                    page++;
                    refreshState = RefreshState.MORE;
                    loadBillDetail(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        loadService = LoadServiceFactory.getDefault()
                .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Reload keeps the current page and refreshState; after a failed first
                        // load that is INIT and page 1, so a success switches the load service
                        // back to the list.
                        loadBillDetail(true);
                    }
                });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // With no animator, setNewData and addData update rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new PropFee3BillDetailAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_container:
                        // Reads the row from the activity's adapter field rather than the
                        // listener's raw adapter parameter, so it gets a typed FeeBillDetail.
                        FeeBillDetail detail = PropFeeBillDetailActivity.this.adapter.getItem(position);
                        // Builds the dialog for the tapped row and shows it (hide() shows the built dialog).
                        new FeeBillDetailDialog(getAppCompat(), detail).hide();
                        break;
                }
            }
        });
        // Load-more stays off until a first or refreshed page comes back non-empty.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        presenter = new PropFeeBillDetailPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        // The first request shows the full-screen loading state; refreshState INIT makes the
        // result replace the list and switch the load service to success.
        loadBillDetail(true);
    }

    @Override
    public void showBillDetails(List<FeeBillDetail> list) {
        // A null result is treated as an empty page, so the size checks below never see null.
        if (null == list) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                loadService.showCallback(SuccessCallback.class);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page ends load-more with the no-more-data footer; page keeps the
                // empty page's number.
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // An empty INIT or REFRESH page turns load-more off, while any MORE result, even an empty
        // one, leaves it on. Example: a refresh returning 0 rows disables it; a load-more
        // returning 0 rows keeps it enabled but showing no more data.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    public void showBillDetailFailure(String statusCode, String message) {
        showToast(message);
        // Cleared before the branches so the user can retry by pulling or reloading.
        loading = false;
        switch (refreshState) {
            case INIT:
                // Shows the error layout, then the Transport writes this failure's message into
                // its message_text view.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallback(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            case REFRESH:
                // Restores the page saved when the refresh began; the list still shows the old
                // rows because setNewData is not called.
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Example: page 2 became 3 for the request; the failure brings it back to 2.
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Switches the load service to its loading layout; page, refreshState and loading are left
        // as they are.
        loadService.showCallback(LoadingCallback.class);
    }
}
