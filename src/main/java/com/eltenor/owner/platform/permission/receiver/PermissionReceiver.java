/*
 * Keeps one process-wide listener for Bluetooth adapter state broadcasts and location provider
 * change broadcasts, and forwards an on/off flag to every registered
 * PermissionStateChangeCallback. register must run with a Context before any callback can fire.
 * unregister clears and drops the shared callback set, then unregisters both receivers.
 * addCallback and removeCallback recreate the set when unregister has nulled it, so callbacks
 * added afterwards are kept for a later register.
 */
package com.eltenor.owner.platform.permission.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import java.util.HashSet;
import java.util.Set;

public class PermissionReceiver {
    /**
     * volatile makes a fully built instance visible to other threads in the double-checked locking
     * of getInstance.
     */
    private static volatile PermissionReceiver instance;
    private BluetoothStateChangeReceiver bluetoothReceiver;
    private GPSStateChangeReceiver gpsReceiver;
    /**
     * Static, so every caller shares one set whatever the instance. It is a plain HashSet, so
     * adding an equal callback twice keeps one entry.
     */
    private static Set<PermissionStateChangeCallback> callbacks;

    /**
     * Runs once, because getInstance guards construction. It gives the static set a starting
     * value.
     */
    private PermissionReceiver() {
        callbacks = new HashSet<>();
    }

    /**
     * Checks outside the lock for the common fast path, then checks again inside it so two racing
     * threads cannot both construct an instance.
     */
    public static PermissionReceiver getInstance() {
        if (instance == null) {
            synchronized (PermissionReceiver.class) {
                if (instance == null)
                    instance = new PermissionReceiver();
            }
        }
        return instance;
    }

    /**
     * 注册广播（蓝牙/GPS）
     *
     * @param context 上下文
     */
    public final void register(Context context) {
        // Any exception from either registration is swallowed. If the Bluetooth registration
        // throws, the GPS receiver is never registered.
        try {
            // Fresh receivers are created on each call. The fields keep only the latest pair, and
            // that pair is what unregister passes to the Context.
            bluetoothReceiver = new BluetoothStateChangeReceiver();
            IntentFilter intentFilterBluetooth = new IntentFilter();
            intentFilterBluetooth.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(bluetoothReceiver, intentFilterBluetooth);

            gpsReceiver = new GPSStateChangeReceiver();
            IntentFilter intentFilterGPS = new IntentFilter();
            intentFilterGPS.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            context.registerReceiver(gpsReceiver, intentFilterGPS);
        } catch (Exception ignored) {
        }
    }

    /**
     * 取消注册广播（蓝牙/GPS）
     *
     * @param context 上下文
     */
    public final void unregister(Context context) {
        // The callbacks are dropped first, so broadcasts still in flight hit the null check in the
        // receivers and notify no one.
        if (null != callbacks) {
            callbacks.clear();
            callbacks = null;
        }

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That exception is swallowed here, and a failure on the first call skips the
        // second.
        try {
            context.unregisterReceiver(bluetoothReceiver);
            context.unregisterReceiver(gpsReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * 添加监听
     *
     * @param callback 回调
     */
    public final void addCallback(PermissionStateChangeCallback callback) {
        // Recreates the set after unregister has nulled it, so a callback added between unregister
        // and the next register is not lost.
        if (null == callbacks) {
            callbacks = new HashSet<>();
        }
        callbacks.add(callback);
    }

    /**
     * 移除监听
     *
     * @param callback 回调
     */
    public final void removeCallback(PermissionStateChangeCallback callback) {
        // Creating an empty set here lets a removal after unregister run without a null check.
        if (null == callbacks) {
            callbacks = new HashSet<>();
        }
        callbacks.remove(callback);
    }

    /**
     * Iterates the live HashSet, so a callback must not add or remove callbacks while being
     * notified, or the fail-fast iterator throws. A null entry, which HashSet allows, is skipped.
     */
    private void notifyStateChanged(boolean enabled) {
        if (callbacks != null && !callbacks.isEmpty()) {
            for (PermissionStateChangeCallback callback : callbacks) {
                if (callback != null) {
                    callback.onStateChanged(enabled);
                }
            }
        }
    }

    private class BluetoothStateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Set to null by unregister; returning early avoids iterating nothing.
            if (callbacks == null) {
                return;
            }
            String action = intent.getAction();

            boolean needNotify = false;
            boolean state;

            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra yields 0, which matches neither STATE_ON nor STATE_OFF, so
                    // nothing is sent. The transitional turning-on and turning-off states also
                    // fall to the default branch without notifying.
                    int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (bluetoothState) {
                        case BluetoothAdapter.STATE_ON:
                            needNotify = true;
                            state = true;
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            needNotify = true;
                            state = false;
                            break;
                        default:
                            state = false;
                            break;
                    }
                    break;
                default:
                    state = false;
                    break;
            }

            if (needNotify) {
                notifyStateChanged(state);
            }
        }
    }

    private class GPSStateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any provider change triggers this, including non-GPS providers, but the flag sent is
            // always whether the GPS provider is currently enabled.
            LocationManager locationManager = (LocationManager) context.getSystemService
                    (Context.LOCATION_SERVICE);
            boolean isGranted;
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                isGranted = false;
            } else {
                isGranted = true;
            }
            notifyStateChanged(isGranted);
        }
    }
}
