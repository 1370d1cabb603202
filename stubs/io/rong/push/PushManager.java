/*
 * Stand-in for io.rong.push.PushManager (RongCloud push, served by no registry): collects what the vendor channels
 * report (tokens, errors, raw data, notification arrivals and clicks) and keeps the latest of each, so the app's code
 * runs and a test can read what a channel reported.
 */
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;

import java.util.EnumMap;
import java.util.Map;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final Map<PushType, String> tokens = new EnumMap<>(PushType.class);
    private final Map<PushType, Long> errors = new EnumMap<>(PushType.class);
    private String lastRawData;
    private PushNotificationMessage lastArrived;
    private PushNotificationMessage lastClicked;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onReceiveToken(Context context, PushType type, String token) {
        tokens.put(type, token);
        errors.remove(type);
    }

    public synchronized void onErrorResponse(Context context, PushType type, String action, long code) {
        errors.put(type, code);
    }

    public synchronized void onPushRawData(Context context, PushType type, String data) {
        lastRawData = data;
    }

    public synchronized void onNotificationMessageArrived(Context context, PushType type, PushNotificationMessage message) {
        lastArrived = message;
    }

    public synchronized void onNotificationMessageClicked(Context context, String action, PushType type, PushNotificationMessage message) {
        lastClicked = message;
    }

    public synchronized String getToken(PushType type) {
        return tokens.get(type);
    }

    public synchronized Long getError(PushType type) {
        return errors.get(type);
    }

    public synchronized String getLastRawData() {
        return lastRawData;
    }

    public synchronized PushNotificationMessage getLastArrived() {
        return lastArrived;
    }

    public synchronized PushNotificationMessage getLastClicked() {
        return lastClicked;
    }
}
