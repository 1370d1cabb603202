/*
 * Stand-in for cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener (RongCloud RTC, served by no registry): the
 * room's events; RCRTCRoom calls them when a remote user publishes, leaves or drops out.
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Every event has an empty default body, so a subclass overrides only what it needs;
 * RCRTCRoom.remoteUserOffline fires onUserOffline, the only event raised here.
 */
public abstract class IRCRTCRoomEventsListener {
    public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
    }

    public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
    }

    public void onUserJoined(RCRTCRemoteUser remoteUser) {
    }

    public void onUserLeft(RCRTCRemoteUser remoteUser) {
    }

    public void onUserOffline(RCRTCRemoteUser remoteUser) {
    }

    public void onReceiveMessage(Message message) {
    }

    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
    }

    public void onLeaveRoom(int reasonCode) {
    }
}
