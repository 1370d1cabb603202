/*
 * Wraps Android Bluetooth LE for one peripheral at a time. A scan keeps running and reports,
 * through the shared ScanBack, every advertisement whose device name contains a given text. The
 * caller then connects by address. Once connected, the class discovers services, looks up the
 * fixed service and its write and notify characteristics, and enables notifications by writing the
 * client configuration descriptor; later GATT events go to the same ScanBack. CountDownTimer-based
 * timers end a scan or a connect attempt and call reset, and a disconnect not requested through
 * disconnect() triggers a new connect to the stored address. The expected order is: set the
 * timeouts, call scanByName (which stores the callback), then call connectDevice.
 */
package com.eltenor.owner.module.ble.brakeble;

import android.annotation.TargetApi;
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
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;

import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.module.ble.BleUuids;
import com.eltenor.owner.utils.DebugLog;
import com.meltevel.community.common.util.Utils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 *
 * 开关闸蓝牙
 */
public class BrakeBluetooth {
    private String tag = "BrakeBluetooth";
    /**
     * Created lazily by getInstance; the constructor is public, so other instances can still be
     * built directly.
     */
    public static BrakeBluetooth instance;
    /**
     * Scan timeout in milliseconds; only values above zero start a scan timer, so the default -1
     * lets a scan run until stopScan.
     */
    private long scanTimeout = -1;
    /**
     * Set to true by scanByName and cleared on the first name match or when starting the scan
     * fails; the scan timer reports failure only while this is still true.
     */
    private boolean scanning;
    /**
     * Connect timeout in milliseconds, read by connectDevice; zero or less means no connect timer.
     */
    private long connectTimeout = -1;
    /**
     * Used as timerType values in TimeoutTimer.onFinish; they are final and initialised with
     * constants, so they are valid switch case labels.
     */
    private final int scanType = 1;
    private final int connectType = 2;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;
    /**
     * Written by gattCallback on connect and disconnect, and read by the connect timer to decide
     * between a timeout and a cleanup.
     */
    private boolean connected = false;
    /**
     * True after disconnect() and false again after connectDevice; while false, a disconnected
     * event starts an automatic reconnect.
     */
    private boolean userDisconnected = false;
    private TimeoutTimer scanTimer;
    private TimeoutTimer connectTimer;
    /**
     * Text matched case-sensitively with contains() against each advertised device name; replaced
     * on every scanByName call.
     */
    private String scanName= "mScanNameOther";
    /**
     * Address that the reconnect path in gattCallback connects to; reset and the connect timer
     * clear it to an empty string.
     */
    private String deviceAddress = "";
    private int rssiThreshold = 90;//默认需要的信号强度

    /**
     * Parsed once at class load and looked up in onServicesDiscovered; the write and notify
     * characteristics must belong to this service.
     */
    private static final UUID serviceUuid = UUID.fromString(BleUuids.SERVICE_UUID_STRING_ALT);
    private static final UUID writeUuid = UUID.fromString(BleUuids.WRITE_CHARACTERISTIC_UUID);
    private static final UUID notifyUuid = UUID.fromString(BleUuids.NOTIFY_CHARACTERISTIC_UUID);

    /**
     * Filled in by onServicesDiscovered after each connect; any of these three stays null if the
     * device does not expose it.
     */
    private BluetoothGattService service;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Current connection; set by connectDevice and by the reconnect path, and set to null by
     * disconnect.
     */
    private BluetoothGatt gatt;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static BrakeBluetooth getInstance() {
        if (instance == null) {
            synchronized (BrakeBluetooth.class) {
                if (instance == null) {
                    instance = new BrakeBluetooth();
                }
            }
        }
        return instance;
    }


    /**
     * Building the object immediately asks the adapter to switch on, so the first getInstance call
     * may turn Bluetooth on.
     */
    public BrakeBluetooth() {
        DebugLog.logError(tag + " --->> BrakeBluetooth  构造方法 ---------------> ");
        initBluetooth();
    }

    /**
     * Uses the application context from Utils.getApp(). BluetoothAdapter.enable() returns before
     * the radio is on, so a scan started right after this can still find the adapter off.
     */
    private void initBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
        //获取蓝牙适配器
        bluetoothAdapter = bluetoothManager.getAdapter();
        boolean isOpen = bluetoothAdapter.isEnabled();
        if (!isOpen) {
            //打开蓝牙
            DebugLog.logError(tag + " isOpen--打开蓝牙 ");
            bluetoothAdapter.enable();
        } else {
            DebugLog.logError(tag + " 蓝牙已经开启 ");
        }
    }

    /**
     * Legacy scan callback, used only below API 21. Scanning is not stopped here, so every further
     * advertisement from a matching device calls onDeviceFound again. For example, with scanName
     * "GATE", "GATE-01" matches but "gate-01" does not.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {

            DebugLog.logError(tag + "--->> 蓝牙设备名称 ->"
                    + device.getName() + ",蓝牙地址-->" + device.getAddress() + ",rssi-->" + rssi + "/mRssi" + rssiThreshold);
            String deviceName =device.getName();
            if (callback!=null&&device.getName()!=null&&deviceName.contains(scanName)){
                DebugLog.logError(tag + "  --->> 蓝牙设备名称 ->"
                        + device.getName() + "蓝牙地址 -->" + device.getAddress() +  "   rssi-->" + rssi + "/mRssi" + rssiThreshold);
                scanning = false;
                callback.onDeviceFound(device, rssi, scanRecord);
            }

        }
    };

    /**
     * Receives the connection events for every connect attempt made in this class and forwards
     * data and write events to callback.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.e(tag, gatt.getDevice().getAddress() + "  --->> onConnectionStateChange----------------------------(0 断开 1 正在连接 2 连接成功)：" + newState);
            // The states in between are ignored.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                DebugLog.logError(tag + "  --->> is connected  准备发现服务  -------------------------------  ");
                connected = true;
                try {
                    // Blocks this callback thread for 200 ms before asking for service discovery,
                    // so discovery starts at least that long after the link comes up.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                DebugLog.logError(tag + "  is disConnected-------------------------------------->  ");
                connected = false;
                // Closes the dropped connection and opens a new one without autoConnect. There is
                // no retry count here: every disconnect that was not preceded by disconnect()
                // starts another attempt. An empty or malformed deviceAddress makes
                // getRemoteDevice throw, which is caught, so no reconnect happens.
                if (!userDisconnected) {  //非点击操作重连
                    try {
                        gatt.close();
                        BluetoothDevice device = bluetoothAdapter
                                .getRemoteDevice(deviceAddress);
                        BrakeBluetooth.this.gatt = device.connectGatt(Utils.getApp(), false, gattCallback);
                        DebugLog.logError(tag + "  --->> 断开重连一次 -------------------------->  ");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        //发现新服务
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // When discovery fails, nothing is reported; the connection stays open with no
            // characteristics set.
            if (status == BluetoothGatt.GATT_SUCCESS) { //发现服务
                service = gatt.getService(serviceUuid);
                DebugLog.logError(tag + "  --->> onServicesDiscovered mBluetoothGattService --------  " + service + "mBluetoothGatt ---"+gatt +" status ----> "+status);
                // When the expected service is missing, the UUIDs of all discovered services are
                // logged. Notifications are then never enabled, so onDescriptorWritten never
                // fires.
                if (service == null) {
                    Log.e(tag, "  --->> onServicesDiscovered size ------ >  " + gatt.getServices().size());
                    for (int i = 0; i < gatt.getServices().size(); i++) {
                        DebugLog.logError(tag + "  --->> onServicesDiscovered 开门服务UUID ------ >  " + gatt.getServices().get(i).getUuid());
                    }
                }
                if (service != null) {
                    // Either characteristic can come back null; enableNotification returns early
                    // when the notify one is missing.
                    writeCharacteristic = service.getCharacteristic(writeUuid);
                    notifyCharacteristic = service.getCharacteristic(notifyUuid);
                    enableNotification(gatt);
                    DebugLog.logError(tag + "  --->> 发现服务成功，准备打开通知 --------------->  ");
                }
            }
        }


        /**
         * 收到特征值通知时回调
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            DebugLog.logError("--->> onCharacteristicChanged-------------------------------------------------------");
            if (callback != null) {
                DebugLog.logError(tag + "  --->> mScanBack-------------------------------------------------------");
                // Passes the stored write characteristic along, so the receiver can answer a
                // notification without looking it up again.
                callback.onCharacteristicChanged2(gatt, characteristic, writeCharacteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            DebugLog.logError(tag + "  --->> onCharacteristicWrite: status =  " + status);
            if (callback != null) {
                // Forwards the stored write characteristic, not the characteristic Android
                // reports, together with the write status.
                callback.onCharacteristicWritten(gatt, writeCharacteristic, status);
            }

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (callback != null) {
                // Fires after the client configuration descriptor write. The status is not passed
                // on, and the receiver gets the write characteristic so it can start sending.
                callback.onDescriptorWritten(gatt, writeCharacteristic);
            }
        }
    };


    /**
     * setCharacteristicNotification only changes local routing; the peripheral sends notifications
     * only after its client configuration descriptor is written below.
     */
    private void enableNotification(BluetoothGatt gatt) {
        if (gatt == null || notifyCharacteristic == null) {
            return;
        }
        boolean isEnableNotification = gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (isEnableNotification) {
            DebugLog.logError(tag + "  --->> setCharacteristicNotification:  " + isEnableNotification);
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            // If the notify characteristic has no client configuration descriptor, no write is
            // issued and onDescriptorWrite never arrives.
            if (descriptorList != null && descriptorList.size() > 0) {
                DebugLog.logError(tag + "  --->> descriptorList: " + descriptorList.size());
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    // ENABLE_NOTIFICATION_VALUE is written only to the client configuration
                    // descriptor of the notify characteristic. Android runs one GATT
                    // operation at a time, so writeDescriptor can return false for writes issued
                    // while an earlier one is pending.
                    if (!BleUuids.CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                        continue;
                    }
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
        }
    }


    /**
     * From API 21, scanning uses BluetoothLeScanner in low-latency mode with no filters, so every
     * advertisement reaches ScanResultCallback and the name match happens in code.
     * getBluetoothLeScanner returns null while Bluetooth is off; the call on that null is caught,
     * and onScanFailed2 is reported.
     */
    private void startScan() {

        DebugLog.logError(tag + "  版本号--  " + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0 及以上版本API
            DebugLog.logError(tag + " 开闸--21以上版本扫描------- ");
            ScanSettings.Builder builder = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            ScanSettings settings = builder.build();
            leScanner = bluetoothAdapter.getBluetoothLeScanner();
            // One callback object is kept and reused, because stopScan must pass the same instance
            // that was used to start the scan.
            if (scanCallback == null) {
                scanCallback = new ScanResultCallback();
            }
            try {
                leScanner.startScan(null, settings, scanCallback);
            } catch (Exception e) {
                DebugLog.logError(tag + " ----开启扫描异常----  " + e.getMessage());
                scanning = false;
                if (callback != null) {
                    callback.onScanFailed2();
                }
            }
        } else { //API 5.0 以下
            DebugLog.logError(tag + " 开闸--21以下版本扫描------->> ");
            // The legacy path has no exception handling and does not report a failure to start.
            bluetoothAdapter.startLeScan(leScanCallback);
        }
        DebugLog.logError(tag + " 开启扫描 --------------------------> ");
    }

    private ScanResultCallback scanCallback;//for > 5.0

    /**
     * Scan callback for API 21 and above; it applies the same name match as leScanCallback and
     * keeps reporting matches until the scan is stopped.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class ScanResultCallback extends ScanCallback {

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // The error code only reaches the log; the receiver just learns that the scan failed.
            callback.onScanFailed2();
            DebugLog.logError(tag + "  ----开启蓝牙扫描后异常--errorCode=  " + errorCode);
        }

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            DebugLog.logError(tag + " ----蓝牙设备名称--result= " + result.toString());

            if (callback != null&&result.getDevice().getName()!=null&&result.getDevice().getName().contains(scanName)) {
                DebugLog.logError(tag + "  -通过---蓝牙设备名称--result=  " + result.toString());
                scanning = false;
                // Passes the raw advertisement bytes, the same form the legacy callback hands
                // over.
                callback.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
            }

        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void stopBleScanner() {
        if (leScanner != null && scanCallback != null) {
            leScanner.stopScan(scanCallback);
        }
    }

    /**
     * 断开连接
     */
    public synchronized void disconnect() {
        userDisconnected = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
            DebugLog.logError(tag + "  --->> 蓝牙断开连接-disconnect ----------------------------  ");
        }
    }

    /**
     * 刷新蓝牙缓存
     */
    public boolean refreshDeviceCache(BluetoothGatt gatt) {
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (localMethod != null) {
                boolean result = ((Boolean) localMethod.invoke(localBluetoothGatt)).booleanValue();
                DebugLog.logError(tag + "  --->> refreshDeviceCache, is success:  " + result);
                return result;
            }
        } catch (Exception localException) {
            DebugLog.logError(tag + "  --->> exception occur while refreshing device:  " + localException.getMessage());
            localException.printStackTrace();
        }
        return false;
    }


    /**
     * 设置连接超时时间
     *
     * @param timeout
     * @return
     */
    public BrakeBluetooth setConnectTimeout(long timeout) {
        this.connectTimeout = timeout;
        return this;
    }


    /**
     * 设置扫描超时时间
     *
     * @param timeout
     * @return
     */
    public BrakeBluetooth setScanTimeout(long timeout) {
        this.scanTimeout = timeout;
        return this;
    }


    public void setRssiThreshold(int mRssi) {
        this.rssiThreshold = mRssi;
    }


    /**
     * 取消连接倒计时
     */
    public void cancelConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }



    /**
     * 停止扫描
     */
    public void stopScan() {
        // Stops both scan paths, because the caller does not track which one started.
        // BluetoothLeScanner.stopScan throws IllegalStateException when the adapter is off; that
        // exception is logged and ignored.
        try {
            if (bluetoothAdapter != null && leScanCallback != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);
                DebugLog.logError(tag + "  --->> 取消扫描 ------------------->  ");
            }
            stopBleScanner();
        } catch (IllegalStateException e) {
            DebugLog.logError(tag + "  stopScan： " + e.getMessage());
        }
    }

    /**
     * 取消扫描超时
     */
    public void cancelScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    /**
     * 取消扫描和连接定时
     */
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
     * CountDownTimer whose one-second ticks are ignored; only onFinish acts. The two-argument
     * constructor leaves timerType at 0, which matches neither case, so such a timer only logs.
     */
    class TimeoutTimer extends CountDownTimer {

        int timerType;

        public TimeoutTimer(long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            this.timerType = type;
        }


        public TimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            DebugLog.logWarn("--->> 扫描定时器触发 onFinish ---------->  ");
            switch (timerType) {
                // Scan timeout: failure is reported only if no device matched in time. The scan is
                // stopped either way, so with scanTimeout 10000 a matched device's scan still ends
                // after 10 s.
                case scanType:
                    if (callback != null && scanning) {
                        DebugLog.logWarnTag(tag, "  --->> 扫描超时 --------------------->取消扫描  ");
                        reset();
                        gatt=null;
                        callback.onScanFailed2();
                    }
                    cancelScanTimer();
                    stopScan();
                    DebugLog.logError(tag + "  --->> stopScanTimer --------------------> stopScan ");
                    break;
                // Connect timeout: if the link is not up, the receiver gets onConnectTimeout and
                // everything is reset; if it is up, only the timer and any scan are stopped, with
                // no callback.
                case connectType:
                    if (callback != null && !connected) {
                        callback.onConnectTimeout();
                        reset();
                    } else if (callback != null && connected) {
                        //连上后取消定时扫描
                        cancelConnectTimer();
                        stopScan();
                        DebugLog.logError(tag + "  --->> stopConnetTimer ---------------> stopConnetTimer ");
                    } else {
                        if (callback != null) {
                            callback.onConnectTimeout();
                            reset();
                        }
                    }
                    // Cleared in every branch, so after a timeout on a live link a later
                    // unexpected disconnect has no address and the reconnect attempt throws and is
                    // caught.
                    deviceAddress = "";
                    DebugLog.logError(tag + "  --->> 连接超时 -------------------> ");
                    break;
            }
        }
    }


    /**
     * Refreshes the cache before disconnect because disconnect sets gatt to null. Calling
     * disconnect also sets userDisconnected, so the teardown does not trigger a reconnect. A scan
     * in progress and the callback are left as they are.
     */
    public synchronized void reset() {
        deviceAddress = "";
        cancelTimers();
        if (gatt != null) {
            refreshDeviceCache(gatt);
        }
        disconnect();
    }


    /**
     * Set by scanByName and read by the scan callbacks, the timers and gattCallback; connectDevice
     * does not change it.
     */
    public ScanBack callback;
    /**
     * The connect timer starts before the address is checked, so an empty address or an unknown
     * device still produces onConnectTimeout once the timeout expires.
     */
    public BrakeBluetooth connectDevice(String deviceAddress) {
        DebugLog.logWarn("--->> 正在连接门禁设备 ----------------  " + deviceAddress);
        connected = false;
        userDisconnected = false;
        this.deviceAddress = deviceAddress;
        if (connectTimeout > 0) {
            if (connectTimer != null) {
                connectTimer.cancel();
            }
            connectTimer = new TimeoutTimer(connectTimeout, 1000L, connectType);
            connectTimer.start();
        }
        if (StringUtils2.isEmpty(deviceAddress) || deviceAddress == null) {
            DebugLog.logError(tag + "  --->> BluetoothAdapter not initialized or unspecified address.  ");
            return this;
        }
        if (bluetoothAdapter == null) {
            initBluetooth();
        }
        BluetoothDevice device = null;
        // getRemoteDevice throws IllegalArgumentException for a malformed address; that is
        // swallowed here and handled as device not found.
        try {
            device = bluetoothAdapter.getRemoteDevice(deviceAddress);
        } catch (Exception e) {
        }
        if (device == null) {
            DebugLog.logError(tag + "  --->> Device not found.  Unable to connect. ");
            return this;
        }
        // Direct connection without autoConnect; the outcome arrives only through gattCallback,
        // not through the return value.
        gatt = device.connectGatt(Utils.getApp(), false, gattCallback);
        DebugLog.logError(tag + "  --->> Trying to create a new connection .");
        return this;
    }

    /**
     * Follows the same steps as connectDevice; the only difference is that the first log line goes
     * through android.util.Log.
     */
    public BrakeBluetooth connectDeviceLog(String deviceAddress) {
        Log.e(tag, "  --->> 正在连接门禁设备 ----------------  " + deviceAddress);
        connected = false;
        userDisconnected = false;
        this.deviceAddress = deviceAddress;
        if (connectTimeout > 0) {
            if (connectTimer != null) {
                connectTimer.cancel();
            }
            connectTimer = new TimeoutTimer(connectTimeout, 1000L, connectType);
            connectTimer.start();
        }
        if (StringUtils2.isEmpty(deviceAddress) || deviceAddress == null) {
            DebugLog.logError(tag + "  --->> BluetoothAdapter not initialized or unspecified address. ");
            return this;
        }
        if (bluetoothAdapter == null) {
            initBluetooth();
        }
        BluetoothDevice device = null;
        try {
            device = bluetoothAdapter.getRemoteDevice(deviceAddress);
        } catch (Exception e) {
        }
        if (device == null) {
            DebugLog.logError(tag + "  --->> Device not found.  Unable to connect. ");
            return this;
        }
        gatt = device.connectGatt(Utils.getApp(), false, gattCallback);
        DebugLog.logError(tag + "  --->> Trying to create a new connection. ");
        return this;
    }

    /**
     * Reset runs first, so any earlier connection, timers and address are torn down before the new
     * scan. The scan timer starts before scanning, which means a failure to start can be reported
     * twice: once at once and again on timeout.
     */
    public void scanByName(String mScanNameOther, ScanBack scanBack) {
        this.reset();
        this.scanning = true;
        this.connected = false;
        this.scanName = mScanNameOther;
        this.callback = scanBack;
        if (scanTimeout > 0) {
            if (scanTimer != null) {
                scanTimer.cancel();
            }
            scanTimer = new TimeoutTimer(scanTimeout, 1000L, scanType);
            scanTimer.start();
        }
        if (bluetoothAdapter == null) {
            initBluetooth();
        }
        startScan();
        DebugLog.logError(tag + " --->> 开启扫描 -----------------------------> ");
    }
    /**
     * Receiver of every event from this class: scan matches and scan failures, connect timeouts
     * from the timers, and notifications, writes and descriptor writes from gattCallback.
     */
    public interface ScanBack {
        void onDeviceFound(final BluetoothDevice device, int rssi, byte[] scanRecord);
        void onConnectTimeout();
        void onScanFailed2();

        void onCharacteristicChanged2(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BluetoothGattCharacteristic writeCharacteristic);
        void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
        void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    }

}
