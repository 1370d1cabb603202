/*
 * Keeps at most one MediaPlayer in a static field, guarded by the class lock. play stops and
 * releases the current player before preparing and starting a new one. When a clip ends, the
 * callback releases that player and clears the field only if it is still the current one.
 */
package com.eltenor.owner.utils.audio;

import android.media.MediaPlayer;

/**
 * 描述：语音播放（同一时间只放一条）：play 停掉上一条再播放文件，放完回调 listener 并释放
 */
public final class AudioPlayerHelper {
    private static MediaPlayer player;

    private AudioPlayerHelper() {
    }

    public static synchronized void play(String path, final MediaPlayer.OnCompletionListener listener) {
        stop();
        final MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer m) {
                    if (listener != null) {
                        listener.onCompletion(m);
                    }
                    release(m);
                }
            });
            mp.prepare();
            mp.start();
            // The field is set only after start succeeds. On failure the new player is released
            // and the field stays null, because stop has already cleared it.
            player = mp;
        } catch (Exception e) {
            e.printStackTrace();
            mp.release();
        }
    }

    public static synchronized boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
    }

    private static synchronized void release(MediaPlayer mp) {
        if (player == mp) {
            player = null;
        }
        mp.release();
    }
}
