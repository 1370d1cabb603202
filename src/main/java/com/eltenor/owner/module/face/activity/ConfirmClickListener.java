/*
 * Confirm-button handler that returns the saved capture through finishWithPhoto.
 */
package com.eltenor.owner.module.face.activity;

import android.view.View;

import com.meltevel.community.common.util.StringUtils2;

class ConfirmClickListener implements View.OnClickListener {

    final PeopleFaceCameraActivity activity;

    ConfirmClickListener(final PeopleFaceCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps before a capture is saved are ignored, because onResume and retake reset the path
        // to empty.
        if (StringUtils2.isEmpty(activity.capturedPath))
            return;
        activity.finishWithPhoto(activity.capturedPath);
    }
}
