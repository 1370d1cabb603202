/*
 * Screen that lists charging regions. It asks a presenter for regions, shows them in a
 * RecyclerView under a pull-to-refresh layout wrapped by a load-state overlay, and opens a device
 * list for the tapped region. The shared refreshState field decides where each result goes:
 * results and errors in INIT drive the overlay, while those in REFRESH end the refresh animation.
 * onInitView must build the views, then the listeners, then the presenter, because the callbacks
 * of the first load use the adapter and the overlay. Two text views reach the presenter through
 * throttled listeners, and the config callbacks open the returned link in a web view.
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
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeRegion;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.BikeChargeActivityRegionBinding;
import com.eltenor.owner.presenter.bikecharge.impl.BikeChargeRegionListPresenter;
import com.eltenor.owner.module.bikecharge.adapter.BikeChargeRegionAdapter;
import com.eltenor.owner.module.bikecharge.contract.BikeChargeRegionListContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Other screens open this activity through ARouter by this path.
 */
@Route(path = "/App/ActivityBikeChargeRegionList")
public class BikeChargeRegionListActivity extends BaseActivity2<BikeChargeActivityRegionBinding> implements
        BikeChargeRegionListContract.View {

    /**
     * Package-visible because ThrottledClickAction and ThrottledClickHandler call it through their
     * activity field. It stays null until initPresenter runs, which is why onDestroy checks it.
     */
    BikeChargeRegionListContract.Presenter presenter;
    private BikeChargeRegionAdapter adapter;
    /**
     * Load-state overlay registered on refreshLayout in setupViews; each show call changes what
     * covers the list.
     */
    private LoadService loadService;
    /**
     * INIT is set for the first load and for overlay retries, and REFRESH after a pull. Nothing
     * sets it back to INIT when a pull finishes, so later results keep the REFRESH path until a
     * retry sets INIT again.
     */
    private RefreshState refreshState = RefreshState.INIT;

    private void initPresenter() {
        presenter = new BikeChargeRegionListPresenter(this);
        refreshState = RefreshState.INIT;
        // The first load passes true for the loading indicator; pull-to-refresh passes false.
        loadList(true);
    }

    private void bindListeners() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout srlMain) {
                // Marks the load as a pull-to-refresh, so showRegions and showRegionListError end the
                // refresh animation rather than swapping page state.
                refreshState = RefreshState.REFRESH;
                loadList(false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_container:
                        BikeChargeRegion item = (BikeChargeRegion) adapter.getItem(position);
                        // A null item ends the handler without navigating.
                        if (item == null) return;
                        // Opens the device list with the tapped region's id under the key
                        // regionId.
                        ARouter.getInstance()
                                .build("/App/ActivityBikeChargeDeviceList")
                                .withLong("regionId", item.getId())
                                .navigation();
                        break;
                }
            }
        });
        // recordText goes through ThrottledClickHandler, which calls presenter.refresh(). scanText
        // goes through ThrottledClickAction, which calls presenter.release(). Both drop taps that
        // come too soon after the last accepted one.
        viewBinding.recordText.setOnClickListener(new ThrottledClickHandler(this));
        viewBinding.scanText.setOnClickListener(new ThrottledClickAction(this));
    }

    private void setupViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);
        // scanText gets ClickUtils global debouncing in addition to its throttled listener.
        ClickUtils.applyGlobalDebouncing(viewBinding.scanText);
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A retry from the overlay returns to INIT with the loading indicator, so its
                // result or error drives the overlay again instead of a refresh animation.
                refreshState = RefreshState.INIT;
                loadList(true);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, setNewData replacing the whole list redraws without change
        // animations.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new BikeChargeRegionAdapter(new ArrayList<>());
        // bindListeners registers a child-click listener on this adapter, so setupViews has to run
        // before it.
        adapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    private void loadList(boolean showLoading) {
        presenter.loadRegions(showLoading);
    }

    @Override
    public void showRegionListError(String statusCode, final String message) {
        // The message is toasted in both states; only INIT also switches the page to the error
        // overlay.
        showToast(message);
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                // The Transport writes this call's message into message_text of the error layout,
                // so the full-page error shows the returned text. A retry from there goes through
                // the reload listener.
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView messageText = (TextView) view.findViewById(R.id.message_text);
                        messageText.setText(message);
                    }
                });
                break;
            case REFRESH:
                // During a pull the current list stays, and the refresh header ends marked as
                // failed.
                viewBinding.refreshLayout.finishRefresh(false);
                break;
        }
    }

    @Override
    public void hideLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showMessage(String statusCode, String message) {
        showToast(message);
    }

    @Override
    public void showConfig(BikeChargeConfig bikeChargeConfig) {
        // An empty link only shows a toast and opens nothing. onGetChargeRecordLinkSuccess applies
        // the same check.
        if (StringUtils2.isEmpty(bikeChargeConfig.getLink())) {
            showToast("未获取到链接地址");
            return;
        }
        WebViewEx.navigation(bikeChargeConfig.getLink());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if the activity is destroyed before onInitView ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onGetChargeRecordLinkFailure(String statusCode, String message) {
        showToast(message);
    }

    @Override
    public void onGetChargeRecordLinkSuccess(BikeChargeConfig bikeChargeConfig) {
        if (StringUtils2.isEmpty(bikeChargeConfig.getLink())) {
            showToast("未获取到链接地址");
            return;
        }
        WebViewEx.navigation(bikeChargeConfig.getLink());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setupViews();
        bindListeners();
        initPresenter();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The right title-bar button opens the used coupon list.
        ARouter.getInstance()
                .build("/Dtd/ActivityUsedCouponList")
                .navigation();
    }

    @Override
    public void showRegions(List<BikeChargeRegion> list) {
        // A null list is treated as empty, so the data is cleared and the empty overlay shows.
        if (list == null) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                break;
            case REFRESH:
                adapter.setNewData(list);
                // A pull also ends its animation as succeeded.
                viewBinding.refreshLayout.finishRefresh();
                break;
        }
        // This runs in both states. A pull that returns no regions switches the page to the empty
        // overlay, and a non-empty result hides any overlay, including an earlier error.
        if (CollectionUtils.isNotEmpty(list)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }
}
