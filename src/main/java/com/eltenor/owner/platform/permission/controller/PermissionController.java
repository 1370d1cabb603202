/*
 * Abstracts one permission-like requirement: request tries to obtain it, and isGranted reports its
 * current state.
 */
package com.eltenor.owner.platform.permission.controller;

import android.content.Context;

import com.eltenor.owner.platform.permission.callback.RequestPermissionCallback;

public interface PermissionController {
    void request(Context context,RequestPermissionCallback callback);

    boolean isGranted(Context context);
}
