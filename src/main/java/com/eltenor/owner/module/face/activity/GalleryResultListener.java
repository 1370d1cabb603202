/*
 * Receives the picker's selection and keeps only the first media path. With a house member on the
 * activity it opens the face info screen with that member, an initUpload flag and the path;
 * without one it posts a CHOOSE_FACE_SUCCESS event carrying the path. Both branches then finish
 * the start activity.
 */
package com.eltenor.owner.module.face.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 相册回调处理类
 */
class GalleryResultListener implements OnResultCallbackListener<LocalMedia> {

    final GalleryClickListener clickListener;

    GalleryResultListener(GalleryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        List<String> paths = AppUtils.getMediaPaths(result);
        // An empty or null path list returns early and leaves the start activity open.
        if (paths == null || paths.isEmpty())
            return;
        // Only the first path is used, even if several were returned.
        String uploadPath = paths.get(0);
        if (clickListener.activity.houseMember != null) {
            ARouter.getInstance().build("/App/ActivityFaceInfo")
                    .withSerializable("data", clickListener.activity.houseMember)
                    .withBoolean("initUpload", true)
                    .withString("uploadFilePath", uploadPath)
                    .navigation(clickListener.activity.getActivity());
            // Finishing runs the activity's finish override, which re-enables the protocol flag.
            clickListener.activity.finish();
        } else {
            EventBus.getDefault()
                    .post(new BaseEvent(BaseEventType.CHOOSE_FACE_SUCCESS, uploadPath));
            clickListener.activity.finish();
        }
    }

    /**
     * Cancelling the picker does nothing, so the start activity stays on screen.
     */
    @Override
    public void onCancel() {
    }
}
