/*
 * Shows a paged list of door-to-door orders, filtered by a tab row whose first tab means all
 * states and each further tab one DtdOrderState. Every request goes through loadData to the
 * presenter, which answers through the contract callbacks for progress, failure and success.
 * refreshState records why the current request was made (first load, pull-to-refresh or
 * load-more), and the callbacks switch on it to decide whether to replace or append rows and how
 * to close the refresh layout. pageIndex, pageIndexBeforeRefresh and requesting are shared state
 * kept in step with it, and an EventBus event reloads the list from page one.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.widget.tablayout.listener.CustomTabEntity;
import com.eltenor.owner.base.widget.tablayout.listener.OnTabSelectListener;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdRecordPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityRecordBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdRecordContract;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdRecordAdapter;
import com.eltenor.owner.event.dtd.RefreshDtdRecordListEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单记录列表
 */
@Route(path = "/Dtd/ActivityRecord")
public class DtdRecordActivity extends BaseActivity2<DtdActivityRecordBinding> implements DtdRecordContract.View {
    /**
     * 刷新状态
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * Enum values in declaration order; a tab position p greater than 0 maps to orderStates[p -
     * 1], because tab 0 is the added all tab.
     */
    private DtdOrderState[] orderStates;
    /**
     * null means no state filter, as chosen by the all tab.
     */
    private DtdOrderState selectedState;

    /**
     * 当前页码
     */
    private int pageIndex = 1;
    /**
     * Page reached before a pull-to-refresh reset pageIndex to 1; it is restored if that refresh
     * fails, so a later load-more continues from the right page.
     */
    private int pageIndexBeforeRefresh = 1;

    /**
     * 是否正在请求接口
     */
    private boolean requesting = false;

    private LoadService loadService;
    private DtdRecordAdapter adapter;
    private DtdRecordContract.Presenter presenter;

    /**
     * Unregisters from EventBus to match the register in onInitView, then tells the presenter the
     * view is gone; the null check covers destruction before initPresenter ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * Order matters: initViews creates the adapter and loadService that bindListeners and the
     * first load use, and initPresenter runs last because loadData calls the presenter.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initViews();
        bindListeners();
        initPresenter();
    }

    /**
     * Runs on the main thread; it resets to page 1 and the INIT state so the result replaces the
     * list behind the loading view, and it keeps the current tab filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDtdRecordListEvent(RefreshDtdRecordListEvent event){
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * 创建一个Tab实体
     *
     * @param label tab文本
     * @return Tab实体
     */
    @NonNull
    private CustomTabEntity createTabEntity(final String label) {
        // Text-only tab: both icon ids are 0.
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return label;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }

    /**
     * Creates the presenter and fires the first request for page 1 of all states with the
     * full-screen loading view.
     */
    private void initPresenter() {
        presenter = new DtdRecordPresenter(this);
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    private void bindListeners() {
        viewBinding.stateTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: with tabs all, A and B, position 2 selects orderStates[1], which is B;
                // position 0 clears the filter.
                if(position > 0){
                    selectedState = orderStates[position - 1];
                }else{
                    selectedState = null;
                }
                // A tab change is handled like a first load, so the new result replaces the old
                // list instead of being appended.
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewBinding.mainRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is in flight, a pull is closed at once as failed instead of
                // starting a second request that would also change pageIndex and refreshState.
                if (!requesting) {
                    // Example: after pages 1 to 3 are loaded, pageIndexBeforeRefresh becomes 3 and
                    // the request asks for page 1; on failure, pageIndex goes back to 3.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.mainRefresh.finishRefresh(false);
                }
            }
        });
        viewBinding.mainRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // The page counter moves on before the request; if the request fails it is
                    // rolled back, so the next load-more asks for that page again.
                    ++pageIndex;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    // Same guard as for refresh: a busy request closes the load-more as failed.
                    viewBinding.mainRefresh.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item container open the detail; taps on other child views of
                // the row are ignored here.
                if (view.getId() != R.id.item_container) {
                    return;
                }
                DtdOrder order = (DtdOrder) adapter.getItem(position);
                // Passes the order id as the long extra orderId to the detail route.
                ARouter.getInstance().build("/Dtd/ActivityRecordDetail").withLong("orderId",order.getId()).navigation(getActivity());
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.mainRefresh, true);

        // Tab 0 is the all tab, followed by one tab per DtdOrderState in enum order, so tab
        // indices run one ahead of orderStates indices.
        orderStates = DtdOrderState.values();
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(createTabEntity("全部"));
        for (DtdOrderState orderState : orderStates) {
            tabs.add(createTabEntity(orderState.getDescs()));
        }
        viewBinding.stateTabLayout.setTabData(tabs);
        viewBinding.stateTabLayout.setCurrentTab(0);
        selectedState = null;
        // Wraps the refresh layout with loading and error states; a reload reuses pageIndex,
        // refreshState and selectedState as they are, so after a failed first load it repeats that
        // same request.
        loadService = LoadServiceFactory.getInstance().register(viewBinding.mainRefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadData(true);
            }
        });

        adapter = new DtdRecordAdapter(new ArrayList<DtdOrder>());
        // Load-more stays off until a successful first load or refresh with at least one order
        // turns it on in onGetOrderListSuccess.
        viewBinding.mainRefresh.setEnableLoadMore(false);
        viewBinding.mainRefresh.setEnableAutoLoadMore(false);
        viewBinding.mainList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.mainList.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.mainList);
    }

    /**
     * Marks a request as in flight before calling the presenter; the failure and success callbacks
     * clear the flag. showLoadView is true for first loads and false for pull gestures, which show
     * their own indicator.
     */
    private void loadData(boolean showLoadView) {
        requesting = true;
        presenter.loadOrderList(showLoadView, pageIndex, selectedState);
    }

    @Override
    public void onShowGetOrderListProgress() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onGetOrderListFailure(String statusCode, final String message) {
        // The message is shown as a toast in every case; the rest depends on why the request was
        // made.
        showToast(message);
        requesting = false;
        switch (refreshState) {
            case INIT:
                // A failed first load switches the whole area to the error view, and the Transport
                // writes the failure message into its message_text view.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void convert(Context context, View view) {
                        TextView tv = view.findViewById(R.id.message_text);
                        tv.setText(message);
                    }
                });
                break;

            case REFRESH:
                // Undoes the reset to page 1, so the counter again matches the rows on screen.
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.mainRefresh.finishRefresh(false);
                break;

            case MORE:
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                --pageIndex;
                viewBinding.mainRefresh.finishLoadMore(false);
                break;

            default:
                break;
        }
    }

    @Override
    public void onGetOrderListSuccess(List<DtdOrder> orders) {
        // A null list is treated as empty, so the branches below need no null checks.
        if (orders == null)
            orders = new ArrayList<>();

        switch (refreshState) {
            case INIT:
                // The new rows replace the old ones; with the empty view set, an empty result
                // shows the empty layout inside the list once the loading view is dismissed.
                adapter.setNewData(orders);
                adapter.setEmptyView(R.layout.data_empty_view);
                loadService.showCallback(SuccessCallback.class);
                // Clears any no-more-data state left from an earlier filter or load.
                viewBinding.mainRefresh.setNoMoreData(false);
                break;
            case REFRESH:
                adapter.setNewData(orders);
                viewBinding.mainRefresh.finishRefresh();
                break;
            case MORE:
                // An empty page ends paging: the footer switches to no more data, and pageIndex
                // keeps the number of that empty page.
                if (CollectionUtils.isNotEmpty(orders)) {
                    adapter.addData(orders);
                    viewBinding.mainRefresh.finishLoadMore();
                } else {
                    viewBinding.mainRefresh.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

        // Load-more is turned off only when a first load or refresh returns nothing; an empty
        // load-more page leaves it on and relies on the no-more-data state. Example: INIT with 0
        // orders turns it off, and INIT with 5 orders turns it on.
        if (refreshState != RefreshState.MORE && CollectionUtils.isEmpty(orders)) {
            viewBinding.mainRefresh.setEnableLoadMore(false);
            viewBinding.mainRefresh.setEnableAutoLoadMore(false);
        } else {
            viewBinding.mainRefresh.setEnableLoadMore(true);
            viewBinding.mainRefresh.setEnableAutoLoadMore(true);
        }
        // Cleared only after the adapter and refresh layout have been updated.
        requesting = false;
    }
}
