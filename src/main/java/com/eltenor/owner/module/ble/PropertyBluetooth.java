/*
 * Drives BLE door-device access from one shared instance. It runs a scan whose callbacks accept
 * any device whose name contains one of three filter strings, makes a GATT connection to a given
 * address, and looks up a fixed service with its write and notify characteristics. Notification
 * descriptors are then enabled one after another, and results, GATT events and timeouts go to the
 * ScanBack listener stored by the scan start methods. The fields scanning, connected,
 * closedByUser, targetAddress and opType are shared by the public calls, the scan and GATT
 * callbacks and TimeoutTimer. Timeouts must be set before a scan or connect starts, and each scan
 * start first calls reset, dropping any earlier connection.
 */
package com.eltenor.owner.module.ble;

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
import com.eltenor.owner.utils.DebugLog;
import com.meltevel.community.common.util.Utils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class PropertyBluetooth {
    /**
     * onServicesDiscovered looks up this service and, inside it, the characteristic that is
     * written to and the one whose notifications are enabled.
     */
    private static final UUID serviceUuid = UUID.fromString(BleUuids.SERVICE_UUID_STRING_ALT);
    private static final UUID writeCharUuid = UUID.fromString(BleUuids.WRITE_CHARACTERISTIC_UUID);
    private static final UUID notifyCharUuid = UUID.fromString(BleUuids.NOTIFY_CHARACTERISTIC_UUID);
    private BluetoothAdapter adapter;
    private BluetoothLeScanner scanner;
    private BluetoothGatt gatt;
    private BluetoothGattService gattService;
    public ScanBack scanBack;

    /**
     * A value of zero or below starts no timer. Otherwise it is the CountDownTimer length in
     * milliseconds, read when a scan or connect starts.
     */
    private long scanTimeout = -1;
    private long connectTimeout = -1;
    /**
     * Device names are matched with contains() against these three strings. Each scan start
     * overwrites them, and startScanByName, or an empty third argument to
     * startScanWithNameFilters, puts back the literal default for the third.
     */
    private String nameFilter = "mScanNameOther";
    private String otherNameFilter = "mScanNameTheOther";
    private String thirdNameFilter = "mScanNameThird";
    /**
     * The reconnect path in onConnectionStateChange reads this address. reset and the connect
     * timeout clear it.
     */
    private String targetAddress = "";
    /**
     * Compared only against "opendoor". It is cleared when the scan timer finishes or the scan
     * fails, so it must be set again for each scan.
     */
    private String opType = "";
    /**
     * True from a scan start until a name match or a scan failure. The scan timer reports
     * onScanTimeout only while it is still true.
     */
    private boolean scanning;
    /**
     * Set only by startScanWithNames. Together with opType "opendoor", it makes the scan timeout
     * skip reset.
     */
    private boolean hasComCache = false;
    //蓝牙信号强度
    private int rssiThreshold = 90;
    public static PropertyBluetooth instance;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private TimeoutTimer scanTimer;
    private TimeoutTimer connectTimer;

    private final int scanTypeCode = 1;
    private final int connectTypeCode = 2;

    /**
     * Lazily creates the shared instance under the class lock. The constructor touches the
     * adapter, so the first call may ask the system to turn Bluetooth on.
     */
    public static PropertyBluetooth getInstance() {
        if (instance == null) {
            synchronized (PropertyBluetooth.class) {
                if (instance == null) {
                    instance = new PropertyBluetooth();
                }
            }
        }
        return instance;
    }

    public PropertyBluetooth() {
        DebugLog.logWarn("--->> PropertyBluetooth  构造方法 ----------------->  ");
        initAdapter();
    }


    /**
     * Uses the application context, so it does not depend on any Activity. enable() only starts
     * turning the radio on and returns before it is on, so a scan started right after it may run
     * against a disabled adapter.
     */
    private void initAdapter() {
        BluetoothManager bluetoothManager =
                (BluetoothManager) Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = bluetoothManager.getAdapter();
        if (!adapter.isEnabled()) {
            DebugLog.logErrorTag("蓝牙", "isOpen--打开蓝牙");
            adapter.enable();
        } else {
            DebugLog.logErrorTag("蓝牙", "蓝牙已经开启");
        }
    }

    /**
     * The first call enables notifications locally on notifyCharacteristic. Only if that succeeds
     * is ENABLE_NOTIFICATION_VALUE written to the first descriptor, because the Android GATT
     * client accepts one pending operation at a time.
     */
    private void enableNotification(BluetoothGatt bluetoothGatt) {
        if (bluetoothGatt == null) return;
        boolean hasNotification = bluetoothGatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (hasNotification) {
            DebugLog.logWarn("--->> setCharacteristicNotification: " + hasNotification);
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {

                DebugLog.logWarn("--->> descriptorList: " + descriptorList.size());
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    bluetoothGatt.writeDescriptor(descriptor);
                    // The remaining descriptors are written one at a time from onDescriptorWrite.
                    break;
                }
            }
        }
    }

    /**
     * Callback for API 21 and above. A match sets scanning to false and passes the device, RSSI
     * and raw advertising bytes to the listener. The scan keeps running, so the same device can be
     * reported again until stopScan or reset runs.
     */
    @TargetApi(21)
    class ScanResultCallback extends ScanCallback {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            DebugLog.logError("----蓝牙设备名称--result=" + result.toString());
            //开门操作
            if (opType.equals("opendoor")) {

                // A device with no name is skipped. For example, with filters "A", "B" and "C", a
                // device named "xB7" matches on the second.
                if (scanBack != null && result.getDevice().getName() != null && (result.getDevice().getName().contains(nameFilter) || result.getDevice().getName().contains(otherNameFilter) || result.getDevice().getName().contains(thirdNameFilter))) {
                    DebugLog.logError("-通过---蓝牙设备名称--result=" + result.toString());
                    scanning = false;
                    scanBack.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());

                }

            } else {
                if (scanBack != null && result.getDevice().getName() != null && (result.getDevice().getName().contains(nameFilter) || result.getDevice().getName().contains(otherNameFilter) || result.getDevice().getName().contains(thirdNameFilter))) {
                    DebugLog.logError("-通过---蓝牙设备名称--result=" + result.toString());
                    scanning = false;
                    scanBack.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());

                }
            }
        }

        /**
         * A failure is reported as onScanTimeout. The scan timer still runs, but because scanning
         * is now false, its onFinish only calls onScanFinished and cleans up.
         */
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            opType = "";
            scanning = false;
            scanBack.onScanTimeout();
            DebugLog.logError("----开启蓝牙扫描后异常--errorCode=" + errorCode);

        }
    }

    //21以下版本的扫描回调
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        // Callback for API levels below 21. It uses the same name test as ScanResultCallback and
        // hands the raw scan record through unchanged.
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            DebugLog.logWarn("--->> 蓝牙设备名称 ->" + device.getName() + ",蓝牙地址-->" + device.getAddress() + ",rssi-->" + rssi + "/mRssi" + rssiThreshold);

            String name = device.getName();


            //开门操作
            if (opType.equals("opendoor")) {
                if (scanBack != null && device.getName() != null && (name.contains(nameFilter) || name.contains(otherNameFilter) || name.contains(thirdNameFilter))) {
                    DebugLog.logError("--->> 蓝牙设备名称 ->" + device.getName() + "蓝牙地址 -->" + device.getAddress() + "   rssi-->" + rssi + "/mRssi" + rssiThreshold);
                    scanning = false;
                    scanBack.onDeviceFound(device, rssi, scanRecord);


                }

            } else {
                if (scanBack != null && device.getName() != null && (name.contains(nameFilter) || name.contains(otherNameFilter) || name.contains(thirdNameFilter))) {
                    DebugLog.logError("--->> 蓝牙设备名称 ->" + device.getName() + "蓝牙地址 -->" + device.getAddress() + "   rssi-->" + rssi + "/mRssi" + rssiThreshold);
                    scanning = false;
                    scanBack.onDeviceFound(device, rssi, scanRecord);

                }
            }

        }
    };

    private void startScan() {
        int sysVersion = Build.VERSION.SDK_INT;
        DebugLog.logError("版本号--" + sysVersion);
        // The API 21 path passes no filters, so every advertiser is delivered and the name test in
        // the callback does all the filtering. Low-latency mode trades battery for faster results.
        if (sysVersion >= 21) {
            DebugLog.logError("开闸--21以上版本扫描-------");
            ScanSettings.Builder builder = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
            ScanSettings settings = builder.build();

            // The scanner is fetched again on each scan, but the callback object is kept, because
            // stopScan only stops a scan when it is given the same callback instance that started
            // it.
            scanner = adapter.getBluetoothLeScanner();
            if (scanCallback == null) {
                scanCallback = new ScanResultCallback();
            }
            //第一个参数 过滤参数
            try {
                // An exception here is only logged. scanning stays true, so a running scan timer
                // will later report onScanTimeout.
                scanner.startScan(null, settings, scanCallback);
            } catch (Exception e) {
                DebugLog.logError("----开启扫描异常--" + e);
            }


        } else {
            DebugLog.logError("开闸--21以下版本扫描-------");
            // The boolean returned by startLeScan is not checked. A refused scan shows up only
            // through the scan timer.
            adapter.startLeScan(leScanCallback);
        }

        DebugLog.logError("开启扫描 -------------------------------> ");

    }

    @TargetApi(21)
    private void stopScanner() {
        // Both must be set, which happens only after an API 21 scan has started, so on older
        // devices this does nothing.
        if (scanner != null && scanCallback != null) {
            scanner.stopScan(scanCallback);
        }
    }

    /**
     * Order: clear the target so onConnectionStateChange will not reconnect, stop timers and the
     * scan, refresh the device cache, then close the GATT, since disconnect() sets gatt to null.
     */
    public synchronized void reset() {
        targetAddress = "";
        cancelTimers();
        stopScan();
        if (gatt != null)
            refreshDeviceCache(gatt);
        disconnect();
    }


    private ScanResultCallback scanCallback;
    /**
     * Set to true on STATE_CONNECTED. The connect timeout uses it to decide whether reset tears
     * the link down.
     */
    private boolean connected = false;

    /**
     * The flags are cleared and the connect timer is started before the address is checked. For
     * example, with a 10000 ms timeout and an empty address, the call returns at once, and ten
     * seconds later onFinish sees connected false, calls onConnectTimeout and resets.
     */
    public PropertyBluetooth connect(String address) {
        DebugLog.logWarn("--->> 正在连接门禁设备 ----------------  " + address);
        connected = false;
        closedByUser = false;
        targetAddress = address;
        if (connectTimeout > 0) {
            if (connectTimer != null) {
                connectTimer.cancel();
            }
            connectTimer = new TimeoutTimer(connectTimeout, 1000, connectTypeCode);
            connectTimer.start();
        }

        if (StringUtils2.isEmpty(address) || address == null) {
            DebugLog.logWarn("--->> BluetoothAdapter not initialized or unspecified address.");
            return this;
        }

        if (null == adapter) {
            initAdapter();
        }

        BluetoothDevice device = null;
        // getRemoteDevice throws IllegalArgumentException for a malformed address. It is caught
        // here, device stays null, and the method returns early.
        try {
            device = adapter.getRemoteDevice(address);
        } catch (Exception e) {
        }

        if (device == null) {
            DebugLog.logError("--->> Device not found.  Unable to connect.");
            return this;
        }
        // autoConnect is false, so this is a direct connection attempt. Its outcome arrives in
        // gattCallback, and the returned gatt replaces the field.
        gatt = device.connectGatt(Utils.getApp(), false, gattCallback);
        DebugLog.logError("--->> Trying to create a new connection.");
        return this;
    }

    /**
     * closedByUser is set first so that the STATE_DISCONNECTED callback caused by this call does
     * not start a reconnect. gatt is nulled after close so later calls skip it.
     */
    public synchronized void disconnect() {
        closedByUser = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
            DebugLog.logWarn("--->> 蓝牙断开连接-disconnect --------------------------------------");
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Log.e("Presenter", gatt.getDevice().getAddress() + "--->> onConnectionStateChange----------------------------(0 断开 1 正在连接 2 连接成功)：" + newState);
            // On connect, the callback thread is blocked for 200 ms before service discovery
            // starts. Discovery results arrive in onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.e("Presenter", "--->> is connected  准备发现服务  ---------------------------------------");
                connected = true;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && !closedByUser) {

                // 非主动断开时立即重新尝试连接一次
                closedByUser = true;
                // After an unrequested drop, closedByUser is set to true before reconnecting, so
                // each connect() gets at most one automatic retry: if the retried link drops too,
                // nothing more happens. The old gatt is closed and the new one replaces the field.
                // If targetAddress was cleared, getRemoteDevice throws and the exception is only
                // printed.
                try {
                    gatt.close();
                    BluetoothDevice remoteDevice = adapter.getRemoteDevice(targetAddress);
                    PropertyBluetooth.this.gatt = remoteDevice.connectGatt(Utils.getApp(), false, gattCallback);

                    Log.e("Presenter", "--->> 断开重连一次 --------------------------> ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Nothing happens on a failed discovery. If the fixed service is absent, the UUID of
            // every discovered service is logged, and the characteristics and notifications stay
            // as they were.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                gattService = gatt.getService(serviceUuid);

                Log.e("Presenter", "--->> onServicesDiscovered mBluetoothGattService --------" + gattService + "mBluetoothGatt ---" + gatt + " status ----> " + status);

                if (gattService == null) {
                    Log.e("Presenter", "--->> onServicesDiscovered size ------ > " + gatt.getServices().size());

                    for (int i = 0; i < gatt.getServices().size(); i++) {
                        Log.e("Presenter", "--->> onServicesDiscovered 开门服务UUID ------ > " + gatt.getServices().get(i).getUuid());

                    }
                }

                if (gattService != null) {
                    // Either characteristic is null if the service lacks it. The listener later
                    // receives writeCharacteristic as it stands.
                    writeCharacteristic = gattService.getCharacteristic(writeCharUuid);
                    notifyCharacteristic = gattService.getCharacteristic(notifyCharUuid);
                    enableNotification(gatt);
                    Log.e("Presenter", "--->> 发现服务成功，准备打开通知 --------------->  ");
                }
            }
        }

        // Each notification is passed on with writeCharacteristic, so the listener can reply on
        // the write characteristic.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            DebugLog.logError("--->> onCharacteristicChanged-------------------------------------------------------");
            if(scanBack!=null){
                DebugLog.logWarn("--->> mScanBack-------------------------------------------------------");
                scanBack.onCharacteristicNotified(gatt, characteristic, writeCharacteristic);
            }

        }

        // The listener receives writeCharacteristic rather than the characteristic the stack
        // reports as written, along with the gatt. status is only logged.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            DebugLog.logError("--->> onCharacteristicWrite: status = " + status);
            if (scanBack != null) {
                scanBack.onCharacteristicWritten(gatt, writeCharacteristic);
            }
        }

        // Continues the chain started by enableNotification. The descriptor just written is found
        // by UUID and the next one is written. The loop stops one short of the end, so the last
        // descriptor ends the chain: with [D0, D1, D2], D0's completion writes D1, D1's writes D2,
        // and D2's writes nothing.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (notifyCharacteristic != null && notifyCharacteristic.getUuid().equals(descriptor.getCharacteristic().getUuid())) {
                List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
                for (int i = 0; i < descriptorList.size() - 1; i++) {
                    if (descriptorList.get(i).getUuid().equals(descriptor.getUuid())) {
                        BluetoothGattDescriptor nextDescriptor = descriptorList.get(i + 1);
                        nextDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(nextDescriptor);
                        break;
                    }
                }
            }
            // The listener is notified after every descriptor write, including those in the middle
            // of the chain.
            if (scanBack != null) {
                scanBack.onDescriptorWritten(gatt, writeCharacteristic);
            }
        }

    };


    /**
     * True after disconnect() or after the one automatic reconnect. Only connect() sets it back to
     * false.
     */
    private boolean closedByUser = false;

    /**
     * reset runs first, so any earlier connection, scan and timers are gone before the new filters
     * and listener are stored. The scan timer uses a 100 ms tick, which does nothing because
     * onTick is empty.
     */
    public void startScanWithNames(String mScanName, String mScanNameOther, String mScanNameThird, boolean hasComCache, ScanBack scanBack) {
        reset();

        scanning = true;
        this.connected = false;

        this.nameFilter = mScanName;
        this.otherNameFilter = mScanNameOther;
        this.thirdNameFilter = mScanNameThird;
        this.hasComCache = hasComCache;
        this.scanBack = scanBack;
        //设置的超时时间小于等于零的时候就不启动超时执行任务
        if (scanTimeout > 0) {
            if (scanTimer != null) {
                scanTimer.cancel();
            }
            scanTimer = new TimeoutTimer(scanTimeout, 100, scanTypeCode);
            scanTimer.start();
            DebugLog.logError("开启扫描,扫描定时器 -------------------------------> ");

        }
        if (adapter == null) {
            initAdapter();
        }
        startScan();
    }

    /**
     * 清除设备缓存 强制更新服务
     * <p>
     * 通过反射调用 BluetoothGatt.refresh() 清理无效的缓存
     */
    public boolean refreshDeviceCache(BluetoothGatt gatt) {
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            Method localMethod = BluetoothGatt.class.getMethod("refresh");
            if (localMethod != null) {
                boolean bool = ((Boolean) localMethod.invoke(localBluetoothGatt)).booleanValue();
                DebugLog.logWarn("--->> refreshDeviceCache, is success:  " + bool);
                return bool;
            }
        } catch (Exception localException) {
            DebugLog.logWarn("--->> exception occur while refreshing device: " + localException.getMessage());
            localException.printStackTrace();
        }
        return false;
    }


    //设置连接超时时间
    public PropertyBluetooth setConnectTimeout(long timeOut) {
        this.connectTimeout = timeOut;
        return this;
    }

/**
 * "opendoor" is the only value the code compares against. It takes effect on the next scan timer
 * expiry and is cleared when that timer expires.
 */
public void setOpType(String type) {
    this.opType = type;
}


    //设置扫描超时时间
    public PropertyBluetooth setScanTimeout(long timeOut) {
        this.scanTimeout = timeOut;
        return this;
    }

    //设置蓝牙信号强度
    public void setRssiThreshold(int mRssi) {
        this.rssiThreshold = mRssi;
    }

    /**
     * Matches on two names, with the third reset to its literal default. The timer uses a 1000 ms
     * tick, and hasComCache keeps whatever value an earlier startScanWithNames left.
     */
    public void startScanByName(String mScanName, String mScanNameOther, ScanBack scanBack) {
        reset();
        scanning = true;
        connected = false;
        nameFilter = mScanName;
        otherNameFilter = mScanNameOther;
        thirdNameFilter = "mScanNameThird";
        this.scanBack = scanBack;

        //设置的超时时间小于等于零的时候就不启动超时执行任务
        if (scanTimeout > 0) {
            if (scanTimer != null) {
                scanTimer.cancel();
            }
            scanTimer = new TimeoutTimer(scanTimeout, 1000, scanTypeCode);
            scanTimer.start();
        }

        //适配器未初始化时重新初始化并开启蓝牙
        if (adapter == null) {
            initAdapter();
        }
        startScan();

        DebugLog.logWarn("--->> 开启扫描 -------------------------------> ");

    }
    public void startScanWithNameFilters(String mScanName, String mScanNameOther, String mScanNameThird, ScanBack scanBack) {
        reset();
        scanning = true;
        connected = false;
        this.nameFilter = mScanName;
        this.otherNameFilter = mScanNameOther;
        this.scanBack = scanBack;
        // A null or empty third name falls back to the literal default. For example, passing ""
        // gives the default string, not an empty filter.
        if (mScanNameThird == null || mScanNameThird.isEmpty()) {
            this.thirdNameFilter = "mScanNameThird";
        } else {
            this.thirdNameFilter = mScanNameThird;
        }
        //设置的超时时间小于等于零的时候就不启动超时执行任务
        if (scanTimeout > 0) {
            if (scanTimer != null) {
                scanTimer.cancel();
            }
            scanTimer = new TimeoutTimer(scanTimeout, 100, scanTypeCode);
            scanTimer.start();
            DebugLog.logError("开启扫描,扫描定时器 -------------------------------> ");

        }
        if (adapter == null) {
            initAdapter();
        }
        startScan();
    }
    public void cancelConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * Stops both kinds of scan regardless of API level. An IllegalStateException from either call
     * is logged and ends the method, so stopScanner is skipped if stopLeScan throws.
     */
    public void stopScan() {
        try {
            if (adapter != null && leScanCallback != null) {
                adapter.stopLeScan(leScanCallback);
                DebugLog.logWarn("--->> 取消扫描 ------------------->    ");
            }
            stopScanner();
        } catch (IllegalStateException e) {
            DebugLog.logError("stopScan：" + e.getMessage());
        }
    }

    public void cancelScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    /**
     * Each timer is nulled after being cancelled, so later cancel calls do nothing.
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


    //扫描与连接超时处理
    class TimeoutTimer extends CountDownTimer {
        /**
         * 1 means a scan timeout and 2 a connect timeout. The two-argument constructor leaves it
         * at 0, and onFinish then only logs.
         */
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

        /**
         * Case 1, when the listener exists and scanning is still true: with hasComCache set and
         * opType "opendoor", only onScanTimeout is reported and the current state is kept.
         * Otherwise reset drops the connection first. onScanFinished, stopping the scan and
         * clearing opType follow in every case.
         */
        @Override
        public void onFinish() {
            DebugLog.logWarn("--->> 扫描定时器触发 onFinish ---------->  ");
            switch (timerType) {
                case 1:
                    if (null != scanBack && scanning) {
                        DebugLog.logWarn("--->> 扫描超时 --------------------->取消扫描");
                        if (hasComCache && opType.equals("opendoor")) {
                            scanBack.onScanTimeout();
                        } else {
                            reset();
                            gatt = null;
                            scanBack.onScanTimeout();
                        }
                    }

                    scanBack.onScanFinished();
                    cancelScanTimer();
                    stopScan();
                    opType = "";

                    DebugLog.logWarn("--->> stopScanTimer ---------------------->stopScan  ");

                    break;
                case 2:
                    // onConnectTimeout is delivered in both branches. connected decides only
                    // whether reset closes the link: for example, a link made at 3 s of a 10 s
                    // timeout still gets onConnectTimeout at 10 s, but stays open.
                    if (null != scanBack && !connected) {//连接还没成功的状态下连接超时才回调给调用者
                        scanBack.onConnectTimeout();
                        reset();
                    } else {
                        if (null != scanBack) {
                            scanBack.onConnectTimeout();
                        }
                        cancelConnectTimer();
                        stopScan();
                        DebugLog.logWarn("--->> stopConnetTimer ----------------------> stopScan ");
                    }
                    // Cleared in both branches, so a later unrequested drop cannot reconnect,
                    // because getRemoteDevice fails on the empty address.
                    targetAddress = "";
                    DebugLog.logWarn("--->> 连接超时 ------------------->");

            }

        }
    }


    /**
     * Listener stored by the scan start methods. It is called from the scan callbacks, the GATT
     * callback and TimeoutTimer.
     */
    public interface ScanBack {

        /**
         * 描述：发现设备回调.
         *
         * @param device   扫描到的设备
         * @param rssi     信号强度
         * @param scanData 设备的广播数据
         */
        void onDeviceFound(final BluetoothDevice device, int rssi, byte[] scanData);

        /**
         * Also called when the platform reports a scan failure.
         */
        void onScanTimeout();

        /**
         * Called on every scan timer expiry, after onScanTimeout if that was sent.
         */
        void onScanFinished();

        void onConnectTimeout();

        /**
         * Receives the stored write characteristic, whatever characteristic the write completed
         * on.
         */
        void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        /**
         * chara is the characteristic that changed, and mWriteChar is the stored write
         * characteristic for replies.
         */
        void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic chara, BluetoothGattCharacteristic mWriteChar);

        /**
         * Called after each descriptor write, with the stored write characteristic.
         */
        void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic chara);

    }
}
