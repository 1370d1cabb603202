/*
 * Starts and stops MyBleService through explicit intents, passing the caller's type string as the
 * "type" extra, and can also schedule a stop thirty seconds later.
 */
package com.eltenor.owner.module.ble;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * BLE蓝牙服务的启动、关闭与延迟关闭
 */

public class BleServiceLauncher {

    public static String bleClassName = "com.eltenor.owner.module.ble.a";

    public static void startBleService(final Context context, String type) {
        Intent intent = new Intent(context, MyBleService.class);
        intent.putExtra("type", type);
        context.startService(intent);
    }

    public static void stopBleService(final Context context) {
        context.stopService(new Intent(context, MyBleService.class));
    }

    public static void stopBleServiceDelayed(final Context context) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. No reference is kept, so a later start does not cancel the pending stop.
        Handler stopServiceHandler = new Handler();
        stopServiceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                context.stopService(new Intent(context, MyBleService.class));
            }
        }, 30 * 1000);//关闭服务
    }

}
