/*
 * Bridges MediaPlayer completion to the evaluation dialog: when a track ends on its own, the
 * dialog reached through the held callback runs finishPlayback.
 */
package com.eltenor.owner.module.main.view;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final PunitServiceEvaluateDialog.PlaybackCallback callback;


    PlaybackCompletionListener(final PunitServiceEvaluateDialog.PlaybackCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.callback.dialog.finishPlayback();
    }
}
