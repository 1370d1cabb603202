/*
 * Toggles playback of one voice recording when its icon is tapped. Every click first has the
 * activity rewind and stop all registered animations, registering this one, and then starts this
 * one. If the shared state says playing, it clears the flag, stops the player and rewinds the
 * animation. Otherwise it marks the state as playing, stops any other playback and plays this
 * file. A completion listener later clears the flag and rewinds the animation.
 */
package com.eltenor.owner.module.worklist;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.eltenor.owner.utils.audio.AudioPlayerHelper;
import com.eltenor.owner.utils.audio.AudioPlayerState;

class VoiceClickListener implements View.OnClickListener {
    final WorkDetailActivity activity;
    final AudioPlayerState playerState;
    final LinearLayout container;
    final String playFilePath;

    VoiceClickListener(final WorkDetailActivity activity, final AudioPlayerState playerState, final LinearLayout container, final String playFilePath){
        this.activity = activity;
        this.playerState = playerState;
        this.container = container;
        this.playFilePath = playFilePath;
    }

    @Override
    public void onClick(View v) {
            playerState.setPlayed(true);
            // 播放动画
            final AnimationDrawable ad = (AnimationDrawable) container.getBackground();
            // 设置其他录音动画停止
            activity.stopOtherAnimations(ad);
            ad.start();
            if (playerState.isPlaying()) { // 正在播放，停止播放
                playerState.setPlaying(false);
                AudioPlayerHelper.stop();
                ad.stop();
                ad.selectDrawable(0);
            } else {
                playerState.setPlaying(true);
                // 停止其他录音
                AudioPlayerHelper.stop();
                // 播放本条录音
                AudioPlayerHelper.play(playFilePath, new VoiceCompletionListener(this, ad));
            }
    }
}
