package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityMainBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdMainContract;
import com.eltenor.owner.bundle.dtd.presenter.DtdMainPresenter;
import com.eltenor.owner.bundle.dtd.ui.fragment.DtdHomeFragment;
import com.eltenor.owner.bundle.dtd.ui.load.DtdEmptyCallback;
import com.meltevel.community.base.load.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;

@Route(path = "/Dtd/ActivityMain")
public class DtdMainActivity extends BaseActivity2<DtdActivityMainBinding> implements DtdMainContract.View {
    private DtdMainContract.Presenter presenter;
    private LoadService loadService;
    /**
     * Set on every showConfig call and read by the tab listeners and the coupon button; may be
     * null.
     */
    DtdConfig config;
    /**
     * Stays null until a showConfig call with an enabled config, so every user checks for null
     * first.
     */
    NavController navController;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initLoadService();
        // 绑定标签点击事件
        bindTabClicks();
        // 初始化数据
        initPresenter();
    }

    /**
     * 初始化数据
     */
    private void initPresenter() {
        presenter = new DtdMainPresenter(this);
        presenter.loadConfig(true);
    }

    /**
     * 绑定标签点击事件
     */
    private void bindTabClicks() {
        viewBinding.homeTabLayout.setOnClickListener(new HomeTabClickListener(this));
        viewBinding.recordTabLayout.setOnClickListener(new RecordTabClickListener(this));
    }

    private void initLoadService() {
        ClickUtils.applyPressedEffect(viewBinding.homeTabLayout, viewBinding.recordTabLayout);
        LoadServiceFactory loadServiceFactory = new LoadServiceFactory.LoadServiceBuilder().addCallback(new LoadingCallback()).addCallback(new DtdEmptyCallback()).build();
        // The placeholders cover the title bar view, so the reload listener is wired to it.
        this.loadService = loadServiceFactory.register(viewBinding.titleBar, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload shows the loading page before asking the presenter for the config
                // again.
                loadService.showCallback(LoadingCallback.class);
                presenter.loadConfig(true);
            }
        });
    }

    private void updateTabIcons() {
        if (navController == null) {
            return;
        }
        // getCurrentDestination is assumed non-null once the nav graph is set.
        int index = navController.getCurrentDestination().getId();
        if (index == R.id.fragment_home) {
            viewBinding.homeTabIcon.setImageResource(R.mipmap.dtd_ic_main_tab_home_selected);
            viewBinding.recordTabIcon.setImageResource(R.mipmap.dtd_ic_main_tab_record_normal);
        } else if (index == R.id.fragment_record) {
            viewBinding.homeTabIcon.setImageResource(R.mipmap.dtd_ic_main_tab_home_normal);
            viewBinding.recordTabIcon.setImageResource(R.mipmap.dtd_ic_main_tab_record_selected);
        }
    }

    @Override
    public void showLoadingView() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showErrorDialog(String error, final String message) {
        // The coupon button is hidden whenever the service is unavailable, so onRightClick also
        // checks the config.
        getTitleBar().getRightView().setVisibility(View.GONE);
        loadService.showCallback(DtdEmptyCallback.class);
        loadService.setCallback(DtdEmptyCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                ((TextView)view.findViewById(R.id.tv_message)).setText(message);
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        if (config != null && config.isEnable()) {
            // 进入优惠券页面
            ARouter.getInstance().build("/Dtd/ActivityCouponList").navigation();
        }
    }

    @Override
    public void showConfig(DtdConfig config) {
        // 数据处理
        this.config = config;

        if(config != null && config.isEnable()) {
            getTitleBar().getRightView().setVisibility(View.VISIBLE);
            getTitleBar().setRightTitle("优惠券");

            // The nav graph is set up only once; later config loads reuse the same controller and
            // only navigate.
            if (navController == null) {
                // 绑定 Fragment 页面
                NavHostFragment mainFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_fragment_container);
                // Assumes the container holds a NavHostFragment; any other fragment fails this
                // cast.
                navController = mainFragment.getNavController();
                navController.setGraph(R.navigation.dtd_nav_main);
                navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                        updateTabIcons();
                    }
                });
            }
            // Each successful config load opens the home page with the new config, even if the
            // record tab was showing.
            navController.navigate(R.id.fragment_home, DtdHomeFragment.getBundle(this.config));
            // Also run directly, in case the destination listener is not called for this
            // navigation.
            updateTabIcons();


            // 正常流程
            loadService.showSuccess();
        } else {
            // A null or disabled config shows the empty page with a fixed message and hides the
            // coupon button.
            getTitleBar().getRightView().setVisibility(View.GONE);
            loadService.showCallback(DtdEmptyCallback.class);
            loadService.setCallback(DtdEmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    ((TextView)view.findViewById(R.id.tv_message)).setText("未开启跑腿服务功能");
                }
            });
        }
    }
}
