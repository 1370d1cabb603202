/*
 * Shows a pull-to-refresh list of coupons, lets the user toggle any number of them, and returns
 * the chosen ones to the caller. The caller's earlier picks arrive in the intent and are reapplied
 * by id each time a non-empty list loads. The presenter fetches the list and calls back into
 * showCoupons or showErrorMessage. refreshState records whether the current request is the first
 * load or a pull-to-refresh, which decides how results and errors are shown. ConfirmClickListener
 * reads the adapter's selected ids and the loaded list to build the result.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.em.RefreshState;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdChooseCouponAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdChooseCouponContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditChooseCouponBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdChooseCouponPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/Dtd/ActivityChooseCoupon")
public class DtdChooseCouponActivity extends BaseMvpActivity2<DtdActivityEditChooseCouponBinding, DtdChooseCouponContract.Presenter>
        implements DtdChooseCouponContract.View {

    /**
     * Wraps refreshLayout so the whole list area can be swapped for error or empty views; it is
     * created in initRecyclerView, which must run before any presenter callback arrives.
     */
    private LoadService loadService;
    /**
     * INIT means a full-page load whose errors replace the content; REFRESH means a
     * pull-to-refresh whose errors only end the refresh animation. It stays REFRESH after a pull
     * until a reload sets it back to INIT.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Never null after onBeforeInitView, which substitutes an empty list when the intent carries
     * none.
     */
    private ArrayList<DtdCoupon> selectedCoupons;

    /**
     * Package-private so ConfirmClickListener can read its selected ids.
     */
    DtdChooseCouponAdapter couponAdapter;
    /**
     * Null until the first showCoupons call, then the last list shown, never null;
     * ConfirmClickListener maps selected ids back to coupons through it.
     */
    List<DtdCoupon> coupons;

    /**
     * Resets to INIT before loading so a failure shows the full error view instead of only
     * stopping a refresh.
     */
    private void reloadFromStart() {
        refreshState = RefreshState.INIT;
        loadCoupons(true);
    }

    private void bindListeners() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the request as a refresh so showCoupons and showErrorMessage finish the
                // refresh header rather than touching the page state.
                refreshState = RefreshState.REFRESH;
                loadCoupons(false);
            }
        });

        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only taps on the item container toggle selection; other child views in the row
                // are ignored here.
                if (view.getId() == R.id.item_container) {
                    DtdCoupon coupon = (DtdCoupon) baseQuickAdapter.getItem(i);
                    // Passes both the coupon id and the row position; the count text is refreshed
                    // right after, from the adapter's selected ids.
                    couponAdapter.toggleSelection(coupon.getId(), i);
                    updateSelectedCount();
                }
            }
        });

        viewBinding.confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    private void initRecyclerView() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);

        // The reload listener fires from the error view and repeats the first load with the
        // loading indicator, matching reloadFromStart.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshState = RefreshState.INIT;
                loadCoupons(true);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setItemAnimator(null);
        couponAdapter = new DtdChooseCouponAdapter(new ArrayList<DtdCoupon>());
        couponAdapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    /**
     * With three selected ids the text shows 3; a null or empty id set clears the text instead of
     * showing zero.
     */
    private void updateSelectedCount() {
        if (CollectionUtils.isNotEmpty(couponAdapter.getSelectedIds())) {
            viewBinding.selectedCountText.setText("已选择 " + couponAdapter.getSelectedIds().size() + " 张");
        } else {
            viewBinding.selectedCountText.setText("");
        }
    }
    /**
     * True for the first load and error-view reloads, false for pull-to-refresh.
     */
    private void loadCoupons(boolean showLoading) {
        presenter.loadCoupons(showLoading);
    }

    @Override
    public void showErrorMessage(String title, final String message) {
        // The message is toasted in every state, including refresh failures that leave the current
        // list visible.
        showToast(message);
        // In INIT the error view replaces the list and shows the server message; in REFRESH the
        // old list stays and the header ends as failed.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        TextView messageText = view.findViewById(R.id.message_text);
                        messageText.setText(message);
                    }
                });
                break;
            case REFRESH:
                viewBinding.refreshLayout.finishRefresh(false);
                break;
        }
    }

    @Override
    public void showEmptyCoupons() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showCoupons(List<DtdCoupon> coupons) {
        // Replacing null with an empty list keeps the adapter, the emptiness check and
        // ConfirmClickListener working with a real list.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        this.coupons = coupons;
        // Both states replace the adapter data; only REFRESH must also end the pull-to-refresh
        // animation.
        switch (refreshState) {
            case INIT:
                couponAdapter.setNewData(coupons);
                break;
            case REFRESH:
                couponAdapter.setNewData(coupons);
                viewBinding.refreshLayout.finishRefresh();
                break;
        }

        // A non-empty list reveals the content and enables confirm, so ConfirmClickListener's own
        // empty check is a second guard.
        if (CollectionUtils.isNotEmpty(coupons)) {
            loadService.showSuccess();
            viewBinding.confirmButton.setEnabled(true);
            // Restore the selection passed in by the caller
            if (CollectionUtils.isNotEmpty(selectedCoupons)) {
                // Ids are taken from the passed-in coupons, so passing coupons with ids 4 and 9
                // preselects rows with those ids in the new list; this runs after every non-empty
                // load, including refreshes.
                Set<Long> selectIds = new HashSet<>();
                for (DtdCoupon coupon : selectedCoupons) {
                    selectIds.add(coupon.getId());
                }
                couponAdapter.setSelectedIds(selectIds);
            }
        } else {
            // An empty list disables confirm and shows the empty view, so no empty result can be
            // returned from here.
            viewBinding.confirmButton.setEnabled(false);
            loadService.showCallback(EmptyCallback.class);
        }
        // Runs on every load so the count matches whatever selection was restored or kept.
        updateSelectedCount();
    }

    @Override
    protected DtdChooseCouponContract.Presenter createPresenter() {
        return new DtdChooseCouponPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The caller passes its current picks under the same key that ConfirmClickListener uses
        // for the result.
        selectedCoupons = getIntent().getParcelableArrayListExtra("selectedCoupons");
        if (selectedCoupons == null) {
            selectedCoupons = new ArrayList<>();
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // initRecyclerView must run first because bindListeners uses couponAdapter and the load's
        // callbacks use loadService.
        initRecyclerView();
        bindListeners();
        reloadFromStart();
    }

    @Override
    public void onRightClick(TitleBar tb) {
        super.onRightClick(tb);
        // The title bar's right action opens the used-coupon list without closing this screen.
        ARouter.getInstance().build("/Dtd/ActivityUsedCouponList").navigation();
    }
}
