/*
 * Lists coupons that have lost effectiveness or have been used, with two tabs choosing which state
 * is shown. Each request asks the presenter for coupons in currentState and passes a flag for the
 * full-screen loading state. Results come back through showCoupons, showCouponsError and
 * showCouponsLoading. refreshState records whether a request came from the first load, a tab
 * switch or a reload (INIT) or from pull to refresh (REFRESH). The callbacks read it to choose
 * between driving LoadSir and ending the refresh gesture.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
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
import com.eltenor.owner.bundle.dtd.adapter.DtdCouponListAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdCouponListContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityUsedCouponListBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdCouponListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Dtd/ActivityUsedCouponList")
public class DtdUsedCouponListActivity extends BaseMvpActivity2<DtdActivityUsedCouponListBinding, DtdCouponListContract.Presenter>
        implements DtdCouponListContract.View {

    private DtdCouponValidState[] validStates;

    /**
     * The state that is both requested and rendered. initViews sets it to LostEffectiveness to
     * match tab 0, and the tab listener changes it.
     */
    private DtdCouponValidState currentState;

    private LoadService loadingHolder;

    private DtdCouponListAdapter adapter;

    /**
     * Must be set before every loadCoupons call, because the callbacks decide their branch from it
     * rather than from the request.
     */
    private RefreshState refreshState = RefreshState.INIT;

    @Override
    protected DtdCouponListContract.Presenter createPresenter() {
        return new DtdCouponListPresenter(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // initViews sets currentState, the adapter and loadingHolder before any listener can fire
        // or the first request is sent.
        initViews();
        initListeners();
        refreshData();
    }

    private void refreshData() {
        refreshState = RefreshState.INIT;
        loadCoupons(true);
    }

    private void initListeners() {
        viewBinding.b.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab indexes follow the order in which initViews adds the tabs: 0 is
                // LostEffectiveness and every other index is HaveBeenUsed. Adding a tab means
                // changing both places.
                if (position == 0) {
                    currentState = DtdCouponValidState.LostEffectiveness;
                } else {
                    currentState = DtdCouponValidState.HaveBeenUsed;
                }

                // The adapter learns the new state before the reload, so the rows that arrive are
                // rendered for that state.
                adapter.setValidState(currentState);

                refreshState = RefreshState.INIT;
                loadCoupons(true);
            }

            @Override
            public void onTabReselect(int position) {
                // 不需要处理
            }
        });

        viewBinding.d.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh skips the full-screen loading, and REFRESH makes the callbacks
                // end the gesture instead of resetting the LoadSir layout.
                refreshState = RefreshState.REFRESH;
                loadCoupons(false);
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.d, false);

        validStates = DtdCouponValidState.values();
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // The first tab's title and currentState come from the same value, so the selected tab and
        // the first request always agree.
        DtdCouponValidState state = DtdCouponValidState.LostEffectiveness;
        tabs.add(createTabEntity(state.getDescs()));
        tabs.add(createTabEntity(DtdCouponValidState.HaveBeenUsed.getDescs()));

        viewBinding.b.setTabData(tabs);
        viewBinding.b.setCurrentTab(0);

        currentState = state;
        // A reload after an error restarts as INIT with full-screen loading, just like a tab
        // switch.
        loadingHolder = LoadSir.getDefault().register(viewBinding.d, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                refreshState = RefreshState.INIT;
                loadCoupons(true);
            }
        });

        viewBinding.c.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.c.setItemAnimator(null);

        // The adapter is built after currentState is set, so it starts with the state of the first
        // tab.
        adapter = new DtdCouponListAdapter(currentState, new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.c);
    }

    /**
     * The tabs show a title only; both icon getters return 0.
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

    private void loadCoupons(boolean showLoading) {
        // The loading flag and the current state are forwarded to the presenter together; the
        // caller sets refreshState beforehand.
        presenter.loadCouponsByState(showLoading, currentState);
    }

    @Override
    public void showCouponsError(String code, String message) {
        // The toast appears on every failure. The switch then decides how the rest of the screen
        // reacts.
        showToast(message);

        // On INIT the error page replaces the list and shows the message. On REFRESH,
        // finishRefresh(false) ends the gesture and leaves the current list on screen.
        switch (refreshState) {
            case INIT:
                loadingHolder.showCallback(ErrorCallback.class);
                loadingHolder.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        TextView messageTxt = view.findViewById(R.id.message_text);
                        messageTxt.setText(message);
                    }
                });
                break;
            case REFRESH:
                viewBinding.d.finishRefresh(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCoupons(List<DtdCoupon> coupons) {
        // A null result is treated as an empty list, so the empty state is shown instead of a
        // crash.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }

        // Both branches replace the data; REFRESH also ends the refresh gesture.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(coupons);
                break;
            case REFRESH:
                adapter.setNewData(coupons);
                viewBinding.d.finishRefresh();
                break;
            default:
                break;
        }

        // This runs after either branch. A refresh that returns 0 coupons therefore switches to
        // EmptyCallback, and one that returns 3 shows the list.
        if (CollectionUtils.isNotEmpty(coupons)) {
            loadingHolder.showSuccess();
        } else {
            loadingHolder.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showCouponsLoading() {
        loadingHolder.showCallback(LoadingCallback.class);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);

        ARouter.getInstance().build("/Dtd/ActivityUsedCouponList").navigation();
    }


}
