/*
 * Stand-in for com.hihonor.push.sdk.HonorMessageService (Honor push, served by no registry): the service Honor push
 * delivers messages and tokens to; the callbacks do nothing here.
 */
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    public void onMessageReceived(HonorPushDataMsg message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
