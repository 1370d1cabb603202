package com.eltenor.owner.module.face.activity;

import android.media.MediaActionSound;
import android.view.View;

/**
 * Shutter-button handler that plays the system shutter sound and then asks the activity for a
 * snapshot. The sound still plays when takePicture skips the shot.
 */
class ShootClickListener implements View.OnClickListener {

    final PeopleFaceCameraActivity activity;

    /** Released by the screen when it is destroyed. */
    final MediaActionSound sound = new MediaActionSound();

    ShootClickListener(final PeopleFaceCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        sound.play(MediaActionSound.SHUTTER_CLICK);
        activity.takePicture();
    }
}
