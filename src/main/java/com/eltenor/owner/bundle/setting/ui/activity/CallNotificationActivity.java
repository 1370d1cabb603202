/*
 * Shows a checklist of the settings that let incoming calls reach the user, with buttons that send
 * the user to the matching system screens. onInitView fills the labels with the app name, shows
 * the tutorial row only when the device check passes, and binds the clicks. onResume then re-reads
 * the overlay permission and the battery-optimization exemption, so the button texts catch up
 * after the user returns from a system screen. The tutorial menu opens a photo-preview route with
 * a fixed image list for the chosen entry.
 */
package com.eltenor.owner.bundle.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bundle.setting.R;
import com.eltenor.owner.bundle.setting.databinding.SettingActivityCallNotificationBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.PermissionUtils;

import java.util.ArrayList;

@Route(path = "/Setting/ActivityCallNotification")
public class CallNotificationActivity extends BaseActivity2<SettingActivityCallNotificationBinding> {

    private void updateBatteryVisibility() {
        // The tutorial row is shown only when AppUtils.isHuaweiDevice() returns true; on other
        // devices it is GONE, so its menu cannot be reached.
        viewBinding.llCourse.setVisibility(AppUtils.isHuaweiDevice() ? View.VISIBLE : View.GONE);
    }

    private void setLabels() {
        String appName = AppConfig.AppName;
        viewBinding.tvLabel.setText(getString(R.string.setting_call_permission_label, appName));
        viewBinding.tvPopupWindowLabel.setText(getString(R.string.setting_call_permission_popup_window_label, appName));
        viewBinding.tvPowerOptimizeLabel.setText(getString(R.string.setting_call_permission_power_optimize_label, appName));
        // The app name is passed twice because this label's format string takes two arguments,
        // while the other labels take one.
        viewBinding.tvPowerModeLabel.setText(getString(R.string.setting_call_permission_power_mode_label, appName, appName));
    }

    private void updateFloatingWindowState() {
        if (isFloatingWindowGranted()) {
            viewBinding.btnPopupWindow.setText("已开启悬浮窗权限");
        } else {
            viewBinding.btnPopupWindow.setText("开启悬浮窗权限");
        }
    }

    private void updateBatteryOptimizeState() {
        if (isBatteryOptimizeIgnored()) {
            viewBinding.btnPowerOptimize.setText("已关闭电池优化");
        } else {
            viewBinding.btnPowerOptimize.setText("已开启电池优化，点击关闭");
        }
    }

    private boolean isFloatingWindowGranted() {
        // Below API 23 this reports false, so the label reads as not granted. The click handler
        // checks the version first and shows a toast there instead of requesting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return PermissionUtils.isGrantedDrawOverlays();
    }

    // 判断应用是否已忽略“电池优化”
    private boolean isBatteryOptimizeIgnored() {
        // PowerManager.isIgnoringBatteryOptimizations exists only from API 23, so older versions
        // report false without calling it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // This checks the package name from the common AppUtils, not the architecture AppUtils
        // imported at the top.
        return pm.isIgnoringBatteryOptimizations(com.meltevel.community.common.util.AppUtils.getAppPackageName());
    }

    private void bindClickListeners() {
        viewBinding.btnPopupWindow.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    showToast("当前系统版本无需开启该权限");
                    return;
                }
                if (isFloatingWindowGranted()) {
                    showToast("已开启悬浮窗权限");
                    return;
                }
                // Both callbacks are empty; the button text is refreshed by onResume when the user
                // comes back from the permission screen.
                PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });
        viewBinding.btnPowerOptimize.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    showToast("当前系统版本无需开启该权限");
                    return;
                }
                if (isBatteryOptimizeIgnored()) {
                    showToast("已关闭电池优化");
                    return;
                }
                // This system action takes a package: URI naming the app to exempt, so the user
                // sees a prompt for this app alone.
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + com.meltevel.community.common.util.AppUtils.getAppPackageName()));
                startActivity(intent);
            }
        });
        viewBinding.btnPowerMode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // This opens the app's system details page, where the user can change the power
                // mode themselves.
                PermissionUtils.launchAppDetailsSettings();
            }
        });
        viewBinding.tvCourse.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Menu indices follow this array: 0 is the first entry and 1 the second.
                BottomMenu.show(new String[]{"后台保护设置", "防睡眠设置"})
                        .setCancelButton("取消")
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                                // Index 0 yields three image URLs and index 1 yields four. Any
                                // other index leaves the list empty, but the preview route is
                                // still opened with it.
                                ArrayList<String> urls = new ArrayList<>();
                                if (which == 0) {
                                    urls.add("https://static.example/mat/APP/course/ps1.webp");
                                    urls.add("https://static.example/mat/APP/course/ps2.webp");
                                    urls.add("https://static.example/mat/APP/course/ps3.webp");
                                } else if (which == 1) {
                                    urls.add("https://static.example/mat/APP/course/pm1.webp");
                                    urls.add("https://static.example/mat/APP/course/pm2.webp");
                                    urls.add("https://static.example/mat/APP/course/pm3.webp");
                                    urls.add("https://static.example/mat/APP/course/pm4.webp");
                                }
                                ARouter.getInstance()
                                        .build("/App/ActivityCommonPhotoPreview")
                                        .withSerializable("url", urls)
                                        .withBoolean("fileModel", false)
                                        .navigation(CallNotificationActivity.this.getActivity());
                                // Returning false does not consume the click, leaving the menu's
                                // usual handling after a choice.
                                return false;
                            }
                        });
            }
        });
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // 配置刷新状态
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        // tvCourse is not added here; it relies only on its debouncing listener.
        ClickUtils.applySingleDebouncing(viewBinding.btnPopupWindow);
        ClickUtils.applySingleDebouncing(viewBinding.btnPowerOptimize);
        ClickUtils.applySingleDebouncing(viewBinding.btnPowerMode);

        setLabels();
        updateBatteryVisibility();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both states can change in system screens opened from this page, so they are re-read on
        // each return rather than once in onInitView.
        updateFloatingWindowState();
        updateBatteryOptimizeState();
    }
}
