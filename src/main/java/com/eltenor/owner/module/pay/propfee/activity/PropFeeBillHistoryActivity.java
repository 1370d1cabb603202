/*
 * Lists the property-fee bill history for a unit page by page, and opens a pay page for a tapped
 * bill. The unit id comes from the intent or, failing that, from the signed-in user.
 * loadBillHistory sends each page request to the presenter, and the refreshState set beforehand
 * tells onGetPropFeeBillHistorySuccess and onGetPropFeeBillHistoryFailure whether to replace,
 * append or show the error layout. A separate invoice-state request, started once after the first
 * page request, only decides whether the title bar's right-hand action is visible. page,
 * pageBeforeRefresh and loading are shared between the refresh listeners and those callbacks.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.Bill;
import com.eltenor.owner.bean.PropFeeInvoiceState;
import com.eltenor.owner.databinding.ActivityPropFeeBillHistoryBinding;
import com.eltenor.owner.module.pay.propfee.adapter.PropFeeBillHistoryAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillHistoryContract;
import com.eltenor.owner.pay.propfee.presenter.PropFeeBillHistoryPresenter;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.util.UserUrlBuilder;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史账单
 */
@Route(path = "/App/ActivityPropertyFeeBillHistoryList")
public class PropFeeBillHistoryActivity extends BaseActivity2<ActivityPropFeeBillHistoryBinding>
        implements PropFeeBillHistoryContract.View {

    private PublicTitleBarNew titleBar;
    private PropFeeBillHistoryContract.Presenter presenter;

    private PropFeeBillHistoryAdapter adapter;

    /**
     * Stays null when the intent has no punitId extra; onInitView then falls back to the user's
     * unit.
     */
    private Long punitId;
    /**
     * Optional title from the intent; when it is empty or missing, the built-in default title is
     * used.
     */
    private String title;

    private LoadService loadService;
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page sent with each request, starting at 1; pageBeforeRefresh keeps the page a refresh
     * replaced so a failed refresh can restore it.
     */
    private int page = 1;
    private int pageBeforeRefresh = 1;
    /**
     * Set by loadBillHistory; the history callbacks reset it.
     */
    private boolean loading = false;

    /**
     * Only taps on the llContainer child react: the raw adapter's item is cast to Bill, and its
     * url, with the ruid appended by UserUrlBuilder, opens the pay page through
     * MiniProgramLauncher.
     */
    private void onBillItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.llContainer:
                final Bill bill = (Bill) adapter.getItem(position);
                MiniProgramLauncher.launchPayPage(getContext(), UserUrlBuilder.appendRuid(bill.url));
                break;
        }
    }

    /**
     * Single entry point for page requests; loading is set before the call so the refresh and
     * load-more listeners refuse to overlap it, and presenter must already exist.
     */
    private void loadBillHistory(boolean showLoading) {
        loading = true;
        presenter.loadBillHistory(punitId, showLoading, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if the activity ends before onInitView reaches its creation.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void onGetFeeInvoiceStateFailure(String statusCode, String message) {
        // Only a toast is shown; the invoice action stays hidden, as set in onInitView.
        showToast(message);
    }

    @Override
    public void onGetFeeInvoiceStateSuccess(PropFeeInvoiceState propFeeInvoiceState) {
        // The invoice action shows only for a non-null state whose getState() is 1; any other
        // value, or null, hides it.
        titleBar.setRightVisible(null != propFeeInvoiceState && propFeeInvoiceState.getState() == 1);
    }

    @Override
    public void onGetPropFeeBillHistoryFailure(String statusCode, String message) {
        showToast(message);
        // Cleared first so the user can retry by pulling or reloading.
        loading = false;
        switch (refreshState) {
            case INIT:
                // After the error layout is shown, the Transport puts this failure's message into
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
                // Example: page was 3 when the refresh set it to 1; on failure it returns to 3 and
                // the old rows stay on screen.
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the page++ from onLoadMore, so the next attempt requests the same page.
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onGetPropFeeBillHistorySuccess(List<Bill> propFeeBills) {
        // Null becomes an empty page, so the size checks below never see null.
        if (propFeeBills == null) propFeeBills = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(propFeeBills);
                adapter.setEmptyView(R.layout.data_empty_view);
                loadService.showCallback(SuccessCallback.class);
                break;
            case REFRESH:
                adapter.setNewData(propFeeBills);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty extra page finishes with the no-more-data footer; page keeps the empty
                // page's number.
                if (propFeeBills.size() > 0) {
                    adapter.addData(propFeeBills);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Only an empty INIT or REFRESH page turns load-more off, and any MORE result leaves it
        // on. Example: a first load returning 0 bills turns it off and shows the empty view; a
        // load-more returning 0 keeps it on with the no-more-data footer.
        if (refreshState != RefreshState.MORE && propFeeBills.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    public void onShowGetPropFeeBillHistoryLoading() {
        // Switches the load service to its loading layout without touching page, refreshState or
        // loading.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        // The title bar is kept in titleBar so onGetFeeInvoiceStateSuccess can toggle its
        // right-hand action later; it must exist before loadInvoiceState is called, and the action
        // starts hidden.
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText(StringUtils2.isEmpty(title) ? "历史账单" : title)
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightText("开票")
                .setRightVisible(false)
                .setOnRightClickListener(new PublicTitleBarNew.OnRightClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the online-pay bill history route from this activity.
                        ARouter.getInstance().build("/App/ActivityPropertyFeeBillHistoryOnlinePay")
                                .navigation(getActivity());
                    }
                })
                .setClickListeners();

        // With hasExtra, punitId stays null when the extra is absent; a stored 0 is treated the
        // same way by the check below.
        if (getIntent().hasExtra("punitId"))
            punitId = getIntent().getLongExtra("punitId", 0);
        // fall back to the current user's unit
        if (null == punitId || punitId == 0) punitId = UserManager.getInstance().getPunitId();

        RefreshConfig.initOfList(this, viewBinding.refreshLayout, true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Saves the current page so a failed refresh can restore it; on success, page
                    // 1 replaces the list.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadBillHistory(false);
                } else {
                    // A request is already in flight, so the pull ends as failed rather than
                    // firing a second request.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Raised before the request; a failure lowers it again.
                    page++;
                    refreshState = RefreshState.MORE;
                    loadBillHistory(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        loadService = LoadServiceFactory.getDefault()
                .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Reload reuses the current page and refreshState; after a failed first
                        // load, that means page 1 with INIT.
                        loadBillHistory(true);
                    }
                });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // With no item animator, replacing or appending data updates rows without change
        // animations.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new PropFeeBillHistoryAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener((adapter, view, position) -> PropFeeBillHistoryActivity.this.onBillItemChildClick(adapter, view, position));
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays disabled until the first or a refreshed page returns at least one bill.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);

        presenter = new PropFeeBillHistoryPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;
        // First page request with full-screen loading; INIT makes the result replace the list and
        // show success.
        loadBillHistory(true);
        // It does not set loading, so it never blocks refresh or load-more; its result only
        // touches the title bar.
        presenter.loadInvoiceState(punitId);
    }
}
