/*
 * Drives a BLE session with a door device: it scans for advertisements whose name contains any of
 * four given substrings, connects by address, discovers the configured service and enables
 * notifications, reporting each stage to one ScanBack listener. The singleton shares mutable flags
 * across the scan callback, the GATT callback and two CountDownTimer-based timeouts. scanning
 * marks a scan that has not matched yet, connected is set on link-up, and closed stops the
 * automatic reconnect done after a disconnection. Callers start with startScanWithNames, then call
 * connectDevice with a found address; timeouts only run if set to a positive value beforehand.
 */
package com.eltenor.owner.platform.door.ble.doorble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.eltenor.owner.platform.door.ble.BleConstants;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.Utils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class DoorBluetooth {
    public static DoorBluetooth instance;

    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;

    /**
     * The constants cross over: dataCharUuid comes from the notify UUID string and notifyCharUuid
     * from the write UUID string, so notifications are enabled on the characteristic found by the
     * write UUID.
     */
    private static final UUID serviceUuid = UUID.fromString(BleConstants.serviceUuidString);
    private static final UUID dataCharUuid = UUID.fromString(BleConstants.notifyCharUuidString);
    private static final UUID notifyCharUuid = UUID.fromString(BleConstants.writeCharUuidString);
    private BluetoothGattService service;
    private BluetoothGattCharacteristic dataCharacteristic, notifyCharacteristic;
    private BluetoothLeScanner scanner;
    /**
     * True from startScanWithNames until the first matching result; the scan timer reports an
     * error only while it is still true.
     */
    private boolean scanning;
    private TimeoutTimer scanTimer;

    private String logTag = "DoorBluetooth";
    public ScanBack scanBack;
    /**
     * Type codes that TimeoutTimer.onFinish switches on to choose scan or connect handling.
     */
    private final int scanType = 1;
    private final int connectType = 2;
    /**
     * Negative by default, which leaves the matching timer off until setScanTimeout or
     * setConnectTimeout gives a positive value in milliseconds.
     */
    private long scanTimeout = -1L;
    private long connectTimeout = -1L;

    private boolean connected = false;
    /**
     * Set by disconnect and cleared by connectDevice; while it is true a disconnection event does
     * not reconnect.
     */
    private boolean closed = false;
    private String scanNameFirst = "mScanNameOther";
    private String scanNameSecond = "mScanNameTheOther";
    private String scanNameThird = "mScanNameThird";
    private String scanNameFourth = "mScanNameFourth";
    private ScanResultCallback scanCallback;
    private String deviceAddress = "";
    /**
     * When true, a scan timeout reports the error without calling resetScan first.
     */
    private boolean hasComCache = false;
    private TimeoutTimer connectTimer;


    public static DoorBluetooth getInstance() {
        if (instance == null) {
            synchronized (DoorBluetooth.class) {
                if (instance == null) {
                    instance = new DoorBluetooth();
                }
            }
        }
        return instance;
    }

    public DoorBluetooth() {
        initAdapter();
    }

    /**
     * Asks the adapter to turn Bluetooth on if it is off; enable() completes asynchronously, so
     * the adapter can still be off right after this returns.
     */
    private void initAdapter() {
        BluetoothManager bluetoothManager = (BluetoothManager) Utils.getContext()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = bluetoothManager.getAdapter();
        if (!adapter.isEnabled())
            adapter.enable();
    }


    private void enableNotifications(BluetoothGatt gatt) {
        if (gatt == null) return;
        // setCharacteristicNotification only enables local delivery; the device starts sending
        // notifications once its client configuration descriptor is written below.
        boolean enableNotification = gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (enableNotification) {
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                // Only the client configuration descriptor gets the enable value. Completion is
                // reported through onDescriptorWrite.
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    if (!BleConstants.clientConfigUuid.equals(descriptor.getUuid())) {
                        continue;
                    }
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
        }
    }


    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // Marking connected makes the connect timer stop quietly instead of reporting a
            // timeout.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Both the callback's gatt and the stored one are closed; they can be the same
                // object, and the stored field is replaced on reconnect.
                gatt.disconnect();
                gatt.close();
                if (DoorBluetooth.this.gatt != null) {
                    DoorBluetooth.this.gatt.disconnect();
                    DoorBluetooth.this.gatt.close();
                }

                // reconnect unless the connection was closed on purpose
                if (!closed) {
                    // deviceAddress is the one last given to connectDevice, and autoConnect false
                    // makes this a direct connection attempt.
                    BluetoothDevice device =
                            adapter.getRemoteDevice(deviceAddress);
                    DoorBluetooth.this.gatt =
                            device.connectGatt(Utils.getContext(), false, gattCallback);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Only a successful discovery that finds the configured service leads on to
            // enableNotifications; otherwise the session goes no further and scanBack is not told.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                service = gatt.getService(serviceUuid);
                if (service != null) {
                    dataCharacteristic = service.getCharacteristic(dataCharUuid);
                    notifyCharacteristic = service.getCharacteristic(notifyCharUuid);
                    enableNotifications(gatt);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // Only successful writes are forwarded, and the listener receives dataCharacteristic
            // rather than the characteristic the stack passed in.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (scanBack != null) {
                    scanBack.onCharacteristicWritten(gatt, dataCharacteristic, status);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // The listener gets the characteristic that changed, with dataCharacteristic as the
            // second argument.
            if (scanBack != null) {
                scanBack.onCharacteristicChanged3(gatt, characteristic, dataCharacteristic);
            }
        }



        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);

            // Fires once for the descriptor written by enableNotifications.
            if (status == BluetoothGatt.GATT_SUCCESS && scanBack != null) {
                scanBack.onDescriptorWritten(gatt, dataCharacteristic);
            }
        }
    };


    /**
     * No scan filters are passed, so every advertisement is reported and name matching happens in
     * ScanResultCallback; low-latency mode scans most aggressively. A failing startScan is only
     * logged.
     */
    private void startScan() {
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        scanner = adapter.getBluetoothLeScanner();
        if (scanCallback == null) {
            scanCallback = new ScanResultCallback();
        }
        try {

            scanner.startScan(null, settings, scanCallback);
        } catch (Exception e) {
            Log.e("OpenDoor", " ---开启扫描异常--  " + e);
        }
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        // Skipped before any scan has started, since startScan is what sets both scanner and
        // scanCallback.
        if (scanner != null && scanCallback != null) {
            scanner.stopScan(scanCallback);
        }

    }

    /**
     * Setting closed before closing keeps the disconnection callback from reconnecting, and
     * nulling gatt makes the next resetScan skip its cache refresh.
     */
    public synchronized void disconnect() {
        closed = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }


    /**
     * Always clears the previous session first: resetScan drops the address, timers and
     * connection, then any running scan is stopped before the new names, cache flag and listener
     * are stored.
     */
    public void startScanWithNames(String scanNameFirst, String scanNameSecond,
                                   String scanNameThird, String scanNameFourth,
                                   boolean hasComCache, ScanBack scanBack) {
        resetScan();
        stopScanQuietly();

        scanning = true;
        connected = false;
        this.scanNameFirst = scanNameFirst;
        this.scanNameSecond = scanNameSecond;
        this.scanNameThird = scanNameThird;
        this.scanNameFourth = scanNameFourth;
        this.hasComCache = hasComCache;
        this.scanBack = scanBack;
        // A new timer replaces any running one; without a positive scanTimeout nothing here ever
        // stops the scan, because a match only clears scanning.
        if (scanTimeout > 0) {
            if (scanTimer != null) {
                scanTimer.cancel();
            }
            scanTimer = new TimeoutTimer(scanTimeout, 100, scanType);
            scanTimer.start();
        }
        if (adapter == null) {
            initAdapter();
        }

        startScan();
    }

    /**
     * Calls BluetoothGatt's hidden refresh method through reflection to clear the cached service
     * table; any failure, including the method not being available, returns false.
     */
    public boolean refreshDeviceCache(BluetoothGatt gatt) {
        try {
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            if (refresh != null) {
                boolean success = (Boolean) refresh.invoke(gatt);
                return success;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fluent setter whose value, in milliseconds, is read the next time connectDevice starts its
     * timer.
     */
    public DoorBluetooth setConnectTimeout(long timeOut){
        this.connectTimeout = timeOut;
        return this;
    }

    public DoorBluetooth setScanTimeout(long timeOut){
        this.scanTimeout = timeOut;
        return this;
    }

    public void cancelConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }
    
    /**
     * Lets timers and resets stop the scan without checking the adapter state first.
     */
    public void stopScanQuietly(){
        try {
            stopScan();
        } catch (IllegalStateException e) {
            // ignored: the adapter may already be off
        }
    }

    public void cancelScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    public void cancelTimers() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * Refreshes the cache before calling disconnect because disconnect nulls gatt. It ends with
     * closed set, so no reconnect follows the disconnection it causes.
     */
    public synchronized void resetScan() {
        deviceAddress = "";
        if (gatt != null) {
            refreshDeviceCache(gatt);
        }

        cancelTimers();
        disconnect();

    }

    /**
     * Resets the flags, drops any previous gatt and starts the connect timer before the address is
     * checked, so an empty or unknown address still ends in onTimeout once the timer runs out.
     */
    public DoorBluetooth connectDevice(String address) {
        connected = false;
        closed = false;
        deviceAddress = address;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }

        if (connectTimeout > 0) {
            if (connectTimer != null) {
                connectTimer.cancel();
            }
            connectTimer = new TimeoutTimer(connectTimeout, 2000, connectType);
            connectTimer.start();
        }

        if (StringUtils2.isEmpty(address) || address == null) {
            Log.e("OpenDoor", " --->> BluetoothAdapter not initialized or unspecified address.");
            return this;
        }

        if (adapter == null) {
            initAdapter();
        }

        BluetoothDevice device = null;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address; the
            // exception is swallowed and handled like a missing device.
            device = adapter.getRemoteDevice(address);
        } catch (Exception e) {
        }
        if (device == null) {
            Log.e("OpenDoor", " --->> Device not found.  Unable to connect.");
            return this;
        }

        // Stored so that disconnect, resetScan and the reconnect path can close this connection
        // later.
        gatt = device.connectGatt(Utils.getContext(), false, gattCallback);
        return this;
    }

    /**
     * Single listener for scan results, timeouts and GATT events; only the one last passed to
     * startScanWithNames is used.
     */
    public interface ScanBack {
        void onDeviceFound(final BluetoothDevice device, int rssi, byte[] scanRecord);

        void onTimeout();

        void onScanError();

        void onCharacteristicChanged3(final BluetoothGatt gatt,
                                      final BluetoothGattCharacteristic characteristic, final BluetoothGattCharacteristic characteristic2);

        void onCharacteristicWritten(final BluetoothGatt gatt,
                                     final BluetoothGattCharacteristic characteristic, int status);
        void onDescriptorWritten(final BluetoothGatt gatt,
                                     final BluetoothGattCharacteristic characteristic);
    }

    /**
     * Only onFinish does anything; onTick is empty, so the countdown interval has no effect.
     */
    class TimeoutTimer extends CountDownTimer {
        int timerType;

        public TimeoutTimer(long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            timerType = type;
        }

        public TimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Scan timeout (type 1) reports an error only if no device has matched yet, resetting
            // the session first unless hasComCache is set, and in every case drops the timer and
            // stops scanning. Connect timeout (type 2) reports onTimeout and resets when there is
            // no link, and only drops the timer when there is one.
            switch (timerType) {
                case 1:
                    if (scanBack != null && scanning) {
                        if (hasComCache) {
                            scanBack.onScanError();
                        } else {
                            resetScan();
                            scanBack.onScanError();
                        }

                    }
                    cancelScanTimer();
                    stopScanQuietly();
                    break;
                case 2:
                    if (scanBack != null && !connected) {
                        scanBack.onTimeout();
                        resetScan();
                    } else if (scanBack != null && connected) {
                        cancelConnectTimer();
                        stopScanQuietly();
                    } else if (scanBack != null) {
                        scanBack.onTimeout();
                        resetScan();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    class ScanResultCallback extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            // Matches when the advertised name contains any of the four substrings. The first
            // match clears scanning, yet the scan keeps running, so the same device or others can
            // be reported again.
            if (scanBack != null && result != null && result.getDevice() != null && result.getDevice().getName() != null &&
                    (result.getDevice().getName().contains(scanNameFirst) || result.getDevice().getName().contains(scanNameSecond)
                            || result.getDevice().getName().contains(scanNameThird) || result.getDevice().getName().contains(scanNameFourth))) {

                scanning = false;
                scanBack.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
            }

        }


        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            scanBack.onScanError();
            Log.e("OpenDoor", " ----开启蓝牙扫描后异常--errorCode=" + errorCode);
        }
    }


}
