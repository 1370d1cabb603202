/*
 * Lets the user pick coupons from a list that a presenter loads, and returns the chosen coupons to
 * the caller. The caller's earlier choices are read from the intent before any view is built. Then
 * initViews creates the load-state wrapper and the adapter, bindListeners wires refresh, item taps
 * and commit, and only then does initPresenter start the first load, because the presenter's
 * callbacks use loadService and couponAdapter. refreshState tells those callbacks whether a load
 * came from the first load or reload path, or from pull-to-refresh. On commit, the selected ids
 * are mapped back to coupon objects from the latest list and returned with RESULT_OK.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.app.Activity;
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
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdChooseCouponPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditChooseCouponBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdChooseCouponContract;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdChooseCouponAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import android.content.Intent;
import com.eltenor.owner.aspect.OnClickAspect;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 优惠券选择页面
 */
@Route(path = "/Dtd/ActivityChooseCoupon")
public class DtdChooseCouponActivity extends BaseActivity2<DtdActivityEditChooseCouponBinding> implements DtdChooseCouponContract.View {

    /**
     * Holds the selection as a set of coupon ids; the commit listener reads that set through
     * getSelectedIds.
     */
    DtdChooseCouponAdapter couponAdapter;
    /**
     * Last list given to showCouponList, which turns null into an empty list; while this is null
     * or empty the commit button returns nothing.
     */
    List<DtdCoupon> coupons;
    private DtdChooseCouponContract.Presenter presenter;
    private LoadService loadService;

    /**
     * INIT marks the first load and reloads from the error layer; REFRESH marks pull-to-refresh.
     * showErrorDialog and showCouponList branch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // Created last in onInitView, since the load started below reports back into loadService
        // and couponAdapter, which must already exist.
        presenter = new DtdChooseCouponPresenter(this);
        refreshState = RefreshState.INIT;
        loadCoupons(true);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before loading so the result finishes the refresh header instead of swapping
                // the full-page layer.
                refreshState = RefreshState.REFRESH;
                loadCoupons(false);
            }
        });

        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item container toggle a coupon; other clickable children of the
                // row are ignored.
                if (view.getId() != R.id.item_container) {
                    return;
                }
                DtdCoupon item = (DtdCoupon) adapter.getItem(position);
                // The selection is keyed by coupon id, and the position is passed along with it.
                couponAdapter.toggleSelection(item.getId(), position);
                updateSelectedCount();
            }
        });

        // The commit listener keeps its own reference to this activity and reads coupons and the
        // adapter's selection when clicked.
        viewBinding.tvCommit.setOnClickListener(new ChooseClickListener(this));
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Opens the used-coupon list by route on top of this page, which stays open.
        ARouter.getInstance().build("/Dtd/ActivityUsedCouponList").navigation();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.srlMain, false);

        // Wraps the refresh layout in load-state layers; reloading from a layer resets to INIT and
        // shows the full-page loading layer again.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshState = RefreshState.INIT;
                loadCoupons(true);
            }
        });

        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, toggling a selection redraws the row without a change animation.
        viewBinding.rvMain.setItemAnimator(null);
        // Starts empty; data arrives later through setNewData.
        couponAdapter = new DtdChooseCouponAdapter(new ArrayList<DtdCoupon>());
        couponAdapter.bindToRecyclerView(viewBinding.rvMain);
    }

    /**
     * 更新已选数量
     */
    private void updateSelectedCount() {
        // For example, three selected ids give "已选择 3 张"; a null or empty set clears the label.
        if (CollectionUtils.isNotEmpty(couponAdapter.getSelectedIds())) {
            viewBinding.tvCount.setText("已选择 " + couponAdapter.getSelectedIds().size() + " 张");
        } else {
            viewBinding.tvCount.setText("");
        }
    }

    /**
     * 加载优惠券
     * @param showLoadingLayer <code>true</code>显示加载动画，<code>false</code>不显示
     */
    private void loadCoupons(boolean showLoadingLayer) {
        // True for the INIT paths; pull-to-refresh passes false because the refresh header already
        // shows progress.
        presenter.loadCoupons(showLoadingLayer);
    }

    @Override
    public void showErrorDialog(String state, final String message) {
        // The toast is always shown. INIT then replaces the page with the error layer showing the
        // message, while REFRESH only stops the header as failed and keeps the current list.
        showToast(message);

        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setTransport(ErrorCallback.class, new Transport() {
                    @Override
                    public void convert(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            case REFRESH:
                viewBinding.srlMain.finishRefresh(false);
                break;
            default:break;
        }
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showCouponList(List<DtdCoupon> data) {
        // Null is treated as an empty result, so coupons is never null after a successful
        // callback.
        if (data == null) {
            data = new ArrayList<>();
        }

        this.coupons = data;

        // Both paths replace the adapter's data, and REFRESH also closes the header. Other states
        // change only the coupons field.
        switch (refreshState) {
            case INIT:
                couponAdapter.setNewData(data);
                break;
            case REFRESH:
                couponAdapter.setNewData(data);
                viewBinding.srlMain.finishRefresh();
                break;
            default:break;
        }

        if (CollectionUtils.isNotEmpty(data)) {

            loadService.showSuccess();

            viewBinding.tvCommit.setEnabled(true);

            // After each non-empty load, including a pull-to-refresh, the caller's original ids
            // are passed again. For example, intent coupons with ids 5 and 9 give the set {5, 9}
            // even if 9 is no longer in the list; commit later drops such ids.
            if (CollectionUtils.isNotEmpty(selectedCoupons)) {
                Set<Long> selectedIds = new HashSet<>();
                for (DtdCoupon coupon : selectedCoupons) {
                    selectedIds.add(coupon.getId());
                }
                couponAdapter.setSelectedIds(selectedIds);
            }

        } else {
            // An empty list disables commit and shows the empty layer instead of the list.
            viewBinding.tvCommit.setEnabled(false);
            loadService.showCallback(EmptyCallback.class);
        }

        updateSelectedCount();
    }

    /**
     * Coupons the caller passed under "selectedCoupons"; never null once onBeforeInitView has run.
     */
    private ArrayList<DtdCoupon> selectedCoupons;
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        selectedCoupons = getIntent().getParcelableArrayListExtra("selectedCoupons");

        if (selectedCoupons == null) {
            // A missing extra becomes an empty list, so showCouponList can iterate without a null
            // check.
            selectedCoupons = new ArrayList<>();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null if the activity is destroyed before onInitView runs.
        if(presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Views, then listeners, then presenter: bindListeners needs couponAdapter, and the first
        // load needs both.
        initViews();
        bindListeners();
        initPresenter();
    }

    static class ChooseClickListener implements View.OnClickListener {
        /**
         * Built once in the static initializer and reused for every click's join point.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final DtdChooseCouponActivity activity;

        private static void ajc$preClinit() {
            Factory factory = new Factory("DtdChooseCouponActivity.java", ChooseClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdChooseCouponActivity$4", "android.view.View", "view", "", "void"), 120);
        }

        ChooseClickListener(DtdChooseCouponActivity dtdChooseCouponActivity) {
            this.activity = dtdChooseCouponActivity;
        }

        /**
         * Builds an id-to-coupon map from the current list and keeps only the selected ids found
         * in it, in the set's iteration order. With coupons 1, 2 and 3 and selection {3, 7}, it
         * returns [coupon 3]. An empty selection still returns RESULT_OK with an empty list.
         */
        static final void onClickInternal(ChooseClickListener chooseClickListener, View view, JoinPoint joinPoint) {
            // If nothing is loaded, the click does nothing and the page stays open.
            if (CollectionUtils.isEmpty(chooseClickListener.activity.coupons)) {
                return;
            }
            Set<Long> selectedIds = chooseClickListener.activity.couponAdapter.getSelectedIds();
            ArrayList<DtdCoupon> arrayList = new ArrayList<>();
            HashMap hashMap = new HashMap();
            for (DtdCoupon dtdCoupon : chooseClickListener.activity.coupons) {
                hashMap.put(dtdCoupon.getId(), dtdCoupon);
            }
            if (CollectionUtils.isNotEmpty(selectedIds)) {
                for (Long l : selectedIds) {
                    if (hashMap.containsKey(l)) {
                        arrayList.add((DtdCoupon) hashMap.get(l));
                    }
                }
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("selectedCoupons", arrayList);
            chooseClickListener.activity.setResult(Activity.RESULT_OK, intent);
            chooseClickListener.activity.finish();
        }

        static {
            ajc$preClinit();
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            try {
                // The click logic is not run directly: this, the view and a join point are packed
                // into a closure and handed to OnClickAspect.throttleClick.
                JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
                OnClickAspect aspectOf = OnClickAspect.aspectOf();
                aspectOf.throttleClick(new ChooseCouponActivityClickClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Lets any throwable from the advice leave onClick, which declares no checked
                // exceptions.
                throw rethrow(throwable);
            }
        }

        // Rethrows whatever the around advice throws without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable propagates unchanged.
            throw (T) thrown;
        }
    }
}
