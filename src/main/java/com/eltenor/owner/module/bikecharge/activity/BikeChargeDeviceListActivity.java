/*
 * Shows the charging devices of one region in a pull-to-refresh list loaded by a presenter. The
 * region id is read from the launching intent before the views are built. onInitView then builds
 * the views, binds listeners and creates the presenter, which starts the first load. The state
 * field records whether the pending load is the initial one or a pull-to-refresh, and the
 * presenter's callbacks use it to choose between full-screen load, error and empty pages or just
 * ending the refresh. Two buttons and a row action call the presenter, and link results open in a
 * web view.
 */
package com.eltenor.owner.module.bikecharge.activity;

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
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeDevice;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.BikeChargeActivityDeviceBinding;
import com.eltenor.owner.presenter.bikecharge.impl.BikeChargeDeviceListPresenter;
import com.eltenor.owner.module.bikecharge.adapter.BikeChargeDeviceAdapter;
import com.eltenor.owner.module.bikecharge.contract.BikeChargeDeviceListContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityBikeChargeDeviceList")
public class BikeChargeDeviceListActivity extends BaseActivity2<BikeChargeActivityDeviceBinding> implements BikeChargeDeviceListContract.View {
    /**
     * Read from the intent; it is 0 when the extra is missing.
     */
    private Long regionId;
    private BikeChargeDeviceAdapter adapter;
    /**
     * Package-private so the click listener classes in this package can call it.
     */
    BikeChargeDeviceListContract.Presenter presenter;
    private RefreshState state = RefreshState.INIT;
    /**
     * Wraps the refresh layout and swaps in loading, error and empty pages over the list.
     */
    private LoadService loadService;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        // The order matters: initViews creates the adapter that bindListeners uses, and the first
        // load needs the presenter created last.
        initPresenter();
    }

    private void initPresenter() {
        presenter = new BikeChargeDeviceListPresenter(this);
        state = RefreshState.INIT;
        loadDevices(true);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        regionId = getIntent().getLongExtra("regionId", 0L);
    }

    private void bindListeners() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                state = RefreshState.REFRESH;
                // false is passed because the refresh header already shows progress.
                loadDevices(false);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_scan:

                        // A click on a position with no item is ignored.
                        BikeChargeDevice device = (BikeChargeDevice) adapter.getItem(position);
                        if (device == null) {
                            return;
                        }

                        presenter.release();
                        break;
                }
            }
        });

        viewBinding.recordText.setOnClickListener(new ReduceClickListener(this));
        viewBinding.scanText.setOnClickListener(new ScanClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);

        ClickUtils.applyPressedEffect(viewBinding.scanText, viewBinding.recordText);

        // Retrying from the error page goes back to INIT, so the full-screen loading and error
        // pages apply again.
        loadService = LoadServiceFactory.getDefault()
                .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        state = RefreshState.INIT;
                        loadDevices(true);
                    }
                });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new BikeChargeDeviceAdapter(new ArrayList<>());

        adapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    private void loadDevices(boolean showLoading) {
        presenter.loadDevices(showLoading, regionId);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The right title-bar button opens the used coupon list route.
        ARouter.getInstance().build("/Dtd/ActivityUsedCouponList").navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if the activity is destroyed before initialisation finished.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void hideLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showConfig(BikeChargeConfig config) {
        // An empty link shows a toast instead of opening a page.
        if (StringUtils2.isEmpty(config.getLink())) {
            showToast("未获取到链接地址");
            return;
        }

        WebViewEx.navigation(config.getLink());
    }

    @Override
    public void onGetChargeRecordLinkSuccess(BikeChargeConfig config) {
        if (StringUtils2.isEmpty(config.getLink())) {
            showToast("未获取到链接地址");
            return;
        }
        WebViewEx.navigation(config.getLink());
    }

    @Override
    public void onGetChargeRecordLinkFailure(String errorCode, String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showDeviceListError(final String errorCode, final String message) {
        showToast(message);
        // An initial load failure replaces the list with the error page. A failed refresh only
        // ends the refresh as failed, keeping the current list.
        switch (state) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                // The transport writes the error message into the error page's message text.
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            case REFRESH:
                viewBinding.refreshLayout.finishRefresh(false);
                break;
        }
    }

    @Override
    public void showMessage(String code, String message) {
        showToast(message);
    }

    @Override
    public void showDevices(List<BikeChargeDevice> deviceList) {
        // A null list is treated as empty, so the adapter and the empty check below both get a
        // list.
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }

        switch (state) {
            case INIT:
                adapter.setNewData(deviceList);
                break;
            case REFRESH:
                adapter.setNewData(deviceList);
                viewBinding.refreshLayout.finishRefresh();
                break;
        }

        // In both states, a non-empty list shows the content and an empty one shows the empty
        // page.
        if (CollectionUtils.isNotEmpty(deviceList)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }
}
