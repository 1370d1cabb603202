/*
 * A Task that tears down the dialog's player and then calls finishPlayback, so stopping early ends
 * in the same dialog state as natural completion.
 */
package com.eltenor.owner.module.main.view;

import com.meltevel.community.common.callback.Task;

class PlaybackFinishTask implements Task {
    final PunitServiceEvaluateDialog.PlaybackCallback callback;


    PlaybackFinishTask(final PunitServiceEvaluateDialog.PlaybackCallback callback) {
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (callback.dialog.player != null && callback.dialog.player.isPlaying()) {
            callback.dialog.player.stop();
        }
        // Checked separately from the playing check so a paused or finished player is still
        // released.
        if (callback.dialog.player != null) {
            callback.dialog.player.release();
        }
        callback.dialog.finishPlayback();
    }
}
