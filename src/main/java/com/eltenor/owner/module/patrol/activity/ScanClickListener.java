/*
 * Click handler for the patrol examine scan button. It builds the permission prompt texts from
 * string resources and asks the activity's permission service for the camera permission, handing
 * over an action that opens the scan route.
 */
package com.eltenor.owner.module.patrol.activity;

import android.Manifest;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;

class ScanClickListener implements View.OnClickListener {
    /**
     * Supplies the string resources, getAppCompat and permissionService. permissionService must
     * already be assigned in onInitView when a click arrives.
     */
    final PatrolExamineActivity activity;

    ScanClickListener(PatrolExamineActivity activity) {
        this.activity = activity;
    }

    // Asks for the camera permission, then opens the scanner
    @Override
    public void onClick(View v) {
        // The first three strings are the request title, explanation and confirm text. The lambda
        // is the action given to PermissionExtra, which navigates to /Scan/ActivityMain with no
        // extras.
        PermissionExtra permissionExtra = new PermissionExtra(
                activity.getString(R.string.request_permission),
                activity.getString(R.string.permission_patrol_examine_info),
                activity.getString(R.string.permission_patrol_examine_confirm),
                () -> ARouter.getInstance().build("/Scan/ActivityMain").navigation());
        // Only the CAMERA permission is requested, labelled with its own title and label strings.
        activity.permissionService.requestPermissions(activity.getAppCompat(), permissionExtra,
                new PermissionItem(activity.getString(R.string.permission_item_camera_title),
                        activity.getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA}));
    }
}
