/*
 * Background service that listens to the accelerometer. A partial wake lock is acquired in
 * onCreate and released in onDestroy, so the CPU keeps running while the screen is locked. Each
 * start command registers MySensorEventListener on the default accelerometer at game rate, and
 * START_STICKY asks the system to recreate the service if it is killed.
 */
package com.eltenor.owner.module.ble;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import com.eltenor.owner.utils.DebugLog;

/**
 * @describe ：摇一摇后台服务
 */

public class ShakeService extends Service {

    private SensorManager sensorManager;
    public static String TAG = com.eltenor.owner.module.ble.ShakeService.class.getName();
    private Sensor sensor;
    private PowerManager.WakeLock wakeLock = null;
    private MySensorEventListener sensorListener;

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.logErrorTag(TAG, "ShakeService start .....");
        // The listener is built with this service as its context before any sensor is registered.
        sensorListener = new MySensorEventListener(this);
        sensorManager = (SensorManager)this.getSystemService(SENSOR_SERVICE);

        if (wakeLock == null) {
            //获取电源管理器对象
            PowerManager pm = (PowerManager) this
                    .getSystemService(Context.POWER_SERVICE);
            // The lock is acquired with no timeout, so it stays held until onDestroy releases it.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "ShakeService");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.logErrorTag(TAG, "ShakeService stop !!!");
        if (sensorManager != null) {//取消监听服务
            sensorManager.unregisterListener(sensorListener);
        }
        //释放电源锁，如果不使用电源锁，当锁屏后过一段时间CPU就会进入休眠状态
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        if (sensorListener != null) {
            sensorListener.unregister();
        }
    }
    /**
     * Runs on every startService call. If the device has no accelerometer, nothing is registered,
     * but the service keeps running and holds the wake lock.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(sensorManager != null){// 获取传感器类型
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {//注册监听
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
