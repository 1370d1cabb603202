package com.eltenor.owner.module.worklist;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

/**
 * On playback end only the animation is reset; the owner's playing flag remains set.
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
        drawable.selectDrawable(0);
        drawable.stop();
    }
}
