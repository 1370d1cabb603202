/*
 * Receives the outcome of a permission request, split into granted, denied and permanently denied
 * lists.
 */
package com.eltenor.owner.platform.permission.callback;

import java.util.List;

public interface RequestPermissionCallback {
    void onGranted(List<String> permissionsGranted);

    void onDenied(List<String> permissionsDenied);

    void onDeniedForever(List<String> permanentDeniedPermissions);
}
