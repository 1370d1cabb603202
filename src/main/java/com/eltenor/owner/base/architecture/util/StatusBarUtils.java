/*
 * The window is first made to draw under a transparent status bar (immersiveStatusBar, or
 * setStatusBar, which calls it). fitStatusBar, reached under seven other names, then pushes a top
 * view down by the bar height so its content is not covered. setDarkMode turns the
 * light-status-bar flag on or off to get dark or light icons. fitStatusBar tags each view it fits,
 * so repeated calls on the same view change nothing.
 */
package com.eltenor.owner.base.architecture.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.eltenor.owner.base.architecture.R;

/**
 * 描述：沉浸式状态栏工具：状态栏透明、内容延伸到状态栏下，标题栏等顶部视图加上状态栏高度的顶部内边距
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * 状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimen by name. When it is not found the height is
        // 0, so fitting adds nothing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 透明状态栏，布局延伸到状态栏下面
     */
    public static void immersiveStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Clearing translucent status and enabling system bar backgrounds is what lets
        // setStatusBarColor below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content start at the top edge and LAYOUT_STABLE keeps the insets
        // steady. These are ORed with the current flags, so flags set earlier are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBar(Activity activity) {
        immersiveStatusBar(activity);
    }

    /**
     * 状态栏深色字体
     */
    public static void setStatusBarDarkMode(Activity activity) {
        setDarkMode(activity, true);
    }

    /**
     * @param darkMode true 深色字体（浅色背景），false 浅色字体
     */
    public static void setDarkMode(Activity activity, boolean darkMode) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only this bit leaves every other system UI flag unchanged.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 顶部视图加上状态栏高度的内边距；固定高度的视图同时加高。每个视图只加一次。
     */
    public static void fitStatusBar(Context context, View view) {
        // The tag makes the call idempotent: a second call on the same view returns here and adds
        // no more height or padding.
        if (view == null || Boolean.TRUE.equals(view.getTag(R.id.status_bar_fitted))) {
            return;
        }
        view.setTag(R.id.status_bar_fitted, Boolean.TRUE);
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height above 0 grows; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
        // alone. Example: a 144px bar with a 72px status bar becomes 216px tall and gains 72px of
        // top padding, so its content area stays 144px.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void immersiveTitleBar(Context context, View titleBar) {
        fitStatusBar(context, titleBar);
    }

    public static void setTitleBar(Context context, View titleBar) {
        fitStatusBar(context, titleBar);
    }

    public static void fitTitleBar(Context context, View titleBar) {
        fitStatusBar(context, titleBar);
    }

    public static void fitStatusBarPadding(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void applyTopInset(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void applyStatusBar(Context context, View view) {
        fitStatusBar(context, view);
    }

    public static void addStatusBarPadding(Context context, View view) {
        fitStatusBar(context, view);
    }
}
