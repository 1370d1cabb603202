package com.eltenor.owner.module.face.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspectjx.annotation.ReadFaceAcquisitionProtocolExcept;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;

class CameraClickListener implements View.OnClickListener {

    final PeopleFaceInfoActivity activity;

    CameraClickListener(PeopleFaceInfoActivity activity) {
        this.activity = activity;
    }

    private void openCamera() {
        // 请求码与 PeopleFaceInfoActivity.onActivityResult 中的判断一致
        ARouter.getInstance()
                .build("/App/ActivityFaceCamera")
                .navigation(activity.getActivity(), 100);
    }

    @ReadFaceAcquisitionProtocolExcept
    @Override
    public void onClick(View v) {
        // When an action is supplied, the capture button starts that intent and closes this screen
        // instead of opening the camera.
        if (!StringUtils2.isEmpty(activity.action)) {

            activity.startActivity(new Intent(activity.action));
            activity.finish();

            return;
        }

        // openCamera is passed as the callback, so the camera only opens after the permission flow
        // calls it.
        PermissionExtra extra = new PermissionExtra(
                activity.getString(R.string.request_permission),
                activity.getString(R.string.permission_camera_info),
                activity.getString(R.string.permission_camera_confirm),
                this::openCamera
        );

        // Storage and camera permissions are requested together in one prompt.
        activity.permissionService.requestPermissions(
                activity.getAppCompat(),
                extra,
                new PermissionItem(
                        activity.getString(R.string.permission_item_storage_title),
                        activity.getString(R.string.permission_item_storage_label),
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }),
                new PermissionItem(
                        activity.getString(R.string.permission_item_camera_title),
                        activity.getString(R.string.permission_item_camera_label),
                        new String[]{
                                Manifest.permission.CAMERA
                        }));
    }
}
