/*
 * Handles the open-door button on MainActivity once the debouncing base class lets a click
 * through. It first requires a logged-in user with a house, and if there is none it shows
 * HouseAuthDialog on the top activity. It then picks one way of opening from the app's AuthConfig,
 * trying them in a fixed order: remote opening, a chooser when several methods count, Bluetooth
 * after a permission request, and pass code. The first match wins.
 */
package com.eltenor.owner.module.main.activity;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.aspect.NeedHouseAuthAspect;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.auth.AuthConfig;
import com.eltenor.owner.auth.AuthConstant;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.house.dialog.HouseAuthDialog;
import com.eltenor.owner.passcode.view.PassCodeDialog;
import com.eltenor.owner.module.door.AppOpenDoorView;
import com.eltenor.owner.module.door.dialog.OpenDoorSimpleDialog;
import com.eltenor.owner.platform.door.OpenDoorAs;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.ClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenDoorClickListener extends ClickUtils.OnDebouncingClickListener {

    /**
     * Source of the toasts, strings, navigation context and permissionService used by
     * openDoorAction.
     */
    final MainActivity mainActivity;

    OpenDoorClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    @NeedHouseAuth
    public void onDebouncingClick(View v) {
        // The static part comes from the static block below, which runs at class initialization,
        // so it is set before any instance exists.
        JoinPoint joinPoint = Factory.makeJP(OpenDoorClickListener.joinPoint, this, this, v);
        checkHouseAndOpenDoor(this, v, joinPoint, NeedHouseAuthAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void checkHouseAndOpenDoor(OpenDoorClickListener listener, View v, JoinPoint joinPoint, NeedHouseAuthAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // A null user takes the same path as a user without a house.
        User user = UserManager.getInstance().getUser();
        if (user != null && user.isHasHouse()) {
            openDoorAction(listener, v, proceedingJoinPoint);
            return;
        }

        // 没有住户信息，弹出认证Dialog
        Activity topActivity = com.meltevel.community.common.util.ActivityUtils.getTopActivity();
        // If the top activity is missing or is not an AppCompatActivity, the click ends with no
        // dialog.
        if (topActivity instanceof AppCompatActivity) {
            new HouseAuthDialog().showHouseAuthDialog((AppCompatActivity) topActivity);
        }
    }

    static {
        initJoinPoint();
    }

    private static JoinPoint.StaticPart joinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("MainActivity.java", OpenDoorClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDebouncingClick", "com.eltenor.owner.module.main.activity.MainActivity$3", "android.view.View", "v", "", "void"), 199);
    }

    private static final void openDoorAction(OpenDoorClickListener listener, View v, JoinPoint joinPoint) {
        // 开门按钮响应
        AuthConfig authConfig = App.getInstance().getAuthConfig();
        // Without an AuthConfig no route is tried.
        if (authConfig == null) {
            listener.mainActivity.showToast("暂无开门权限，请联系管理员");
            return;
        }

        // Checked first, so a user with remote opening is never offered any other method.
        if (authConfig.hasPermission(AuthConstant.RemoteOpenDoor)) {
            // 远程开门
            ARouter.getInstance().build("/App/ActivityOpenDoorMain")
                    .navigation(listener.mainActivity.getActivity());
            return;
        }

        // Must come before the single-method checks; without it, a user holding both OpenDoor and
        // PassCode would always stop at the Bluetooth branch.
        if (authConfig.hasPermissionSize(AuthConstant.OpenDoor, AuthConstant.PassCode) > 1) {
            // 开门方式多于1种，弹出开门引导
            new OpenDoorSimpleDialog(listener.mainActivity.getAppCompat()).show(listener.mainActivity.getActivity());
            return;
        }

        if (authConfig.hasPermission(AuthConstant.OpenDoor)) {
            // 蓝牙开门
            final OpenDoorAs openDoorAs = new OpenDoorAs(listener.mainActivity.getAppCompat(), new AppOpenDoorView(listener.mainActivity.getContext()), UserManager.getInstance().getMobile());

            // startBleOpen does not run here. It runs only when permissionService invokes this
            // callback, and openDoorAs is built beforehand so the lambda can capture it.
            PermissionExtra permissionExtra = new PermissionExtra(listener.mainActivity.getString(R.string.request_permission), listener.mainActivity.getString(R.string.permission_open_door_info), listener.mainActivity.getString(R.string.permission_open_door_confirm), () -> {
                openDoorAs.startBleOpen();
            });

            // Relies on MainActivity.onInitView having set permissionService. "PERMISSION_GPS" and
            // "PERMISSION_BLUETOOTH" are not Android permission names; they are passed as they are
            // for permissionService to handle.
            listener.mainActivity.permissionService.requestPermissions(listener.mainActivity.getAppCompat(),
                    permissionExtra,
                    new PermissionItem(listener.mainActivity.getString(R.string.permission_item_get_location_title), listener.mainActivity.getString(R.string.permission_item_get_location_label), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),
                    new PermissionItem(listener.mainActivity.getString(R.string.permission_item_open_gps_title), listener.mainActivity.getString(R.string.permission_item_open_gps_label), new String[]{"PERMISSION_GPS"}),
                    new PermissionItem(listener.mainActivity.getString(R.string.permission_item_open_blue_tooth_title), listener.mainActivity.getString(R.string.permission_item_open_blue_tooth_label), new String[]{"PERMISSION_BLUETOOTH"}));
            return;
        }

        // Reached only when remote opening and OpenDoor are both absent and the count check did
        // not exceed 1. Without PassCode as well, the click ends with no message.
        if (authConfig.hasPermission(AuthConstant.PassCode)) {
            // 密码开门
            PassCodeDialog.create2(listener.mainActivity.getContext(), listener.mainActivity.getWindow());
            return;
        }
    }
}
