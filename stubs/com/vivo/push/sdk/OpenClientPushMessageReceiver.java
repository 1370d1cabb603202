/*
 * Stand-in for com.vivo.push.sdk.OpenClientPushMessageReceiver (vivo push, served by no registry): the receiver vivo
 * push reports notification clicks and the reg id to; the callbacks do nothing here.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
