/*
 * Shows the errand coupons that are currently available, keeping a placeholder layer, the list and
 * a pull-to-refresh in step with presenter callbacks. Every load goes through loadCoupons, which
 * always asks the presenter for the Available state. The presenter answers through showCouponList,
 * showEmptyView or showErrorDialog. The refreshState field is set just before each request. It
 * tells those callbacks whether the reply belongs to the first load or a reload (INIT) or to a
 * pull-to-refresh (REFRESH). That decides whether a failure fills the placeholder or only stops
 * the refresh animation.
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
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityCouponListBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdCouponListContract;
import com.eltenor.owner.bundle.dtd.presenter.DtdCouponListPresenter;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdCouponListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑腿服务优惠券列表页面
 * 这个页面展示的是当前可用的优惠券列表
 */
@Route(path = "/Dtd/ActivityCouponList")
public class DtdCouponListActivity extends BaseActivity2<DtdActivityCouponListBinding> implements DtdCouponListContract.View {
    /**
     * Created in initPresenter, the last step of onInitView, so it is null only until then;
     * onDestroy checks for that.
     */
    private DtdCouponListContract.Presenter presenter;
    // 优惠券列表适配器
    private DtdCouponListAdapter adapter;
    // 加载响应的ui
    private LoadService loadService;
    // 页面刷新的状态
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * The order matters: the list, placeholder and refresh listener must exist before
     * initPresenter fires the first request, since its replies touch adapter, loadService and
     * srlMain.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // 初始化 View
        initViews();
        // 绑定页面刷新回调函数
        bindRefreshListener();
        // 初始化数据
        initPresenter();
    }

    /**
     * 初始化 View
     */
    private void initViews() {
        RefreshConfig.initOfList(getContext(), viewBinding.srlMain, false);

        // 设置数据的占位页面
        LoadServiceFactory loadServiceFactory = LoadServiceFactory.getDefault();
        // Registering on srlMain lets the placeholder cover the refresh layout, and a reload from
        // the placeholder requests the list again.
        this.loadService = loadServiceFactory.register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reset to INIT so that a failed retry is shown in the placeholder again rather
                // than handled as a refresh.
                refreshState = RefreshState.INIT;
                loadCoupons(true);
            }
        });

        // 设置列表的数据视图
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, replacing the whole list through setNewData swaps rows without
        // item animations.
        viewBinding.rvMain.setItemAnimator(null);
        // The adapter is given the Available state and starts empty; rows arrive later through
        // showCouponList.
        adapter = new DtdCouponListAdapter(DtdCouponValidState.Available, new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
    }

    /**
     * 绑定刷新回调
     */
    private void bindRefreshListener() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false for the dialog flag, while the first load and the
                // reload pass true.
                refreshState = RefreshState.REFRESH;
                loadCoupons(false);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initPresenter() {
        presenter = new DtdCouponListPresenter(this);
        refreshState = RefreshState.INIT;
        loadCoupons(true);
    }

    /**
     * 加载优惠券列表
     */
    private void loadCoupons(boolean shouldShowDialog) {
        // 加载的优惠券类型为 有效的
        presenter.loadCouponList(shouldShowDialog, DtdCouponValidState.Available);
    }

    @Override
    public void showErrorDialog(String error, final String message) {
        // The toast appears in every state; only INIT and REFRESH add more, so any other state
        // gets the toast alone.
        showToast(message);

        switch (refreshState) {
            case INIT:
                // 初始化时错误
                loadService.showCallback(ErrorCallback.class);
                // The Transport writes the same message into the error layout's message_text view,
                // so the placeholder and the toast agree.
                loadService.setCallback(ErrorCallback.class, new Transport() {
                    @Override
                    public void apply(Context context, View view) {
                        ((TextView)view.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            case REFRESH:
                // 结束刷新动画
                viewBinding.srlMain.finishRefresh(false);
                break;
        }
    }

    @Override
    public void showEmptyView() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showCouponList(List<DtdCoupon> coupons) {
        // 数据处理
        if(coupons == null) {
            // A null list is treated as empty, so the adapter is cleared and the empty placeholder
            // is shown below.
            coupons = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(coupons);
                break;
            case REFRESH:
                adapter.setNewData(coupons);
                // Only a refresh has an animation to stop; both states replace the whole list, so
                // a refresh never appends.
                viewBinding.srlMain.finishRefresh();
                break;
        }

        // This runs for both states: a refresh that returns 0 coupons after 3 were shown clears
        // the list and covers it with the empty placeholder.
        if (CollectionUtils.isNotEmpty(coupons)) {
            // 数据加载完成
            loadService.showSuccess();
        } else {
            // 数据为空
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Tells the presenter the view is gone; skipped when onInitView never created it.
            presenter.onDestroy();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title bar's right action opens the used-coupon list by its route path.
        super.onRightClick(titleBar);
        // 进入已使用的优惠券页面
        ARouter.getInstance().build("/Dtd/ActivityUsedCouponList").navigation();
    }
}
