/*
 * Lists coupons in one of two validity states, chosen by a two-tab bar, and loads each list
 * through a presenter. initViews builds the tabs, the LoadService and the adapter; initListeners
 * hooks tab changes and pull-to-refresh; initPresenter starts the first load for the default
 * state. refreshState records how the current load began: INIT results go through the LoadService
 * pages, REFRESH results also close the pull-to-refresh animation, and showErrorDialog and
 * showCouponList branch on it.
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
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.widget.tablayout.listener.CustomTabEntity;
import com.eltenor.owner.base.widget.tablayout.listener.OnTabSelectListener;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdCouponListPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityUsedCouponListBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdCouponListContract;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdCouponListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已失效/已使用优惠券列表
 */
@Route(path = "/Dtd/ActivityUsedCouponList")
public class DtdUsedCouponListActivity extends BaseActivity2<DtdActivityUsedCouponListBinding>
        implements DtdCouponListContract.View {

    private DtdCouponListAdapter adapter;
    private DtdCouponListContract.Presenter presenter;
    private LoadService loadService;
    /**
     * Set just before each load: INIT for the first load, a tab change or a reload, and REFRESH
     * for pull-to-refresh. The result callbacks read it to decide which UI to update.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private DtdCouponValidState[] states;
    /**
     * Sent to the presenter on each load and to the adapter on each tab change, so the rows and
     * the request always use the same state.
     */
    private DtdCouponValidState selectedState;

    /**
     * Builds a text-only tab: both icon getters return 0, so no icon resource is given.
     */
    private CustomTabEntity createTabEntity(final String title) {
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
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

    private void initPresenter() {
        presenter = new DtdCouponListPresenter(this);
        // The first load uses INIT with showLoading true, so its errors go to the full error page.
        refreshState = RefreshState.INIT;
        loadCoupons(true);
    }

    private void initListeners() {
        viewBinding.ctState.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 maps to LostEffectiveness and any other tab to HaveBeenUsed, matching the
                // order in which initViews adds the two tabs.
                if (position == 0) {
                    selectedState = DtdCouponValidState.LostEffectiveness;
                } else {
                    selectedState = DtdCouponValidState.HaveBeenUsed;
                }
                // The adapter gets the new state before the reload, so the rows that arrive are
                // drawn for the selected tab.
                adapter.setValidState(selectedState);
                refreshState = RefreshState.INIT;
                loadCoupons(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout srlMain) {
                // A pull refresh passes showLoading false and marks REFRESH, so a failure only
                // stops the refresh animation and keeps the current rows.
                refreshState = RefreshState.REFRESH;
                loadCoupons(false);
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.srlMain, false);

        states = DtdCouponValidState.values();

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // The default state is set before the adapter is built and matches setCurrentTab(0), so
        // the first tab, the adapter and the first request agree.
        selectedState = DtdCouponValidState.LostEffectiveness;
        tabEntities.add(createTabEntity(selectedState.getDescs()));
        tabEntities.add(createTabEntity(DtdCouponValidState.HaveBeenUsed.getDescs()));
        viewBinding.ctState.setTabData(tabEntities);
        viewBinding.ctState.setCurrentTab(0);


        loadService = LoadServiceFactory.getInstance().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload from the error page is treated as a fresh INIT load.
                refreshState = RefreshState.INIT;
                loadCoupons(true);
            }
        });


        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMain.setItemAnimator(null);
        // The adapter is built last, after selectedState has its default.
        adapter = new DtdCouponListAdapter(selectedState, new ArrayList<DtdCoupon>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
    }

    private void loadCoupons(boolean showLoading) {
        presenter.loadCouponList(showLoading, selectedState);
    }

    @Override
    public void showErrorDialog(String statusCode, final String message) {
        // The message is always shown as a toast; refreshState then decides what else to do.
        showToast(message);
        switch (refreshState) {
            case INIT:
                // For an INIT load, the error page replaces the list and shows the server message
                // in its message_text view.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        TextView textView = view.findViewById(R.id.message_text);
                        textView.setText(message);
                    }
                });
                break;
            case REFRESH:
                // finishRefresh(false) ends the pull animation as failed and leaves the list as it
                // was.
                viewBinding.srlMain.finishRefresh(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showEmptyView() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showCouponList(List<DtdCoupon> couponList) {
        // A null result is treated as an empty list, so the code below never gets null.
        if (couponList == null) {
            couponList = new ArrayList<>();
        }
        // Both INIT and REFRESH replace the rows; REFRESH also stops the pull animation. Any other
        // state leaves the rows unchanged, but the page switch below still runs.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(couponList);
                break;
            case REFRESH:
                adapter.setNewData(couponList);
                viewBinding.srlMain.finishRefresh();
                break;
            default:
                break;
        }
        // For example, an empty REFRESH result clears the rows, ends the refresh and shows the
        // empty page, while a non-empty one shows the list.
        if (CollectionUtils.isNotEmpty(couponList)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // This order matters: initViews creates the adapter and LoadService that the listeners and
        // the presenter callbacks use, and initPresenter, which sends the first request, must run
        // last.
        initViews();
        initListeners();
        initPresenter();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        ARouter.getInstance()
                .build("/Dtd/ActivityUsedCouponList")
                .navigation();
    }
}
