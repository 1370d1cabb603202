/*
 * Notified by ConnectionManager when the RongCloud connection status changes.
 */
package com.meltevel.call.rtc2.callback;

public interface TenetConnectChangeListener {
    void onConnected();
    void onDisconnected();
    void onKickedOffline();
}
