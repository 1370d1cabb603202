/*
 * Shows a paged list of DtdOrder records filtered by a state tab, loading pages through a
 * DtdRecordPresenter and receiving results on the View callbacks. page, refreshState and loading
 * are shared between the triggers and the callbacks. The triggers are a tab change,
 * pull-to-refresh, load-more, reload and a bus event, and each sets the page and mode before
 * calling requestData. The success or failure callback reads the mode to decide whether to replace
 * or append items, show the error page, or roll the page back. The fragment registers with
 * EventBus when its view is built and unregisters when the view is destroyed.
 */
package com.eltenor.owner.bundle.dtd.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.widget.tablayout.listener.CustomTabEntity;
import com.eltenor.owner.base.widget.tablayout.listener.OnTabSelectListener;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdFragmentRecordBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdRecordContract;
import com.eltenor.owner.bundle.dtd.presenter.DtdRecordPresenter;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdRecordAdapter;
import com.eltenor.owner.event2.EmptyModelD;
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
 * 到这点 订单记录
 */
public class DtdRecordFragment extends BaseFragment2<DtdFragmentRecordBinding> implements DtdRecordContract.View {
    private DtdRecordContract.Presenter presenter;

    private LoadService mainLoadService;

    /**
     * Tells the callbacks how the pending request started. INIT is a first load that uses the
     * full-page loading and error states, REFRESH is a pull-to-refresh, and MORE is a load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int page = 1;
    /**
     * Holds the page to restore if a refresh fails, because refresh resets page to 1 before the
     * outcome is known.
     */
    private int pageBeforeRefresh = 1;
    /**
     * loading is set when a request starts and cleared in both result callbacks, so the refresh
     * and load-more guards block while a request runs.
     */
    private boolean loading = false;

    /**
     * Tab order follows this array: tab i maps to states[i - 1], and the first tab sets
     * currentState to null.
     */
    private DtdOrderState[] states;
    private DtdOrderState currentState;

    private DtdRecordAdapter adapter;

    /**
     * Each tab carries only a title; both icon resources are 0.
     */
    private CustomTabEntity buildStateTab(String name) {
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return name;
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
     * Creates the presenter and requests the first page with the loading dialog. It must come
     * after initViewStyle because the callbacks use mainLoadService and adapter.
     */
    private void initDomain() {
        presenter = new DtdRecordPresenter(this);
        page = 1;
        refreshState = RefreshState.INIT;

        requestData(true);
    }

    private void initViewListener() {
        viewBinding.ctState.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 第 0 个标签为“全部”，其余依次对应订单状态
                if (position > 0) {
                    currentState = states[position - 1];
                } else {
                    currentState = null;
                }

                // A tab change restarts from page 1 in INIT mode, so results replace the list and
                // a failure shows the error page. For example, selecting tab 2 requests orders
                // with states[1].
                page = 1;
                refreshState = RefreshState.INIT;
                requestData(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh started while a request is running is refused and its spinner ends as
                // failed, so only one request runs at a time.
                if (!loading) {
                    // Example: at page 3 a refresh asks for page 1. If it fails, page goes back to
                    // 3, so the next load-more asks for page 4.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;

                    requestData(false);
                } else {
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });

        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the request and is rolled back on failure,
                    // so a failed load-more followed by another attempt asks for the same page.
                    page++;
                    refreshState = RefreshState.MORE;

                    requestData(false);
                } else {
                    // When busy, the footer is finished as failed so its indicator does not hang.
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item_container child open the detail screen; other child views
                // are ignored.
                if (view.getId() != R.id.item_container) {
                    return;
                }
                DtdOrder dtdOrder = (DtdOrder) adapter.getItem(position);

                // The detail screen is opened by route and receives only the order id.
                ARouter.getInstance().build("/Dtd/ActivityRecordDetail")
                        .withLong("orderId", dtdOrder.getId())
                        .navigation(getActivity());
            }
        });
    }

    private void initViewStyle() {
        RefreshConfig.initOfList(getContext(), viewBinding.srlMain, true);
        // Tab 0 is the all tab, followed by one tab per DtdOrderState in the enum's declaration
        // order.
        states = DtdOrderState.values();

        ArrayList<CustomTabEntity> items = new ArrayList<>();
        items.add(buildStateTab("全部"));
        for (DtdOrderState state : states) {
            items.add(buildStateTab(state.getDescs()));
        }
        viewBinding.ctState.setTabData(items);

        viewBinding.ctState.setCurrentTab(0);
        currentState = null;

        // The load service wraps the refresh layout. A reload after an INIT failure repeats the
        // request with page still 1 and refreshState still INIT.
        mainLoadService = LoadServiceFactory.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData(true);
            }
        });

        adapter = new DtdRecordAdapter(new ArrayList<>());
        // Load-more stays off until a successful load returns data.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvMain.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.rvMain);

    }

    /**
     * loading is raised before the call so the refresh and load-more guards see it at once.
     * needDialog is true only for loads that use the full-page loading state.
     */
    private void requestData(boolean needDialog) {
        loading = true;
        presenter.loadOrderList(needDialog, page, currentState);
    }

    /**
     * Any EmptyModelD posted on the bus reloads the first page of the current tab in INIT mode, on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDtdRecordListEvent(EmptyModelD event) {
        page = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onInitView.
        EventBus.getDefault().unregister(this);

        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onGetOrderListFailure(String statusCode, String message) {
        // loading is cleared first so the user can retry by pulling or scrolling.
        showToast(message);
        loading = false;

        switch (refreshState) {
            case INIT:
                // An INIT failure replaces the list area with the error page and puts the received
                // message into its message_text view.
                mainLoadService.showCallback(ErrorCallback.class);
                mainLoadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView textView = view.findViewById(R.id.message_text);
                        textView.setText(message);

                    }
                });
                break;
            case REFRESH:
                page = pageBeforeRefresh;
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made in onLoadMore.
                page--;
                viewBinding.srlMain.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onGetOrderListSuccess(List<DtdOrder> list) {
        // A null result is treated as an empty page.
        if (list == null) {
            list = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // The empty view and setNoMoreData(false) clear end-of-data state left from an
                // earlier tab or list.
                adapter.setEmptyView(R.layout.data_empty_view);
                viewBinding.srlMain.setNoMoreData(false);
                mainLoadService.showCallback(SuccessCallback.class);
                break;

            case REFRESH:
                adapter.setNewData(list);
                viewBinding.srlMain.finishRefresh();
                break;

            case MORE:
                if (CollectionUtils.isNotEmpty(list)) {
                    adapter.addData(list);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    // An empty extra page marks the end of data instead of appending.
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;

        }

        // After INIT or REFRESH, an empty list turns load-more off. Any other result leaves
        // load-more and auto load-more on, including an empty MORE page. Example: a first page of
        // 0 orders disables loading more, while a first page of 10 enables it.
        if (refreshState != RefreshState.MORE && CollectionUtils.isEmpty(list)) {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }

        // Cleared last, so the guards stay closed until the view updates are done.
        loading = false;

    }

    @Override
    public void onShowGetOrderListProgress() {
        // Covers the list area with the loading state.
        mainLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onInitView() {
        // Registration here and unregistration in onDestroyView tie event delivery to the view's
        // life. The calls below run in order because listeners use the adapter created in
        // initViewStyle, and the first request needs everything set up.
        EventBus.getDefault().register(this);

        initViewStyle();
        initViewListener();
        initDomain();
    }
}
