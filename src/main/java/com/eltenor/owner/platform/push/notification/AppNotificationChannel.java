package com.eltenor.owner.platform.push.notification;

/**
 * 应用的通知渠道: the channel ids that local notifications are posted on (Android O and later).
 */
public enum AppNotificationChannel {
    /** 本地来电邀请: an incoming door-station call while the app is in the background. */
    LOCAL_CALL_INVITE("local_call_invite");

    private final String id;

    AppNotificationChannel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
