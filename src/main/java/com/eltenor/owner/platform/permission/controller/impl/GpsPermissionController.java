/*
 * Treats the GPS location provider being enabled as the granted state; request opens the system
 * location settings screen so the user can turn it on.
 */
package com.eltenor.owner.platform.permission.controller.impl;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.eltenor.owner.platform.permission.callback.RequestPermissionCallback;
import com.eltenor.owner.platform.permission.controller.PermissionController;

public class GpsPermissionController implements PermissionController {

    @Override
    public void request(Context context, RequestPermissionCallback callback) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
    @Override
    public boolean isGranted(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider, so other location providers being on still gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
