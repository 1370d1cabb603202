package com.eltenor.owner.module.face.activity;

import android.view.View;

/**
 * Forwards taps to toggleCamera, which swaps between the front and back cameras unless a picture
 * or video is in progress.
 */
class ToggleFacingClickListener implements View.OnClickListener {

    final PeopleFaceCameraActivity activity;

    ToggleFacingClickListener(final PeopleFaceCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleCamera();
    }
}
