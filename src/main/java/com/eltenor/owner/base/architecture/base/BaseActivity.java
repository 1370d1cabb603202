/*
 * Screens get a fixed font scale, the fixed set of lifecycle hooks, keyboard dismissal on taps
 * outside a text field, and shared tip and progress dialogs through WaitDialogHelper and
 * PopTipHelper. onDestroy dismisses the wait dialog and releases the ButterKnife binding made in
 * onCreate.
 */
package com.eltenor.owner.base.architecture.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.dialog.WaitDialogHelper;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils2;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础Activity组件（布局用 setContentView + ButterKnife 的页面）<br>
 * onCreate 的顺序：beforeInitView、loadXml（setContentView）、ButterKnife 绑定、ARouter 注入、沉浸式状态栏、initView、initData。
 * 提示框、进度框与 BaseActivity2 相同。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy; it is null before binding and
     * after unbind.
     */
    private Unbinder unbinder;

    /**
     * 设置布局之前（例如设置屏幕方向、转场动画）
     */
    protected void beforeInitView(Bundle savedInstanceState) {
    }

    /**
     * 设置布局：子类在这里 setContentView
     */
    protected void loadXml() {
    }

    /**
     * 初始化视图（布局已设置、ButterKnife 已绑定）
     */
    protected void initView() {
    }

    /**
     * 初始化数据（在 initView 之后）
     */
    protected void initData() {
    }

    /**
     * Off by default; subclasses return true to lay out under a transparent status bar.
     */
    protected boolean enableStatusBarImmersive() {
        return false;
    }

    /**
     * On by default, giving dark status bar icons for light title bars.
     */
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    protected boolean enableAutoConvertDensity() {
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // 字体不跟随系统大小调节
        Configuration configuration = newBase.getResources().getConfiguration();
        // The base context is replaced by one built from a configuration with fontScale 1, so
        // resource lookups in this activity use that scale.
        configuration.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before loadXml, so orientation or transitions are set before the layout exists.
        beforeInitView(savedInstanceState);
        loadXml();
        // ButterKnife looks views up in the content that loadXml just set, so binding has to
        // follow it.
        unbinder = ButterKnife.bind(this);
        // Route extras are injected before initView and initData read them.
        ARouter.getInstance().inject(this);
        if (enableStatusBarImmersive()) {
            StatusBarUtils.immersiveStatusBar(this);
        }
        if (enableStatusBarDarkMode()) {
            StatusBarUtils.setStatusBarDarkMode(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any wait dialog still showing so it does not outlive the screen.
        hideProgress();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside it.
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // getCurrentFocus may return null or a view that is not a text field; both fall through to
        // false.
        if (v instanceof EditText) {
            // Example: an EditText at screen position (100, 300) sized 200x50 spans x 100 to 300
            // and y 300 to 350. A touch at (150, 320) lies inside and keeps the keyboard; one at
            // (150, 400) hides it. Bounds are exclusive, so a touch exactly on an edge counts as
            // outside.
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击输入框以外的地方收起键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isShouldHideKeyboard(getCurrentFocus(), ev)) {
            // Only ACTION_DOWN is checked, so one tap hides the keyboard once. The event still
            // goes to super, so the tapped view receives it as usual.
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * These getters all return this, so code typed against a context, activity, lifecycle owner or
     * AppCompat activity can get the screen in the type it needs.
     */
    public Activity getActivity() {
        return this;
    }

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
     * The tip and progress methods forward to WaitDialogHelper; the int overloads take string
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
     * 显示普通文字提示框（空文字不显示）
     */
    public void showToast(String content) {
        if (StringUtils2.isEmpty(content)) return;
        PopTipHelper.showPopTip(content);
    }

    /**
     * Unlike the String form, resource ids are passed on without an empty check.
     */
    public void showToast(int content) {
        PopTipHelper.showPopTipRes(content);
    }

    /**
     * onShowProgress, onHideProgress and onShowToast forward to the methods above under
     * callback-style names.
     */
    public void onShowProgress(String message) {
        showProgress(message);
    }

    public void onHideProgress() {
        hideProgress();
    }

    public void onShowToast(String msg) {
        showToast(msg);
    }

    /**
     * Also called from onDestroy.
     */
    public void hideProgress() {
        WaitDialogHelper.dismissWaitDialog();
    }

    /**
     * Resolves the color through ContextCompat with this activity as the context.
     */
    public int getColorOfRes(@ColorRes int id) {
        return ContextCompat.getColor(this, id);
    }
}
