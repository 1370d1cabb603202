/*
 * Wraps a fixed set of Android runtime permissions. isGranted passes the whole array to
 * PermissionUtils.isGranted, and request runs a PermissionUtils request and translates its full
 * callback into RequestPermissionCallback calls.
 */
package com.eltenor.owner.platform.permission.controller.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import com.eltenor.owner.platform.permission.callback.RequestPermissionCallback;
import com.eltenor.owner.platform.permission.controller.PermissionController;
import com.meltevel.community.common.util.PermissionUtils;

import java.util.List;

public class MultiPermissionController implements PermissionController {
    /**
     * Passed unchanged to every request and check.
     */
    private String[] permissions;
    public MultiPermissionController(String[] permissions) {
        this.permissions = permissions;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void request(Context context, final RequestPermissionCallback callback) {
        PermissionUtils.permission(permissions)
                .fullCallback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        callback.onGranted(permissionsGranted);
                    }

                    // Reports only one of the two denial callbacks. If the denied-forever list is
                    // non-empty, only onDeniedForever fires and the plain denied list is dropped;
                    // for example, forever [A] and denied [B] yield only onDeniedForever([A]). A
                    // null or empty forever list falls through to onDenied.
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if(permissionsDeniedForever != null && permissionsDeniedForever.size() > 0){
                            callback.onDeniedForever(permissionsDeniedForever);
                        }else{
                            callback.onDenied(permissionsDenied);
                        }
                    }
                })
                .request();
    }

    @Override
    public boolean isGranted(Context context) {
        return PermissionUtils.isGranted(permissions);
    }
}
