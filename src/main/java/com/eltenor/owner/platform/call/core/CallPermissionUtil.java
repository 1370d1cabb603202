package com.eltenor.owner.platform.call.core;

import android.Manifest;

/**
 * 通话权限名称: the label shown to the user for a permission a call needs; null for one it does not know.
 */
public final class CallPermissionUtil {
    private CallPermissionUtil() {
    }

    public static String getPermissionName(String permission) {
        if (permission == null) {
            return null;
        }
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.READ_PHONE_STATE:
                return "电话";
            case Manifest.permission.BLUETOOTH_CONNECT:
                return "蓝牙";
            case Manifest.permission.POST_NOTIFICATIONS:
                return "通知";
            default:
                return null;
        }
    }

    public static String getPermissionLabel(String permission) {
        return getPermissionName(permission);
    }
}
