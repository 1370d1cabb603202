package com.eltenor.owner.module.face.activity;

import android.view.View;

/**
 * Retake-button handler that reopens the camera, which is closed after each capture, and clears
 * the capture state so the shutter controls show again.
 */
class ReopenClickListener implements View.OnClickListener {

    final PeopleFaceCameraActivity activity;

    ReopenClickListener(final PeopleFaceCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewBinding.cameraView.open();
        activity.capturedPath = "";
        activity.captured = false;
        activity.updateCaptureView();
    }
}
