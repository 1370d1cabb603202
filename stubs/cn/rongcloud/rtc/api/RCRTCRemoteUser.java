/*
 * Stand-in for cn.rongcloud.rtc.api.RCRTCRemoteUser (RongCloud RTC, served by no registry): another user in the
 * room and the streams that user publishes.
 */
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.ArrayList;
import java.util.List;

public class RCRTCRemoteUser {
    private final String userId;
    private final List<RCRTCInputStream> streams = new ArrayList<>();

    public RCRTCRemoteUser(String userId, List<RCRTCInputStream> streams) {
        this.userId = userId;
        this.streams.addAll(streams);
    }

    public String getUserId() {
        return userId;
    }

    public List<RCRTCInputStream> getStreams() {
        return streams;
    }
}
