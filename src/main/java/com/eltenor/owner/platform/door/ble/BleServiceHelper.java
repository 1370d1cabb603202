/*
 * Starts and stops MyBleService through explicit Intents, passing the mode string as the "type"
 * extra that the service's onStartCommand reads.
 */
package com.eltenor.owner.platform.door.ble;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class BleServiceHelper {
    public static  String TAG = "com.eltenor.owner.platform.door.ble.a";

    /**
     * 开启服务
     */
    public static void startBleService(Context context,String type) {
        Intent serviceIntent = new Intent(context, MyBleService.class);
        // Should be MyBleService.PHONE_TYPE or STATION_TYPE; any other value leaves the service's
        // previous mode in place.
        serviceIntent.putExtra("type",type);
        context.startService(serviceIntent);
    }

    /**
     * 关闭服务
     */
    public static void stopBleService(Context context) {
        Intent serviceIntent = new Intent(context, MyBleService.class);
        context.stopService(serviceIntent);
    }

    /**
     * 延迟 30 秒关闭服务
     */
    public static void stopServiceDelayed(final Context context) {
        // new Handler() attaches to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread. The context stays referenced for the 30000 ms until
        // the stop runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent serviceIntent = new Intent(context, MyBleService.class);
                context.stopService(serviceIntent);
            }
        }, 30000);
    }

}
