/*
 * Shows the user's coupons in the Available state as a pull-to-refresh list that can switch to
 * loading, error and empty pages. onBindView sets up the views and the refresh listener, then
 * starts a load. Every load goes to the presenter, which answers through showCoupons,
 * showEmptyCoupons or showError. refreshState is the shared state that tells those callbacks
 * whether the answer belongs to a first load or to a pull-to-refresh, so it must be set before
 * each presenter call. The title bar's right action opens the used-coupon list route.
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
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdCouponListAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdCouponListContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityCouponListBinding;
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

/**
 * @Package：com.eltenor.owner.bundle.dtd.activity
 * @Description：跑腿优惠券列表
 */
@Route(path = "/Dtd/ActivityCouponList")
public class DtdCouponListActivity extends BaseMvpActivity2<DtdActivityCouponListBinding, DtdCouponListContract.Presenter> implements DtdCouponListContract.View {
    /**
     * Created in setupViews with the Available state and an empty list. showCoupons replaces its
     * data wholesale, so rows are never appended page by page.
     */
    private DtdCouponListAdapter couponAdapter;
    /**
     * Wraps viewBinding.c so the page can switch between error, empty and content states. It is
     * null until setupViews runs, so the presenter callbacks depend on setupViews having run
     * first.
     */
    private LoadService loadService;
    /**
     * INIT means the result drives the full-page error or content state. REFRESH means the refresh
     * indicator must also be closed. Any other value makes the switches in showError and
     * showCoupons do nothing.
     */
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * First-load path: it resets the state to INIT and passes true as showLoading to the
     * presenter.
     */
    private void resetAndLoad() {
        refreshState = RefreshState.INIT;
        loadCoupons(true);
    }

    private void setupRefresh() {
        viewBinding.c.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before the load so the reply closes the refresh indicator instead of only
                // replacing the page. The false flag means no showLoading request is sent to the
                // presenter.
                refreshState = RefreshState.REFRESH;
                loadCoupons(false);
            }
        });
    }

    private void setupViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.c, false);
        // A retry from the error page restarts as a first load, so a second failure shows the
        // error page again rather than only stopping a refresh.
        loadService = LoadSir.getDefault().register(viewBinding.c, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshState = RefreshState.INIT;
                loadCoupons(true);
            }
        });
        viewBinding.b.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, setNewData swaps the rows without change animations.
        viewBinding.b.setItemAnimator(null);
        couponAdapter = new DtdCouponListAdapter(DtdCouponValidState.Available, new ArrayList<>());
        couponAdapter.bindToRecyclerView(viewBinding.b);
    }

    private void loadCoupons(boolean showLoading) {
        // The state is always Available here; used coupons are opened through a separate route.
        presenter.loadCouponsByState(showLoading, DtdCouponValidState.Available);
    }

    @Override
    public void showError(String errorCode, String message) {
        // The message is toasted in every state. For INIT it is also written into the error page's
        // message_text view. For REFRESH only the indicator is closed as failed, and the current
        // rows stay.
        showToast(message);
        switch (refreshState) {
            default:
                break;
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                // The Transport captures message, so the error page shows the text of this failure
                // rather than an earlier one.
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void convertLayout(Context context, View view) {
                        TextView textView = view.findViewById(R.id.message_text);
                        textView.setText(message);
                    }
                });
                break;
            case REFRESH:
                viewBinding.c.finishRefresh(false);
                break;
        }
    }

    @Override
    public void showEmptyCoupons() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected DtdCouponListContract.Presenter createPresenter() {
        return new DtdCouponListPresenter(this);
    }

    @Override
    public void showCoupons(List<DtdCoupon> couponList) {
        // A null list from the presenter becomes an empty one, so the adapter and the emptiness
        // check below never receive null.
        if (couponList == null) {
            couponList = new ArrayList<>();
        }
        switch (refreshState) {
            default:
                break;
            case INIT:
                couponAdapter.setNewData(couponList);
                break;
            case REFRESH:
                couponAdapter.setNewData(couponList);
                viewBinding.c.finishRefresh();
                break;
        }
        // The page state follows the data whatever refreshState is. For example, a refresh that
        // returns zero coupons clears the list, closes the indicator and then shows EmptyCallback.
        if (CollectionUtils.isNotEmpty(couponList)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Order matters: loadService and couponAdapter must exist before resetAndLoad, because the
        // presenter's reply uses both.
        setupViews();
        setupRefresh();
        resetAndLoad();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        ARouter.getInstance().build("/Dtd/ActivityUsedCouponList").navigation();
    }
}
