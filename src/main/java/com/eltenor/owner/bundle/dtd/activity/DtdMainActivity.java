/*
 * Main screen of the Dtd bundle. It asks the presenter for a DtdConfig, and only when a config is
 * present and enabled does it set up the navigation host with home and record destinations, show
 * the coupon title action and reveal the content. A failed or disabled config hides the title
 * action and shows DtdEmptyCallback with a message. config and navController are package-visible
 * because HomeTabClickListener and RecordTabClickListener read them to switch tabs. Both stay null
 * until the first enabled config arrives, and every destination change re-syncs the tab icons
 * through updateTabIcons.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.contract.DtdMainContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityMainBinding;
import com.eltenor.owner.bundle.dtd.fragment.DtdHomeFragment;
import com.eltenor.owner.bundle.dtd.presenter.DtdMainPresenter;
import com.eltenor.owner.bundle.dtd.widget.DtdEmptyCallback;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;

/**
 * @Package：com.eltenor.owner.bundle.dtd.activity
 * @Description：跑腿业务主页
 */
@Route(path = "/Dtd/ActivityMain")
public class DtdMainActivity extends BaseMvpActivity2<DtdActivityMainBinding, DtdMainContract.Presenter> implements DtdMainContract.View {
    /**
     * Built with its own LoadSir builder that holds only LoadingCallback and DtdEmptyCallback, so
     * only those two pages can be shown over viewBinding.d.
     */
    private LoadService loadService;
    /**
     * Last value passed to showConfig, which may be null or disabled. onRightClick and
     * HomeTabClickListener read it.
     */
    DtdConfig config;
    /**
     * Created once, on the first enabled config, and reused on later loads, so the graph and the
     * destination listener are set only once.
     */
    NavController navController;

    private void loadConfig() {
        presenter.loadConfig(true);
    }

    private void setupTabClicks() {
        viewBinding.e.setOnClickListener(new HomeTabClickListener(this));
        viewBinding.f.setOnClickListener(new RecordTabClickListener(this));
    }

    private void setupLoadService() {
        ClickUtils.applyClickThrottle(viewBinding.e, viewBinding.f);
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new DtdEmptyCallback())
                .build()
                .register(viewBinding.d, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // A retry shows the loading page itself before asking the presenter again.
                        loadService.showCallback(LoadingCallback.class);
                        presenter.loadConfig(true);
                    }
                });
    }

    private void updateTabIcons() {
        // Null before the first enabled config, when there are no tab icons to sync.
        if (navController == null) {
            return;
        }
        int currentDestinationId = navController.getCurrentDestination().getId();
        // Only the two known destinations change the icons; any other destination leaves both
        // icons as they were.
        if (currentDestinationId == R.id.fragment_home) {
            viewBinding.b.setImageResource(R.mipmap.dtd_ic_main_tab_home_selected);
            viewBinding.c.setImageResource(R.mipmap.dtd_ic_main_tab_record_normal);
        } else if (currentDestinationId == R.id.fragment_record) {
            viewBinding.b.setImageResource(R.mipmap.dtd_ic_main_tab_home_normal);
            viewBinding.c.setImageResource(R.mipmap.dtd_ic_main_tab_record_selected);
        }
    }

    @Override
    public void showError(String errorCode, String message) {
        // Any load failure hides the coupon action and shows the reported message in tv_message.
        getTitleBar().getRightView().setVisibility(View.GONE);
        loadService.showCallback(DtdEmptyCallback.class);
        loadService.setCallBack(DtdEmptyCallback.class, new Transport() {
            @Override
            public void convertLayout(Context context, View view) {
                TextView mMessageTv = view.findViewById(R.id.tv_message);
                mMessageTv.setText(message);
            }
        });
    }

    @Override
    public void showConfig(DtdConfig config) {
        this.config = config;
        // Null and disabled configs are handled the same way. For example, a config whose isEnable
        // is false leaves navController untouched and shows the fixed message in tv_message.
        if (config == null || !config.isEnable()) {
            getTitleBar().getRightView().setVisibility(View.GONE);
            loadService.showCallback(DtdEmptyCallback.class);
            loadService.setCallBack(DtdEmptyCallback.class, new Transport() {
                @Override
                public void convertLayout(Context context, View view) {
                    TextView mMessageTv = view.findViewById(R.id.tv_message);
                    mMessageTv.setText("未开启跑腿服务功能");
                }
            });
        } else {
            getTitleBar().getRightView().setVisibility(View.VISIBLE);
            getTitleBar().setRightTitle("优惠券");
            if (navController == null) {
                // Expects nav_fragment_container to hold a NavHostFragment that is already
                // attached when an enabled config arrives.
                NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_fragment_container);
                navController = navHostFragment.getNavController();
                navController.setGraph(R.navigation.dtd_nav_main);
                // Registered once, together with the graph, so later navigations, including tab
                // clicks, keep the icons in step.
                navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                        updateTabIcons();
                    }
                });
            }
            // Every enabled config navigates to home with a bundle built from the fresh config, so
            // a reload also brings the user back to the home tab.
            navController.navigate(R.id.fragment_home, DtdHomeFragment.getBundle(this.config),
                    new NavOptions.Builder().setPopUpTo(navController.getGraph().getId(), true).build());
            updateTabIcons();
            loadService.showSuccess();
        }
    }

    @Override
    protected DtdMainContract.Presenter createPresenter() {
        return new DtdMainPresenter(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setupLoadService();
        // loadService must exist before loadConfig, because every reply from the presenter drives
        // it.
        setupTabClicks();
        loadConfig();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Navigates only with an enabled config, which matches when showConfig makes the action
        // visible.
        if (config != null && config.isEnable()) {
            ARouter.getInstance().build("/Dtd/ActivityCouponList").navigation();
        }
    }

    @Override
    public void showEmptyConfig() {
        loadService.showCallback(LoadingCallback.class);
    }
}
