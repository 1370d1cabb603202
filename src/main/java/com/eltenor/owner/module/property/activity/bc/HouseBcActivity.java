/*
 * Shows a paged, two-column staggered list of HouseBc entries and opens an entry's link in the web
 * view when it is tapped. It asks HouseBcContract.Presenter for a page and implements
 * HouseBcContract.View, whose showHouseBcList, showFailure and showLoading update the screen.
 * refreshState records whether the outstanding request is the first load, a pull-down refresh or a
 * load-more, so each answer is applied the right way, and pageIndex is rolled back when a request
 * fails. onInitView has to build the views and adapter first, then the listeners, then the
 * presenter and its first request.
 */
package com.eltenor.owner.module.property.activity.bc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.house.HouseBc;
import com.eltenor.owner.databinding.PropertyActivityBcListBinding;
import com.eltenor.owner.module.property.adapter.bc.HouseBcListAdapter;
import com.eltenor.owner.module.property.contract.bc.HouseBcContract;
import com.eltenor.owner.presenter.bc.HouseBcPresenter;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.StaggeredLayoutDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityPropertyHouseBcList")
public class HouseBcActivity extends BaseActivity2<PropertyActivityBcListBinding> implements HouseBcContract.View {

    /**
     * Records which kind the latest request is, INIT, REFRESH or MORE; showHouseBcList and
     * showFailure both switch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageIndex = 1;
    /**
     * Holds the page to return to if a pull-down refresh fails, because a refresh resets pageIndex
     * to 1. Example: on page 3 a refresh sets pageIndex to 1, and if it fails, pageIndex goes back
     * to 3.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * Set by requestData and cleared by each answer, so the refresh guards below skip a second
     * request.
     */
    private boolean isRequesting = false;

    private LoadService loadService;
    private HouseBcContract.Presenter presenter;
    private HouseBcListAdapter houseBcAdapter;

    private void initData() {
        // The presenter is created here, after the adapter and listeners exist, because
        // requestData below calls it straight away.
        presenter = new HouseBcPresenter(this);
        // 请求首页数据
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }

    private void bindListeners() {
        // 下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!isRequesting) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    requestData(false);
                } else {
                    // A request is already running, so the refresh animation is ended as failed
                    // instead of sending a second request.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        // 上拉加载
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isRequesting) {
                    // The page counter is advanced before the request and is rolled back when
                    // that page fails.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    requestData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        // 列表项点击
        houseBcAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_container:
                        // Only taps on item_container are handled; the item at that position is
                        // cast to HouseBc and its link is opened.
                        HouseBc houseBc = (HouseBc) adapter.getItem(position);
                        WebViewEx.navigation(houseBc.getLink(), true);
                        break;
                }
            }
        });
    }

    private void setupViews() {
        // 设置刷新框架
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, true);
        // 注册加载状态管理
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // 重新请求首页数据
                requestData(true);
            }
        });
        // 设置瀑布布局
        viewBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The spacing between cells is 8dp, converted to pixels for the current screen.
        viewBinding.recyclerView.addItemDecoration(new StaggeredLayoutDecoration(SizeUtils.dp2px(8f)));
        viewBinding.recyclerView.setItemAnimator(null);
        // 设置适配器
        houseBcAdapter = new HouseBcListAdapter(2, new ArrayList<HouseBc>());
        houseBcAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // 禁用自动加载下一页功能
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    /*** 请求当前页数据 ***/
    private void requestData(boolean showLoading) {
        // Set before the call so that a pull-down or load-more gesture made during the request is
        // refused by the guards in bindListeners.
        isRequesting = true;
        presenter.requestHouseBcList(showLoading, pageIndex);
    }

    @Override
    public void showHouseBcList(List<HouseBc> list) {
        // A null list is treated as an empty page.
        if (list == null) list = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                houseBcAdapter.setNewData(list);
                // The empty view is set only on the first load, so an empty first page shows
                // data_empty_view inside the list.
                houseBcAdapter.setEmptyView(R.layout.data_empty_view);
                break;

            case REFRESH:
                houseBcAdapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;

            case MORE:
                if (list.size() > 0) {
                    houseBcAdapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    // An empty next page leaves the adapter unchanged and switches the footer to
                    // its no-more-data state.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // 更新上拉加载状态
        if (refreshState == RefreshState.MORE || list.size() != 0) {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        }

        // Replaces any loading or error page with the list content.
        loadService.showSuccess();
        isRequesting = false;
    }

    @Override
    public void showFailure(String statusCode, final String msg) {
        showToast(msg);

        // Cleared before the switch, so a new request can start whichever kind of request failed.
        isRequesting = false;
        switch (refreshState) {
            case INIT:
                // A failed first load replaces the whole list with the error page, and the
                // Transport writes the failure message into that page's message_text view.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(msg);
                    }
                });
                break;
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment from onLoadMore. Example: a failed request for page 4
                // leaves pageIndex at 3.
                pageIndex--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Switches the registered refresh layout to the LoadingCallback page.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if the activity is destroyed before initData has run.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // bindListeners uses the adapter made in setupViews, and the first request in initData
        // needs loadService and the adapter ready to show its answer.
        setupViews();
        bindListeners();
        initData();
    }
}
