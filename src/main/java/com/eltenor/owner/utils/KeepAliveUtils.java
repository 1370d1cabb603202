/*
 * Keeps the CPU and Wi-Fi awake for long-running work, and builds the notification that a
 * foreground service shows on API 26 and above. startKeepAlive takes a partial wake lock and then
 * a full-mode Wi-Fi lock. Each lock is created once, kept in a static field, and acquired only
 * when it is not already held, so repeated starts leave a single hold. The release helpers work
 * through the same fields and release only a lock that is held.
 */
package com.eltenor.owner.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.RequiresApi;

import com.eltenor.owner.base.architecture.config.AppConfig;

public class KeepAliveUtils {
    private static final String TAG = "l";
    private static PowerManager.WakeLock wakeLock;
    private static final String WAKE_LOCK_TAG = "OwnerApp:TAG1";
    private static final String WIFI_LOCK_TAG = "OwnerApp:TAGWifi";
    private static WifiManager.WifiLock wifiLock;
    
    @SuppressLint("InvalidWakeLockTag")
    private static void acquireWakeLock(Context paramContext) {
        PowerManager localPowerManager = (PowerManager) paramContext.getSystemService("power");
        // The lock is made once and kept in the field, so a lock acquired earlier can still be
        // released through it.
        if (wakeLock == null) {
            wakeLock = localPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG);
        }
        if (!wakeLock.isHeld()) {
            // A partial wake lock keeps the CPU running while the screen may turn off. acquire
            // with no timeout holds the lock until it is released.
            wakeLock.acquire();
        }
    }
    
    private static void acquireWifiLock(Context paramContext) {
        WifiManager localWifiManager = ((WifiManager) paramContext.getSystemService(Context.WIFI_SERVICE));
        if (localWifiManager != null && wifiLock == null) {
            // With reference counting, each acquire needs its own release. Because acquire below
            // runs only while the lock is not held, a single release frees it.
            wifiLock = localWifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL,WIFI_LOCK_TAG);
            wifiLock.setReferenceCounted(true);
        }
        // If WifiManager is null, wifiLock may still be null here.
        if (wifiLock != null && !wifiLock.isHeld()) {
            wifiLock.acquire();
        }
    }
    
    @RequiresApi(Build.VERSION_CODES.O)
    public static Notification buildForegroundNotification(Context paramContext) {
        Notification.Builder localBuilder = null;
        NotificationManager localNotificationManager = (NotificationManager) paramContext
                .getSystemService("notification");
        // The channel id must match the one passed to setChannelId below. Creating a channel that
        // already exists updates at most its name and description, so the importance and light
        // settings here do not change an existing channel.
        NotificationChannel channel = new NotificationChannel("DeliyunK800Service", AppConfig.AppName,
                NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true);
        channel.setDescription(AppConfig.AppName+"运行服务");
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        if (localNotificationManager != null) {
            localNotificationManager.createNotificationChannel(channel);
        }
        // setAutoCancel(false) keeps the notification when it is tapped. The same logo resource
        // serves as the small icon and, decoded to a bitmap, as the large icon.
        localBuilder = new Notification.Builder(paramContext).setChannelId("DeliyunK800Service").setAutoCancel(false)
                .setContentTitle(AppConfig.AppName).setContentText(AppConfig.AppName+"正在运行").setWhen(System.currentTimeMillis())
                .setSmallIcon(AppConfig.getAppLogo()).setLargeIcon(BitmapFactory.decodeResource(paramContext.getResources(), AppConfig.getAppLogo()));
        return localBuilder.build();
    }
    
    public static void startKeepAlive(Context paramContext) {
        acquireWakeLock(paramContext);
        acquireWifiLock(paramContext);
    }
    
    public static void stopKeepAlive(Context paramContext) {
    }
    
    @SuppressLint("InvalidWakeLockTag")
    private static void releaseWakeLock(Context paramContext) {
        if (wakeLock != null) {
            // isHeld is checked first because releasing a wake lock that is not held throws a
            // RuntimeException.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
    
    private static void releaseWifiLock(Context paramContext) {
        if (wifiLock != null) {
            if (wifiLock.isHeld()) {
                wifiLock.release();
            }
        }
    }
}
