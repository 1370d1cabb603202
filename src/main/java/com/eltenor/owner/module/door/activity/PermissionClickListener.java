/*
 * Click handler for the Bluetooth open-door entry. It builds an OpenDoorAs for the current user's
 * mobile, then asks the activity's permission service for location, GPS and Bluetooth access. The
 * Bluetooth open is started only from the confirm action attached to that request. It depends on
 * permissionService having been set by the activity before the click.
 */
package com.eltenor.owner.module.door.activity;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.module.door.AppOpenDoorView;
import com.eltenor.owner.platform.door.OpenDoorAs;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.user.UserManager;

class PermissionClickListener implements View.OnClickListener {
    final OpenDoorMainActivity activity;

    PermissionClickListener(final OpenDoorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 权限申请
        OpenDoorAs openDoorAs = new OpenDoorAs(activity.getAppCompat(), new AppOpenDoorView(this.activity.getAppCompat()), UserManager.getInstance().getMobile());
        activity.permissionService.requestPermissions(activity.getAppCompat(),
                new PermissionExtra(activity.getString(R.string.request_permission), activity.getString(R.string.permission_open_door_info), activity.getString(R.string.permission_open_door_confirm), () -> {
                    openDoorAs.startBleOpen();
                }),
                new PermissionItem(activity.getString(R.string.permission_item_get_location_title), activity.getString(R.string.permission_item_get_location_label), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}),
                new PermissionItem(activity.getString(R.string.permission_item_open_gps_title), activity.getString(R.string.permission_item_open_gps_label), new String[]{"PERMISSION_GPS"}),
                new PermissionItem(activity.getString(R.string.permission_item_open_blue_tooth_title), activity.getString(R.string.permission_item_open_blue_tooth_label), new String[]{"PERMISSION_BLUETOOTH"}));
    }
}
