/*
 * Opens the shared photo preview for the face picture on the info page, preferring the local file
 * over the member's remote image.
 */
package com.eltenor.owner.module.face.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.util.StringUtils2;

import java.util.ArrayList;

class PhotoPreviewClickListener implements View.OnClickListener {

    final PeopleFaceInfoActivity activity;

    PhotoPreviewClickListener(PeopleFaceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // For example, with imagePath empty and a member whose face image URL is set, url becomes
        // that URL and fileModel is false. With imagePath set, fileModel stays true.
        String url = activity.imagePath;
        boolean fileModel = true;
        if (StringUtils2.isEmpty(url) && activity.houseMember != null) {
            fileModel = false;
            url = activity.houseMember.getFaceImg();
        }
        // With neither a local path nor a member image, nothing opens.
        if (StringUtils2.isEmpty(url)) return;
        ArrayList<String> list = new ArrayList<>();
        list.add(url);

        // The preview gets a one-item list and starts at index 0.
        ARouter.getInstance()
                .build("/App/ActivityCommonPhotoPreview")
                .withSerializable("url", list)
                .withInt("position", 0)
                .withBoolean("fileModel", fileModel)
                .navigation(activity.getActivity());
    }

}
