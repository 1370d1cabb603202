/*
 * Treats Bluetooth being switched on as the granted state. isGranted reports whether the adapter
 * is enabled, and request switches the adapter on when it is off. The BluetoothAdapter is fetched
 * from BluetoothManager on the first call to either method and cached for later calls.
 */
package com.eltenor.owner.platform.permission.controller.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.eltenor.owner.platform.permission.callback.RequestPermissionCallback;
import com.eltenor.owner.platform.permission.controller.PermissionController;
import com.meltevel.community.common.util.PermissionUtils;

@SuppressLint("MissingPermission")
public class BluetoothPermissionController implements PermissionController {
   /**
    * Stays null until the first request or isGranted call looks it up.
    */
   private BluetoothAdapter adapter;
    @Override
    public void request(Context context, RequestPermissionCallback callback) {
        if(adapter == null)
            adapter = ((BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if(!adapter.isEnabled())
            adapter.enable();
    }

    @Override
    public boolean isGranted(Context context) {
        // Issues a runtime request for the BLUETOOTH permission with empty callbacks; the value
        // returned below does not depend on its outcome.
        PermissionUtils.permission(Manifest.permission.BLUETOOTH)
                .simpleCallback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied() {

                    }
                })
                .request();
        if(adapter == null)
            adapter = ((BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        return adapter.isEnabled();
    }
}
