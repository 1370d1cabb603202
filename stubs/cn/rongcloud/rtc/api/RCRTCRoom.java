/*
 * Stand-in for cn.rongcloud.rtc.api.RCRTCRoom (RongCloud RTC, served by no registry): a joined room, its local
 * user, the remote users in it and the listener of its events; remoteUserOffline(userId) reports a remote user
 * dropping out, as the RTC server would.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLocalUser localUser;
    private final Map<String, RCRTCRemoteUser> remoteUsers = new LinkedHashMap<>();
    private IRCRTCRoomEventsListener listener;

    RCRTCRoom(String roomId, RCRTCLocalUser localUser, Iterable<RCRTCRemoteUser> remotes) {
        this.roomId = roomId;
        this.localUser = localUser;
        for (RCRTCRemoteUser remote : remotes) {
            remoteUsers.put(remote.getUserId(), remote);
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public RCRTCRemoteUser getRemoteUser(String userId) {
        return remoteUsers.get(userId);
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    public void unregisterRoomListener() {
        this.listener = null;
    }

    public void remoteUserOffline(String userId) {
        RCRTCRemoteUser remote = remoteUsers.remove(userId);
        if (remote != null && listener != null) {
            listener.onUserOffline(remote);
        }
    }
}
