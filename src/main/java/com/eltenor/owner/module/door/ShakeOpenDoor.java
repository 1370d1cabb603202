/*
 * Detects a phone shake through the accelerometer and fires a callback. Listening is tied to a
 * bound lifecycle: ON_CREATE registers the sensor only when the shake switch in GuardCache is on,
 * and ON_DESTROY unregisters it. The static OpenDoorAs.isDoorOpening flag gates events. A detected
 * shake sets the flag, which blocks further callbacks until something clears it, such as the next
 * register.
 */
package com.eltenor.owner.module.door;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.platform.door.OpenDoorAs;
import com.meltevel.community.common.util.LogUtils;

/**
 * 摇一摇开门 检测手机晃动
 */

public class ShakeOpenDoor implements LifecycleObserver {

    private static final String LOG_TAG = ShakeOpenDoor.class.getSimpleName();
    private AppCompatActivity activity;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    /**
     * Compared against each axis reading in m/s²; the default of 20 is roughly twice gravity.
     */
    private int sensitivity;  // 阈值
    private OpenDoorCallBack callBack;
    private Lifecycle lifecycle;

    public ShakeOpenDoor(AppCompatActivity activity) {

        this.activity = activity;
        this.sensitivity = GuardCache.get("ShakeOpenDoorSensitivity", 20);
        // 获取传感器管理器
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        sensorListener = new ShakeSensorListener();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void register() {
        LogUtils.d(LOG_TAG, "register");
        // Clears the shared flag so shakes are accepted again after an earlier detection or
        // destroy.
        OpenDoorAs.isDoorOpening = false;
        boolean isShake = GuardCache.get("ShakeOpenDoorSwitch", false);
        if (isShake) {
            sensorManager.registerListener(
                    sensorListener, sensorManager.getDefaultSensor
                            (Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void unregister() {
        LogUtils.d(LOG_TAG, "unregister");
        // Setting the shared flag blocks shake handling until the next register clears it.
        OpenDoorAs.isDoorOpening = true;
        try {
            sensorManager.unregisterListener(sensorListener);
        } catch (Exception e) {
        }
    }

    public ShakeOpenDoor setCallBack(OpenDoorCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Removing first keeps this observer attached to at most one lifecycle. A lifecycle already
     * past CREATED still dispatches ON_CREATE to a newly added observer, so binding late still
     * registers the sensor.
     */
    public ShakeOpenDoor bindLifecycle(@Nullable LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {  // null 则从移除
            removeLifecycleObserver();
        } else {  // 否则添加监听
            removeLifecycleObserver();  // 先移除
            lifecycle = lifecycleOwner.getLifecycle();
            lifecycle.addObserver(this);  // 再添加
        }
        return this;
    }

    private void removeLifecycleObserver() {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    /**
     * 传感器数据监听
     */
    private class ShakeSensorListener implements SensorEventListener {


        @Override
        public void onSensorChanged(SensorEvent event) {
            // 如果为空 则直接退出
            if (callBack == null) {
                return;
            }

            if (OpenDoorAs.isDoorOpening) {
                return;
            }

            // Accelerometer values include gravity, so a phone lying still reads about 9.8 on one
            // axis, which stays below the default threshold.
            float[] values = event.values;

            //x轴
            float x = Math.abs(values[0]);
            //y轴
            float y = Math.abs(values[1]);
            //z轴
            float z = Math.abs(values[2]);

            // Any single axis is enough, e.g. x = -21.3 gives 21.3 ≥ 20 and triggers. The flag is
            // set before the callback, so later events from the same shake are dropped.
            if (x >= sensitivity || y >= sensitivity || z >= sensitivity) {
                OpenDoorAs.isDoorOpening = true;
                callBack.onShake();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    public interface OpenDoorCallBack {

        void onShake();
    }
}
