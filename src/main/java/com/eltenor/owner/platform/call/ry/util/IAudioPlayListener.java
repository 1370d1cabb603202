/*
 * Callback for audio playback start, stop and completion, each given the URI being played.
 */
package com.eltenor.owner.platform.call.ry.util;

import android.net.Uri;

/**
 * 音频播放监听
 */
public interface IAudioPlayListener {

    void onAudioStart(Uri uri);

    void onAudioStop(Uri uri);

    void onAudioComplete(Uri uri);
}
