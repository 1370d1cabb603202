/*
 * Hosts the errand service's home and record tabs and gates them on a config loaded by
 * DtdMainPresenter. onInitView sets up a placeholder layer and the two tab clicks, then creates
 * the presenter, which requests the config and answers through showLoadingView, showConfig or
 * showErrorDialog. Only an enabled config builds the NavController, opens the home tab with that
 * config and shows the coupon action in the title bar. A disabled or null config, and any error,
 * show the same empty placeholder with a message. Tab clicks and destination changes share
 * navController and config, and updateTabIcons keeps both tab icons matching the current
 * destination.
 */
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
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.eltenor.owner.aspect.OnClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/Dtd/ActivityMain")
public class DtdMainActivity extends BaseActivity2<DtdActivityMainBinding> implements DtdMainContract.View {
    private DtdMainContract.Presenter presenter;
    private LoadService loadService;
    /**
     * Package-private so the static tab listeners can read it; holds the last config passed to
     * showConfig, which may be null or disabled.
     */
    DtdConfig config;
    /**
     * Null until the first enabled config arrives; each user checks for null first, so tab clicks
     * before then do nothing.
     */
    NavController navController;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The placeholder must exist before initPresenter, since the presenter's first reply may
        // show a callback on it.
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
        // This factory knows only the loading and DtdEmptyCallback layouts, so errors on this page
        // also use the empty layout.
        LoadServiceFactory loadServiceFactory = new LoadServiceFactory.LoadServiceBuilder().addCallback(new LoadingCallback()).addCallback(new DtdEmptyCallback()).build();
        // The placeholder is registered on the title bar view; a reload shows loading and requests
        // the config again.
        this.loadService = loadServiceFactory.register(viewBinding.titleBar, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.loadConfig(true);
            }
        });
    }

    private void updateTabIcons() {
        // Called from the destination listener and after showConfig navigates; before the graph is
        // set there is no destination to match.
        if (navController == null) {
            return;
        }
        // Only the home and record destinations change the icons; any other destination leaves
        // them as they were.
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
        // Hides the coupon action and puts the error message into the empty layout's tv_message; a
        // retry goes through the reload listener set in initLoadService.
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
        // The same check as showConfig, so the coupon route is followed only while the service is
        // enabled.
        if (config != null && config.isEnable()) {
            // 进入优惠券页面
            ARouter.getInstance().build("/Dtd/ActivityCouponList").navigation();
        }
    }

    @Override
    public void showConfig(DtdConfig config) {
        // 数据处理
        this.config = config;

        // A null config counts as disabled.
        if(config != null && config.isEnable()) {
            getTitleBar().getRightView().setVisibility(View.VISIBLE);
            getTitleBar().setRightTitle("优惠券");

            // The graph and listener are set only for the first enabled config; later calls reuse
            // the controller and just navigate, so the listener is added once.
            if (navController == null) {
                // 绑定 Fragment 页面
                NavHostFragment mainFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_fragment_container);
                navController = mainFragment.getNavController();
                navController.setGraph(R.navigation.dtd_nav_main);
                // Keeps the tab icons in step with every navigation, including the tab clicks.
                navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                        updateTabIcons();
                    }
                });
            }
            // Every enabled config reopens the home tab with the newest config in its bundle.
            navController.navigate(R.id.fragment_home, DtdHomeFragment.getBundle(this.config));
            // Syncs the icons right after navigating, in addition to the listener.
            updateTabIcons();


            // 正常流程
            loadService.showSuccess();
        } else {
            getTitleBar().getRightView().setVisibility(View.GONE);
            // Shows the fixed text 未开启跑腿服务功能 in the empty layout's tv_message.
            loadService.showCallback(DtdEmptyCallback.class);
            loadService.setCallback(DtdEmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    ((TextView)view.findViewById(R.id.tv_message)).setText("未开启跑腿服务功能");
                }
            });
        }
    }

    /**
     * Home tab handler; its body runs through the click aspect, like the record tab's.
     */
    static class HomeTabClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final DtdMainActivity activity;

        static {
            // Runs once at class load; each click builds its join point from this static part.
            initAspectPoint();
        }

        HomeTabClickListener(final DtdMainActivity activity) {
            this.activity = activity;
        }

        private static void initAspectPoint() {
            final Factory factory = new Factory("DtdMainActivity.java", HomeTabClickListener.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdMainActivity$2", "android.view.View", "v", "", "void"), 83);
        }

        // 点击的实际逻辑，由切面闭包回调
        static final void onClickBody(HomeTabClickListener listener, View view, JoinPoint point) {
            // Does nothing until showConfig has created the controller.
            if (listener.activity.navController != null) {
                final int index = listener.activity.navController.getCurrentDestination().getId();
                // A repeat tap on home is ignored; otherwise home opens with the current config in
                // its bundle.
                if (index != R.id.fragment_home) {
                    listener.activity.navController.navigate(R.id.fragment_home, DtdHomeFragment.getBundle(listener.activity.config));
                }
            }
        }

        @Override
        public void onClick(final View v) {
            try {
                JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = {this, v, point};
                // 通过点击切面执行点击逻辑
                aspect.aroundOnClick(new MainActivityClickClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Throws the caught Throwable unchanged through the unchecked generic cast, without
            // wrapping it.
            throw (T) thrown;
        }
    }

    /**
     * Record tab handler, built the same way as the home tab handler.
     */
    static class RecordTabClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final DtdMainActivity activity;

        static {
            initAspectPoint();
        }

        RecordTabClickListener(final DtdMainActivity activity) {
            this.activity = activity;
        }

        private static void initAspectPoint() {
            final Factory factory = new Factory("DtdMainActivity.java", RecordTabClickListener.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdMainActivity$3", "android.view.View", "v", "", "void"), 92);
        }

        // 点击的实际逻辑，由切面闭包回调
        static final void onClickBody(RecordTabClickListener listener, View view, JoinPoint point) {
            if (listener.activity.navController != null) {
                final int index = listener.activity.navController.getCurrentDestination().getId();
                // A repeat tap on the record tab is ignored; it opens with an empty Bundle rather
                // than the config.
                if (index != R.id.fragment_record) {
                    listener.activity.navController.navigate(R.id.fragment_record, new Bundle());
                }
            }
        }

        @Override
        public void onClick(final View v) {
            try {
                JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = {this, v, point};
                // 通过点击切面执行点击逻辑
                aspect.aroundOnClick(new MainActivityClickClosure2(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Throws the caught Throwable unchanged through the unchecked generic cast.
            throw (T) thrown;
        }
    }
}
