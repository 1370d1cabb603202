/*
 * Start screen for face capture, reached through the /App/ActivityFaceStart route. It reads an
 * optional HouseMember from the intent's data extra, fetches the PermissionService from the
 * router, and attaches the camera and gallery click listeners, which reach back into these
 * package-private fields. Its finish override turns the face-acquisition protocol flag back on
 * each time the screen closes.
 */
package com.eltenor.owner.module.face.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.App;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.databinding.PeopleFaceActivityStartBinding;
import com.eltenor.owner.platform.permission.service.PermissionService;

@Route(path = "/App/ActivityFaceStart")
public class PeopleFaceStartActivity extends BaseActivity2<PeopleFaceActivityStartBinding> {

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every finish call, including both in GalleryResultListener,
        // sets the flag.
        App.getInstance().getAppData().setShowReadFaceAcquisitionProtocol(true);
    }

    PermissionService permissionService;

    /**
     * Null when the launching intent has no data extra; GalleryResultListener then posts an event
     * instead of opening the face info screen.
     */
    HouseMember houseMember;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        houseMember = (HouseMember) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        // Listeners are bound only after permissionService is assigned, so no click can reach it
        // earlier.
        bindClickListeners();
    }

    private void bindClickListeners() {
        viewBinding.tvCamera.setOnClickListener(new CameraClickListener(this));
        viewBinding.tvChoosePhoto.setOnClickListener(new GalleryClickListener(this));
    }

}
