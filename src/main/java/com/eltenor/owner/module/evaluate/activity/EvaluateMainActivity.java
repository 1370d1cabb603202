/*
 * Main evaluation screen: it loads the current evaluation through its presenter and shows its
 * title, or an empty state. Tapping the item opens the commit screen. The load state wraps the
 * refresh layout. A first load, a reload from the error view and an EmptyModelE event all load
 * with the loading state shown, while pull-to-refresh loads without it. onInitView registers with
 * EventBus, builds the load service, binds listeners and then creates the presenter, which starts
 * the first load. onDestroy unregisters and tears the presenter down.
 */
package com.eltenor.owner.module.evaluate.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.EvaluateActivityMainBinding;
import com.eltenor.owner.event2.EmptyModelE;
import com.eltenor.owner.evaluate.presenter.EvaluateMainPresenter;
import com.eltenor.owner.module.evaluate.contract.EvaluateMainContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityBikeChargeMain")
public class EvaluateMainActivity extends BaseActivity2<EvaluateActivityMainBinding> implements EvaluateMainContract.View {
    /**
     * The last evaluation given to showEvaluate; the item's click listener sends it to the commit
     * screen.
     */
    PunitServiceEvaluate evaluate;
    private EvaluateMainContract.Presenter presenter;
    private LoadService loadService;

    private void initPresenter() {
        presenter = new EvaluateMainPresenter(this);
        // Runs after the presenter is assigned, because loadData calls it directly.
        loadData(true);
    }

    private void bindListeners() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh already shows its own indicator, so the full loading state is
                // turned off here.
                loadData(false);
            }
        });
        viewBinding.itemContainer.setOnClickListener(new EvaluateMainActivity$ThrottledClickListener(this));
    }

    private void initRefreshAndLoading() {
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);
        ClickUtils.applyGlobalDebouncing(viewBinding.itemContainer);
        // Must be built before initPresenter, because the show methods call loadService as soon as
        // results arrive.
        loadService = LoadServiceFactory.getInstance().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadData(true);
            }
        });
    }

    /**
     * Passes the flag to the presenter's setShowLoading, which is the only place this screen
     * starts a load.
     */
    private void loadData(boolean showLoading) {
        presenter.setShowLoading(showLoading);
    }

    @Override
    public void showErrorMessage(String message, String content) {
        viewBinding.refreshLayout.finishRefresh();
        // Any error ends in the empty state with the same fixed tip, and both arguments go unused.
        loadService.showCallback(EmptyCallback.class);
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tipView = view.findViewById(R.id.message_text);
                tipView.setText("暂未发布调查");
            }
        });
    }

    @Override
    public void showEvaluate(PunitServiceEvaluate evaluate) {
        this.evaluate = evaluate;
        viewBinding.refreshLayout.finishRefresh();
        // A null evaluation is treated as "nothing published" and gets the same empty state as an
        // error.
        if (evaluate != null) {
            viewBinding.titleText.setText(evaluate.getTitle());
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
            loadService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tipView = view.findViewById(R.id.message_text);
                    tipView.setText("暂未发布调查");
                }
            });
        }
    }

    @Override
    public void showNoData() {
        // Switches the wrapped layout to the loading callback.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onInitView, so no events reach this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registered before the first load, so an EmptyModelE posted at any time after this point
        // causes a reload.
        EventBus.getDefault().register(this);
        initRefreshAndLoading();
        bindListeners();
        initPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPunitServiceEvaluateEvent(EmptyModelE event) {
        loadData(true);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The title bar's right action routes to the used coupon list screen.
        ARouter.getInstance().build("/Dtd/ActivityUsedCouponList").navigation();
    }
}
