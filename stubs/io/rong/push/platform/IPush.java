/*
 * Stand-in for io.rong.push.platform.IPush (RongCloud push, served by no registry): a vendor channel RongCloud push
 * registers through.
 */
package io.rong.push.platform;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.pushconfig.PushConfig;

public interface IPush {
    void register(Context context, PushConfig pushConfig, long tryInterval);

    PushType getPushType();

    boolean isSupported(Context context);
}
