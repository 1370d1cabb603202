/*
 * Stand-in for cn.rongcloud.rtc.api.RCRTCEngine (RongCloud RTC, served by no registry): joins and leaves one room
 * at a time as the IM client's user (no media server is reached), keeps the default camera and microphone
 * streams and the speaker switch. A test places the calling device in a room with putRemoteUser(roomId, userId)
 * (it then publishes an audio and a video stream). Callbacks come on the main thread.
 */
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    private final Map<String, List<RCRTCRemoteUser>> remoteUsersByRoom = new HashMap<>();
    private RCRTCConfig config;
    private RCRTCRoom room;
    private RCRTCCameraOutputStream videoStream;
    private RCRTCMicOutputStream audioStream;
    private boolean speakerEnabled;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, RCRTCConfig config) {
        this.config = config;
        if (videoStream == null) {
            videoStream = new RCRTCCameraOutputStream();
            audioStream = new RCRTCMicOutputStream();
        }
    }

    /** Places a remote user, publishing audio and video, in the room (what the calling device does). */
    public void putRemoteUser(String roomId, String userId) {
        List<RCRTCInputStream> streams = new ArrayList<>();
        streams.add(new RCRTCInputStream(userId, RCRTCMediaType.AUDIO));
        streams.add(new RCRTCVideoInputStream(userId));
        List<RCRTCRemoteUser> users = remoteUsersByRoom.get(roomId);
        if (users == null) {
            users = new ArrayList<>();
            remoteUsersByRoom.put(roomId, users);
        }
        users.add(new RCRTCRemoteUser(userId, streams));
    }

    public void joinRoom(final String roomId, final IRCRTCResultDataCallback<RCRTCRoom> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (config == null) {
                    callback.onFailed(RTCErrorCode.RongRTCCodeNotInit);
                    return;
                }
                if (room != null) {
                    callback.onFailed(RTCErrorCode.RongRTCCodeJoinRepeatedRoom);
                    return;
                }
                List<RCRTCRemoteUser> remotes = remoteUsersByRoom.get(roomId);
                room = new RCRTCRoom(roomId, new RCRTCLocalUser(RongIMClient.getInstance().getCurrentUserId()),
                        remotes == null ? new ArrayList<RCRTCRemoteUser>() : remotes);
                callback.onSuccess(room);
            }
        });
    }

    public void leaveRoom(final IRCRTCResultCallback callback) {
        final boolean wasInRoom = room != null;
        room = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (wasInRoom) {
                    callback.onSuccess();
                } else {
                    callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
                }
            }
        });
    }

    /** The room joined, or null. */
    public RCRTCRoom getRoom() {
        return room;
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return videoStream;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return audioStream;
    }

    public void enableSpeaker(boolean enable) {
        this.speakerEnabled = enable;
    }

    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
