/*
 * Shows a paged list of orders that a row of tabs filters by execute state, and opens an order's
 * detail screen when a row is tapped. The fragment asks the presenter for one page, and the
 * presenter answers through onShowGetOrderListProgress, onGetOrderListSuccess or
 * onGetOrderListFailure. The fields page, currentState and refreshState are shared by every
 * request path, and refreshState decides how the answer is used: INIT replaces the list behind the
 * full-screen loading and error views, REFRESH replaces it after a pull, and MORE appends to it.
 * The fragment is registered on the EventBus from onBindView until onDestroyView, so a
 * PaySuccessEvent reloads the list from page 1.
 */
package com.eltenor.owner.bundle.dtd.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseMvpFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.ViewUtils;
import com.eltenor.owner.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderExecuteState;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.widget.tablayout.listener.CustomTabEntity;
import com.eltenor.owner.base.widget.tablayout.listener.OnTabSelectListener;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdRecordAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdRecordContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdFragmentRecordBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdRecordPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import event.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DtdRecordFragment extends BaseMvpFragment2<DtdFragmentRecordBinding, DtdRecordContract.Presenter> implements DtdRecordContract.View {

    /**
     * Enum values in declaration order, so tab i (i > 0) maps to states[i - 1], while tab 0 leaves
     * currentState null.
     */
    private DtdOrderExecuteState[] states;
    private DtdOrderExecuteState currentState;
    /**
     * Names the kind of request in flight and must be set before every requestData call, because
     * the success and failure callbacks switch on it to decide how to apply the result.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page index: reset to 1 for a tab change, a pull, the first load and the pay event,
     * and incremented only by load more.
     */
    private int page = 1;
    private int pageBeforeRefresh = 1;
    /**
     * Read by the refresh and load-more listeners and set back to false by both presenter
     * callbacks.
     */
    private boolean loading = false;
    private LoadService mainLoadService;
    private DtdRecordAdapter adapter;

    @Override
    protected DtdRecordContract.Presenter createPresenter() {
        return new DtdRecordPresenter(this);
    }

    @Override
    protected void onBindView() {
        // Paired with the unregister in onDestroyView, so events are not delivered to a fragment
        // whose view binding is gone.
        EventBus.getDefault().register(this);
        // Order matters: initViewStyle creates the adapter and mainLoadService, initViewListener
        // attaches listeners to that adapter, and initDomain sends the first request, whose
        // callbacks use both.
        initViewStyle();
        initViewListener();
        initDomain();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Builds a tab that shows text only, returning 0 for both icons.
     */
    private CustomTabEntity buildStateTab(String desc) {
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return desc;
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

    private void initViewStyle() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, true);
        ViewUtils.adjustTabLayout(viewBinding.tabLayout);
        states = DtdOrderExecuteState.values();
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        // The first tab is the unfiltered one, so the tab list holds one more entry than states.
        list.add(buildStateTab("全部"));
        for (DtdOrderExecuteState state : states) {
            list.add(buildStateTab(state.getDescs()));
        }
        viewBinding.tabLayout.setTabData(list);
        viewBinding.tabLayout.setCurrentTab(0);
        currentState = null;
        // LoadSir wraps the refresh layout with loading and error views, and a reload from them
        // repeats the request with the current page and refreshState, so a retry after an INIT
        // failure is handled as INIT again.
        mainLoadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData(true);
            }
        });
        adapter = new DtdRecordAdapter(new ArrayList<>());
        // Load more stays off until a first non-empty result turns it on in onGetOrderListSuccess.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new LastLineDividerDecoration(getContext()));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
    }


    private void initViewListener() {
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Skips the unfiltered tab; for example, position 2 selects states[1].
                if (position > 0) {
                    currentState = states[position - 1];
                } else {
                    currentState = null;
                }
                // A tab change always starts over from page 1 as INIT, so the new filter's result
                // replaces the list and shows the full-screen loading view.
                page = 1;
                refreshState = RefreshState.INIT;
                requestData(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    requestData(false);
                } else {
                    // When loading is set, the pull is ended as failed at once and no request is
                    // sent.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the request, and the MORE result is appended
                    // after the rows already shown.
                    page++;
                    refreshState = RefreshState.MORE;
                    requestData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_container) {
                    // The items are DtdOrder objects, since only DtdOrder lists reach the adapter;
                    // only the order's id goes to the detail screen, as "orderId".
                    DtdOrder order = (DtdOrder) adapter.getItem(position);
                    ARouter.getInstance().build("/Dtd/ActivityRecordDetail")
                            .withLong("orderId", order.getId())
                            .navigation(getActivity());
                }
            }
        });
    }

    private void initDomain() {
        page = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }

    private void requestData(boolean showProgress) {
        // The first tab sends a null currentState; refresh and load more pass showProgress false,
        // while tab changes, the first load, reloads and the pay event pass true.
        loading = true;
        presenter.loadOrders(showProgress, page, currentState);
    }

    @Override
    public void onShowGetOrderListProgress() {
        mainLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onGetOrderListSuccess(List<DtdOrder> list) {
        // A null list is treated as empty, so every branch below and the isEmpty check can use it.
        if (list == null) list = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                viewBinding.refreshLayout.setNoMoreData(false);
                // The empty view is inflated again on each INIT result, and its button opens the
                // home screen through CreateClickListener.
                View empty = LayoutInflater.from(getContext()).inflate(R.layout.dtd_data_record_empty, null);
                TextView btnCreate = empty.findViewById(R.id.btnCreate);
                ClickUtils.applyPressedEffect(btnCreate);
                btnCreate.setOnClickListener(new CreateClickListener(this));
                adapter.setEmptyView(empty);
                mainLoadService.showCallback(SuccessCallback.class);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page ends paging with the no-more-data footer, while a non-empty
                // page is appended and the footer is reset.
                if (CollectionUtils.isNotEmpty(list)) {
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Load more is switched on after any MORE result or a non-empty INIT or REFRESH result;
        // for example, a refresh that returns 0 orders turns it off.
        if (refreshState != RefreshState.MORE && CollectionUtils.isEmpty(list)) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    public void onGetOrderListFailure(String code, String message) {
        showToast(message);
        // Cleared before the switch, so a failed request no longer blocks later pulls.
        loading = false;
        switch (refreshState) {
            case INIT:
                // Only an INIT failure replaces the list area with the error view, and the
                // Transport fills its message_text with the message the server returned.
                mainLoadService.showCallback(ErrorCallback.class);
                mainLoadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void convert(Context context, View view) {
                        TextView textView = view.findViewById(R.id.message_text);
                        textView.setText(message);
                    }
                });
                break;
            case REFRESH:
                // A failed pull or load more only ends the gesture, so the rows already shown stay
                // on screen.
                page = pageBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    /**
     * Delivered on the main thread because it touches views; it reloads as INIT from page 1 and
     * keeps the selected tab's filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDtdRecordListEvent(PaySuccessEvent event) {
        page = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }
}
