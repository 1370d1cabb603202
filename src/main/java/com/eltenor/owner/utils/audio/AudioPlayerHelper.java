package com.eltenor.owner.utils.audio;

import android.media.MediaPlayer;

import com.meltevel.community.common.weiget.audio.AudioPlayer;

/**
 * 录音播放: one recording plays at a time through the shared AudioPlayer. stop() ends whatever is
 * playing, so callers stop before they play another file.
 */
public class AudioPlayerHelper {

    private AudioPlayerHelper() {
    }

    /**
     * Plays the file at filePath; completionListener is told when it reaches its end.
     */
    public static void play(String filePath, MediaPlayer.OnCompletionListener completionListener) {
        AudioPlayer.playFile(filePath, completionListener);
    }

    /**
     * Stops the current playback, if any, and frees the player.
     */
    public static void stop() {
        AudioPlayer.release();
    }
}
