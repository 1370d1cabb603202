package com.eltenor.owner.platform.push.platform;

import android.content.Context;

/**
 * 厂商推送通道: one vendor channel of the app's push layer.
 */
public abstract class BasePushProvider {

    public abstract PushPlatform getPlatform();

    /** Whether this device can use the channel. */
    public abstract boolean isSupported(Context context);

    public abstract void register(Context context);

    public abstract void unregister(Context context);
}
