/*
 * Stand-in for com.umeng.message.UmengNotifyClick (Umeng push SDK 6.3+, not in the served push 6.0.1): the helper an
 * activity opened from a push notification uses to get the tapped message. The notification's message travels as the
 * JSON of a UMessage in the intent extra "body"; onCreate/onNewIntent hand it to onMessage, once per intent.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent != null ? intent.getStringExtra(EXTRA_BODY) : null;
        if (body == null || body.isEmpty()) {
            return;
        }
        intent.removeExtra(EXTRA_BODY);
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            Log.w("UmengNotifyClick", "bad notification message: " + e);
        }
    }

    protected abstract void onMessage(UMessage msg);
}
