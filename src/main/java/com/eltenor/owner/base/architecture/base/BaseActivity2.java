/*
 * Base activity that builds its screen from the ViewBinding type argument the subclass declares,
 * then adds swipe-back, status and navigation bar styling, a shared title bar and tip and dialog
 * helpers. onCreate fixes the order: the swipe-back helper before super.onCreate, then one-time
 * app initialization, ARouter injection and onBeforeInitView, then binding inflation, then
 * navigation bar, title bar and status bar setup, and last onInitView. The title bar found during
 * setup is kept in a field that the status bar step and getTitleBar read. Back presses go first to
 * attached OnBackPressedListener fragments, then to the swipe-back helper, then to the platform.
 */
package com.eltenor.owner.base.architecture.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.R;
import com.eltenor.owner.base.architecture.clipboard.ClipboardMonitor;
import com.eltenor.owner.base.architecture.listener.OnBackPressedListener;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.base.widget.titlebar.OnTitleBarListener;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.dialog.WaitDialogHelper;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**<br>
 * 基础Activity组件<br>
 *     封装以下内容
 *         1.沉浸式状态栏
 *         2.点击返回
 *         3.框架UI的使用
 *         4.ARouter的使用
 *         5.AppInitializer初始化
 *
 */
public abstract class BaseActivity2<VB extends ViewBinding> extends AppCompatActivity implements BGASwipeBackHelper.Delegate, OnTitleBarListener {
    /**
     * Created only when swipe-back is supported and null otherwise, so onCreate, onBackPressed and
     * finish check isSupportSwipeBack before using it.
     */
    protected BGASwipeBackHelper swipeBackHelper;
    /**
     * Set by reflection in onCreate before any init step, and every init step searches its root
     * view.
     */
    public VB viewBinding;
    /**
     * The TitleBar with id title_bar in the binding root, or null when the layout has none.
     * initTitleBar fills it, so it must run before initStatusBar reads it.
     */
    private TitleBar titleBar;

    // 是否需要检查AppLike是否初始化
    protected boolean checkAppLikeInitialized() {
        return true;
    }

    /**
     * Hooks for subclasses to turn off immersive mode, dark status bar text or density adaptation;
     * each one defaults to true.
     */
    protected boolean enableStatusBarImmersive() {
        return true;
    }

    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    protected boolean enableAutoConvertDensity() {
        return true;
    }

    /**
     * Dark status bar text is handled apart from immersive mode, so it still applies when
     * immersive mode is off.
     */
    private void initStatusBar() {
        // enable 才进行沉浸式
        if (enableStatusBarImmersive()) {
            StatusBarUtils.immersiveStatusBar(this);
            // 标题栏沉浸状态栏
            immersiveTitleBar1();
            immersiveTitleBar2();
        }
        // 是否需要提高状态栏字体深色模式
        if (enableStatusBarDarkMode()) {
            StatusBarUtils.setStatusBarDarkMode(this);
        }
    }

    /**
     * 标题栏沉浸状态栏<br>
     * 1.先尝试已id为public_title_bar寻找
     */
    private void immersiveTitleBar1() {
        // A layout may hold a public_title_bar view, a title_bar TitleBar, both or neither. Each
        // one found is passed to StatusBarUtils.immersiveTitleBar.
        View titleBar = viewBinding.getRoot().findViewById(R.id.public_title_bar);
        if (titleBar != null) {
            StatusBarUtils.immersiveTitleBar(this, titleBar);
        }
    }

    /**
     * 标题栏沉浸状态栏<br>
     * 2.以TitleBar渲染
     */
    private void immersiveTitleBar2() {
        if (titleBar != null) {
            StatusBarUtils.immersiveTitleBar(this, titleBar);
        }
    }


    /**
     * 初始化导航栏
     */
    private void initNavigationBar() {
        // The colour comes from displayNavigationBarColor, which subclasses can override; the
        // default resolves R.color.white.
        getWindow().setNavigationBarColor(displayNavigationBarColor());
    }

    /**
     * 通用标题栏初始化
     */
    private void initTitleBar() {
        // Fills the field that getTitleBar and immersiveTitleBar2 read. When the view is absent no
        // listener is registered, so the left, right and title callbacks below never fire.
        TitleBar titleBar = this.viewBinding.getRoot().findViewById(R.id.title_bar);
        this.titleBar = titleBar;
        // 通用子项
        if (titleBar == null) return;
        titleBar.setOnTitleBarListener(this);
    }


    /**
     * 展示导航栏颜色
     *
     * @return 颜色整形
     */
    protected int displayNavigationBarColor() {
        return getColorOfRes(R.color.white);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * 初始化侧滑返回完结事件
     */
    private void initSwipeBackFinish() {
        // onCreate calls this before super.onCreate. When enableSwipeBack returns false the helper
        // stays null.
        if (isSupportSwipeBack()) {
            swipeBackHelper = new BGASwipeBackHelper(this, this);
            swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        }
    }

    public Activity getActivity() {
        return this;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // 获得Configuration
        Resources resources = newBase.getResources();
        // Forces fontScale to 1.0 and attaches a context built from that configuration, so text
        // sizes ignore the system font size setting.
        Configuration configuration = resources.getConfiguration();
        //更新字体大小。0.85f、1.0f、1.15f为字体大小的比例系数
        configuration.fontScale = 1.0f;
        // 返回context，覆盖 配置信息
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }


    @Override
    public boolean isSupportSwipeBack() {
        // Only enableSwipeBack decides this; the answer goes to BGASwipeBackHelper and also gates
        // helper use in this class.
        return enableSwipeBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        // 判定AppLike是否初始化
        if (checkAppLikeInitialized()) {
            // Initializes only when not yet initialized, so any activity can be the first to start
            // and repeat launches skip the work.
            if (!AppInitializer.isInitialized()) {
                AppInitializer.initialize(getApplication());
            }
        }
        // ARouter注入
        ARouter.getInstance().inject(this);
        // 此处由子类Activity完成业务初始化，例如获取intent等自己才需要的数据
        this.onBeforeInitView(savedInstanceState);
        // 判断是否支持滑动退出
        if (isSupportSwipeBack()) {
            this.swipeBackHelper.executeForwardAnim();
        }
        // 利用反射获取viewBinding
        Type type = null;
        // With extendsActivity false, the binding type comes from the direct superclass. Example:
        // LoginActivity extends BaseActivity2<ActivityLoginBinding> yields ActivityLoginBinding.
        // An intermediate base class overrides extendsActivity to true so the lookup moves one
        // level up.
        if (!extendsActivity()) {//不继承基类,即不看做基类的viewBinding存取
            type = getClass().getGenericSuperclass();
        } else {
            type = getClass().getSuperclass().getGenericSuperclass();
        }
        // Without a generic superclass the activity finishes itself and skips all later setup.
        if (type == null) {
            finish();
            return;
        }
        // The first type argument is cast to the binding class, so it must be a concrete class for
        // the cast to hold.
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        Class<VB> vbClass = (Class<VB>) types[0];
        // The binding class must declare a static inflate(LayoutInflater). If inflation fails,
        // the error is rethrown with its original cause.
        try {
            Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
            this.viewBinding = (VB) method.invoke(null, this.getLayoutInflater());
            // The inflated root becomes the content view before the navigation bar, title bar and
            // status bar setup run.
            this.setContentView(this.viewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Failed to inflate view binding " + vbClass.getName(), e);
        }
        // 初始化导航栏
        this.initNavigationBar();
        // 先初始化公共toolbar
        this.initTitleBar();
        // 初始化沉浸式状态栏
        this.initStatusBar();
        // Subclass view setup runs last, when the binding, title bar and bars are all ready.
        this.onInitView(savedInstanceState);
    }

    /**
     * 子类初始化View的方法
     * 在onCreate(@Nullable Bundle savedInstanceState)中完成;
     * 必须使用viewBinding子项对象；
     *
     * @param savedInstanceState
     */
    protected abstract void onInitView(@Nullable Bundle savedInstanceState);

    /**
     * 子类在初始化View之前的处理
     *
     * @param savedInstanceState
     */
    protected void onBeforeInitView(@Nullable Bundle savedInstanceState) {
    }

    private boolean interceptBackPressed() {
        // Offers the press to each attached fragment that implements OnBackPressedListener, in
        // list order. The first one that returns true consumes it and later ones are not asked. An
        // empty list gives false.
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.isEmpty()) return false;
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof OnBackPressedListener)) {
                continue;
            }
            OnBackPressedListener listener = (OnBackPressedListener) fragment;
            if (listener.onHandleBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Override to true when a class sits between the concrete activity and BaseActivity2, so
     * onCreate reads the binding type one level higher.
     */
    protected boolean extendsActivity() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Fragments are asked first. With swipe-back, a press during an active slide is ignored,
        // and otherwise the helper's backward replaces the default back handling.
        if (interceptBackPressed()) return;
        if (isSupportSwipeBack()) {
            if (swipeBackHelper.isSliding()) {
                return;
            }
            swipeBackHelper.backward();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs on every resources lookup. Font scale is excluded from AutoSize, then density is either
     * converted to the design width in dp or the adaptation is cancelled, and the adjusted
     * resources are returned.
     */
    @Override
    public Resources getResources() {
        //字体不跟随系统大小调节
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        if (enableAutoConvertDensity()) {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), AutoSizeConfig.getInstance().getDesignWidthInDp());
        } else {
            AutoSizeCompat.cancelAdapt(super.getResources());
        }
        return super.getResources();
    }

    @Override
    public void finish() {
        // The backward animation starts after super.finish, and only when the helper exists.
        super.finish();
        if (isSupportSwipeBack()) {
            if (swipeBackHelper != null) {
                swipeBackHelper.executeBackwardAnim();
            }
        }
    }

    /**
     * 当是否支持滑动返回
     *
     * @return 是否支持滑动返回
     */
    protected boolean enableSwipeBack() {
        return true;
    }

    /**
     * True only when the view is an EditText and the touch falls strictly outside its on-screen
     * bounds; touches on an edge count as outside. Example: a field at left 100 with width 200
     * keeps the keyboard for raw x 150 and hides it for x 100 or 300. A null or non-EditText view
     * gives false.
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on ACTION_DOWN only and before normal dispatch, so the touch still reaches its
        // target after the keyboard hides.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This accessor and the three below return the activity itself under different roles.
     */
    public Context getContext() {
        return this;
    }

    public Context getViewContext() {
        return this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public AppCompatActivity getAppCompat() {
        return this;
    }

    /**
     * Tip and wait-dialog calls forward to static WaitDialogHelper methods; the int overloads pass
     * resource ids.
     */
    public void showWarning(String content) {
        WaitDialogHelper.showWarningTip(content);
    }

    public void showError(String content) {
        WaitDialogHelper.showErrorTip(content);
    }

    public void showProgress(String content) {
        WaitDialogHelper.showWaitDialog(content);
    }

    public void showSuccess(String content) {
        WaitDialogHelper.showSuccessTip(content);
    }

    public void showWarning(int content) {
        WaitDialogHelper.showWarningTipRes(content);
    }

    public void showError(int content) {
        WaitDialogHelper.showErrorTipRes(content);
    }

    public void showProgress(int content) {
        WaitDialogHelper.showWaitDialogRes(content);
    }

    public void showSuccess(int content) {
        WaitDialogHelper.showSuccessTipRes(content);
    }

    /**
     * 显示普通文字提示框
     *
     * @param content 内容
     */
    public void showToast(String content) {
        // Content that StringUtils2.isEmpty rejects shows nothing; the int overload has no such
        // check.
        if (StringUtils2.isEmpty(content)) return;
        PopTipHelper.showPopTip(content);
    }

    /**
     * 显示普通文字提示框
     *
     * @param content 内容
     */
    public void showToast(int content) {
        PopTipHelper.showPopTipRes(content);
    }

    /**
     * onShowProgress, onHideProgress and onShowToast delegate to the methods here, so overriding
     * showProgress, hideProgress or showToast changes them too.
     */
    public void onShowProgress(String message) {
        this.showProgress(message);
    }

    public void onHideProgress() {
        this.hideProgress();
    }

    public void onShowToast(String msg) {
        this.showToast(msg);
    }

    public void hideProgress() {
        WaitDialogHelper.dismissWaitDialog();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The title bar's left button acts like the back key, including fragment interception and
        // swipe-back.
        onBackPressed();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called by the helper when a swipe completes, and handed on to its swipeBackward.
        swipeBackHelper.swipeBackward();
    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes every window focus change, gained or lost, to ClipboardMonitor.
        ClipboardMonitor.getInstance().checkClipboard(hasFocus);
    }

    /**
     * 获取颜色值
     *
     * @param id 颜色id
     * @return 颜色值
     */
    public int getColorOfRes(@ColorRes int id) {
        // Resolved through ContextCompat with this activity as the context.
        return ContextCompat.getColor(this.getContext(), id);
    }
}
