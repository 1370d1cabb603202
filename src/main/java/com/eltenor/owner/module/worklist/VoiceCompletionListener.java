package com.eltenor.owner.module.worklist;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

/**
 * On playback end the animation is reset and the owner's playing flag is cleared.
 */
class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoiceClickListener owner;
    final AnimationDrawable drawable;

    VoiceCompletionListener(final VoiceClickListener owner, final AnimationDrawable animationDrawable) {
        this.owner = owner;
        this.drawable = animationDrawable;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.playerState.setPlaying(false);
        drawable.selectDrawable(0);
        drawable.stop();
    }
}
