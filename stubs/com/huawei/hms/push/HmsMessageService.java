/*
 * Stand-in for com.huawei.hms.push.HmsMessageService (Huawei HMS push, served by no registry): the service HMS
 * delivers messages and tokens to; the callbacks do nothing here.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
