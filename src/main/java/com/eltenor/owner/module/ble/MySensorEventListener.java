/*
 * Detects a shake from accelerometer readings, then vibrates and starts MyBleService in phone
 * mode, turning Bluetooth on first if needed. onSensorChanged spots the shake and disarms itself.
 * startBluetoothService then either starts the service at once or waits for bluetoothStateReceiver
 * to see the adapter turn on. stopServiceTask stops the service 5 seconds later and re-arms
 * detection. The constructor registers the receiver, and unregister releases it.
 */
package com.eltenor.owner.module.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Vibrator;

import com.eltenor.owner.R;
import com.meltevel.community.common.dialog.PopTipHelper;

/**
 * 甩动手机解锁
 */
public class MySensorEventListener implements SensorEventListener {
    public static String TAG = MySensorEventListener.class.getName();

    private Context context;
    private Handler handler = new Handler();
    private Vibrator vibrator;

    /**
     * Readings less than 50 ms apart are skipped, and a scaled change of 30 or more counts as a
     * shake.
     */
    private static final int shakeThreshold = 30;
    private static final int minShakeIntervalMs = 50;
    /**
     * False from a detected shake until stopServiceTask runs, so one shake yields one service run.
     */
    private boolean shakeArmed = true;
    private long lastSensorTime;
    private float lastX;
    private float lastY;
    private float lastZ;

    private Runnable stopServiceTask = new Runnable() {
        @Override
        public void run() {
            shakeArmed = true;
            context.stopService(new Intent(context, MyBleService.class));
        }
    };

    /**
     * True only between asking the adapter to turn on and the receiver seeing STATE_ON, so
     * unrelated Bluetooth changes do not start the service.
     */
    private boolean waitingBluetoothOn = false;

    public BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON) {
                    if (waitingBluetoothOn) {
                        BleServiceLauncher.startBleService(MySensorEventListener.this.context,MyBleService.phoneType);
                        // Removing before posting leaves a single pending stop, due 5 seconds
                        // after the service actually started.
                        handler.removeCallbacks(stopServiceTask);
                        handler.postDelayed(stopServiceTask, 5000);
                        waitingBluetoothOn = false;
                    }
                }
            }
        }
    };

    public MySensorEventListener(Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Listen for bluetooth on/off
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(bluetoothStateReceiver, filter);
    }

    /**
     * Older platforms only get a tip. When Bluetooth is off, enable() is requested and the stop is
     * scheduled at once; if enable() refuses, waitingBluetoothOn is cleared so no start follows,
     * and the stop still re-arms detection.
     */
    private void startBluetoothService() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            PopTipHelper.showPopTipRes(R.string.no_use_note);
        } else {
            waitingBluetoothOn = true;
            BluetoothAdapter adapter = ((BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

            if (adapter != null) {
                if (!adapter.isEnabled()) {

                    if (!adapter.enable()) {
                        waitingBluetoothOn = false;
                    }
                    handler.postDelayed(stopServiceTask, 5000);
                } else {
                    // Its already enabled
                    waitingBluetoothOn = false;
                    BleServiceLauncher.startBleService(context,MyBleService.phoneType);
                    handler.removeCallbacks(stopServiceTask);
                    handler.postDelayed(stopServiceTask, 5000);

                }
            }
        }
    }

    public void unregister() {
        this.context.unregisterReceiver(bluetoothStateReceiver);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * mSensorManager.SENSOR_DELAY_NORMAL;    3
     * mSensorManager.SENSOR_DELAY_UI;        2
     * mSensorManager.SENSOR_DELAY_GAME;      1
     * mSensorManager.SENSOR_DELAY_FASTEST;   0
     */
    @Override
    public void onSensorChanged(SensorEvent event /** 回调数据封装类 */) {
        //当前时间
        long now = System.currentTimeMillis();
        //检测是否小于最小间隔
        long dTimeMs = now - lastSensorTime;
        if (dTimeMs < minShakeIntervalMs) {
            //间隔过短不处理
            return;
        }
        // The first reading is compared with zeros over the time elapsed since epoch 0, which
        // makes its scaled change close to zero, so it cannot trigger.
        lastSensorTime = now;

        //获取X、Y、Z方向上的重力加速度
        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];

        //计算和上次之间的重力加速度差异值
        float dx = ax - lastX;
        float dy = ay - lastY;
        float dz = az - lastZ;

        //最后一次存储下来，作为下一次计算的对比
        lastX = ax;
        lastY = ay;
        lastZ = az;

        //根据求完各方向的加速度数值，使用勾股弦定理，来计算三维立体上的里空间的合并值，即加速度在3D坐标里面的加速矢量和
        double ddSq = dx * dx + dy * dy + dz * dz;
        //求出当前测量到的加速度，单位时间内的加速度速度
        double deltaAcceleration = Math.sqrt(ddSq) / dTimeMs * 100;

        // Example: dx 12, dy 9 and dz 0 over 50 ms give sqrt(225) = 15 and 15 / 50 * 100 = 30,
        // which triggers; the same change over 100 ms gives 15 and does not.
        if (deltaAcceleration >= shakeThreshold && shakeArmed) {
            shakeArmed = false;

            // A stop still pending from an earlier run is cancelled, so the only stop is the one
            // startBluetoothService schedules.
            handler.removeCallbacks(stopServiceTask);

            vibrator.vibrate(1000);
            startBluetoothService();
        }

    }

}
