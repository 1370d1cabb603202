/*
 * Stand-in for cn.rongcloud.rtc.api.RCRTCLocalUser (RongCloud RTC, served by no registry): this user in the room:
 * publishing its default streams and subscribing to remote ones (kept in getSubscribedStreams(); no media flows).
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps this user's room state in memory: publishDefaultStreams sets a flag and reports success at
 * once, and subscribing adds streams to a list, skipping duplicates.
 */
public class RCRTCLocalUser {
    private final String userId;
    private final List<RCRTCInputStream> subscribed = new ArrayList<>();
    private boolean published;

    RCRTCLocalUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        published = true;
        callback.onSuccess();
    }

    public boolean isPublished() {
        return published;
    }

    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        for (RCRTCInputStream stream : streams) {
            if (!subscribed.contains(stream)) {
                subscribed.add(stream);
            }
        }
        callback.onSuccess();
    }

    public void subscribeStream(RCRTCInputStream stream, IRCRTCResultCallback callback) {
        List<RCRTCInputStream> one = new ArrayList<>();
        one.add(stream);
        subscribeStreams(one, callback);
    }

    public void unsubscribeStream(RCRTCInputStream stream, IRCRTCResultCallback callback) {
        subscribed.remove(stream);
        callback.onSuccess();
    }

    public List<RCRTCInputStream> getSubscribedStreams() {
        return subscribed;
    }
}
