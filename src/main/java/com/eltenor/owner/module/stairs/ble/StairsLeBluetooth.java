/*
 * Manages one Bluetooth LE link to a stairs access device: it scans for nearby devices, connects
 * by address, enables notifications on a fixed service and passes GATT events to a
 * StairsBleController.OnBlueConnectListener. Callers use the shared instance from getInstance and
 * usually call startScan, then connect, then closeGatt or resetConnection. connect resets the
 * shared flags, opens a GATT client and may start a timeout timer. After that, gattCallback drives
 * the rest: on connect it runs service discovery, then finds the characteristics, then writes the
 * notification descriptors. The flags connected and closedByUser, read from callback and timer
 * threads, decide whether a timeout fires and whether a dropped link reconnects.
 */
package com.eltenor.owner.module.stairs.ble;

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
import android.os.CountDownTimer;

import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.utils.LogUtils2;
import com.meltevel.community.common.util.Utils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * LeBluetooth object.
 */

public class StairsLeBluetooth {
    private String TAG = "StairsLeBluetooth";

    /**
     * Created lazily by getInstance, but the public constructor can still make other instances.
     */
    public static StairsLeBluetooth instance;
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Recreated on every connect that has a positive timeout; set to null by cancelConnectTimer.
     */
    private ConnectTimeoutTimer connectTimer;
    private final int mode = 1;
    private BluetoothGatt bluetoothGatt;
    /**
     * Values of zero or less, including this default, mean connect starts no timeout timer.
     */
    private long connectTimeoutMillis = -1L;
    /**
     * Set to false by connect and to true once the link reports STATE_CONNECTED; the timer reads
     * it to decide between a timeout and a quiet stop.
     */
    private boolean connected = false;
    /**
     * When false, a disconnect event reconnects at once. closeGatt sets it to true and connect
     * sets it back to false.
     */
    private boolean closedByUser = false;
    /**
     * Address that the disconnect handler reconnects to. resetConnection clears it.
     */
    private String deviceAddress = "";
    private BluetoothLeScanner leScanner;


    private static final UUID SERVICE_UUID = UUID.fromString(
            "6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString(
            "6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString(
            "6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString(
            "00002902-0000-1000-8000-00805f9b34fb");

    /**
     * These three are null until the first successful service discovery and keep their last values
     * after a disconnect.
     */
    private BluetoothGattService gattService;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Receives every callback for the current connection; each connect replaces it.
     */
    StairsBleController.OnBlueConnectListener connectListener;


    /**
     * Double-checked locking, so the class lock is taken only while the instance is still null.
     */
    public static StairsLeBluetooth getInstance() {
        if (instance == null) {
            synchronized (StairsLeBluetooth.class) {
                if (instance == null) {
                    instance = new StairsLeBluetooth();
                }
            }
        }
        return instance;
    }

    public StairsLeBluetooth() {
        LogUtils2.log( TAG + " --->> StairsLeBluetooth  构造方法 ----------------->  " );

        initBluetoothAdapter();
    }

    /**
     * If Bluetooth is off it only asks the adapter to turn on; enable() works asynchronously, so
     * the radio may still be off when the constructor returns.
     */
    private void initBluetoothAdapter() {
        BluetoothManager bluetoothManager = (BluetoothManager) Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        boolean isOpen = bluetoothAdapter.isEnabled();
        if (!isOpen) {
            LogUtils2.log( TAG + " 蓝牙 isOpen--打开蓝牙 " );
            bluetoothAdapter.enable();
        } else {
            LogUtils2.log( TAG + " 蓝牙已经开启 " );
        }


    }

    /**
     * Turns on local delivery of notifications first, then writes the enable value to the client
     * configuration descriptor of the notify characteristic. If the local step fails, nothing is written and
     * onNotifyEnabled is never reached.
     */
    private void enableNotification(BluetoothGatt mBluetoothGatt) {
        if (mBluetoothGatt == null) return;
        boolean success = mBluetoothGatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (success) {
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    if (!CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                        continue;
                    }
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    mBluetoothGatt.writeDescriptor(descriptor);
                }
            }
        }
    }

    /**
     * 扫描结果回调接口
     */
    public interface ScanBack {
        /**
         * payload holds the raw bytes of the advertisement's scan record.
         */
        void onDeviceFound(BluetoothDevice device, int rssi, byte[] payload);
    }

    private ScanBack scanBack;
    private LeScanCallbackImpl scanCallback;


    /**
     * 开启低功耗蓝牙扫描
     *
     * @param back 扫描回调
     */
    public void startScan(ScanBack back) {
        // Each call replaces the receiver; the same LeScanCallbackImpl is reused, so stopLeScan
        // can stop whichever scan is running.
        this.scanBack = back;


        ScanSettings settings;

        settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)//用于指定蓝牙LE扫描的配置
                .build();

        leScanner = bluetoothAdapter.getBluetoothLeScanner();
        if(scanCallback ==null){
            scanCallback =new LeScanCallbackImpl();
        }
        try {
            // A null filter list reports every device, and onScanResult does the name filtering. A
            // failure here is only logged, so the caller gets no results.
            leScanner.startScan(null, settings, scanCallback);
        }catch (Exception e){
            LogUtils2.log(TAG +" ---开启扫描异常--  "+e );
        }
        LogUtils2.log( TAG + " 开启扫描 -------------------------------> " );
    }

    @TargetApi(21)
    class LeScanCallbackImpl extends ScanCallback {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LogUtils2.log( TAG + " ----开启蓝牙扫描后异常--errorCode="+errorCode );

        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            LogUtils2.log(TAG + " ----ladder 蓝牙设备名称--result=" + result.toString()+",蓝牙: [ name: "+result.getDevice().getName()+", address: "+result.getDevice().getAddress());
            // Only devices whose name is non-null and contains one of the two fixed substrings
            // reach scanBack; the rest are only logged.
            if (scanBack != null && result.getDevice().getName() != null && (result.getDevice().getName().contains("TBLE-03")||result.getDevice().getName().contains("DELY-"))) {
                LogUtils2.log(TAG + " -通过---蓝牙设备名称--result=" + result.toString());
                scanBack.onDeviceFound(result.getDevice(),result.getRssi(),result.getScanRecord().getBytes());
            }
        }
    }

    /**
     * 停止低功耗蓝牙扫描
     */
    @TargetApi(21)
    private void stopLeScan() {
        // Does nothing if no scan was ever started.
        if (leScanner != null && scanCallback != null) {
            leScanner.stopScan(scanCallback);
        }
    }

    /**
     * 设置连接超时时间
     *
     * @param milliseconds 毫秒
     * @return this
     */
    public StairsLeBluetooth setConnectTimeout(long milliseconds) {
        // Takes effect only on later connect calls; any timer already running keeps its old
        // length.
        connectTimeoutMillis = milliseconds;
        return this;
    }

    /**
     * 连接超时定时器
     */
    class ConnectTimeoutTimer extends CountDownTimer {

        /**
         * Only mode 1 has behaviour in onFinish; a timer with any other mode ends silently.
         */
        private int timerMode;

        public ConnectTimeoutTimer(long millisInFuture, long countDownInterval, int timerMode) {
            super(millisInFuture, countDownInterval);
            this.timerMode = timerMode;
        }

        @Override
        public void onTick(long millisUntilFinished) {


        }

        @Override
        public void onFinish() {
            LogUtils2.log( TAG + "  --->> 连接定时器触发 onFinish ---------->  " );
            // If the link never reached STATE_CONNECTED before the timer ran out, the listener
            // gets onConnected (its connect-failed call). resetConnection then marks the close as user-initiated, so
            // the disconnect callback does not reconnect.
            if (timerMode == 1) {
                if (!connected) {
                    cancelConnectTimer();
                    if (connectListener != null) {
                        connectListener.onConnected();
                    }
                    resetConnection();

                } else {
                    cancelConnectTimer();
                    LogUtils2.log( TAG + "--->> stopConnetTimer ---------------------->" );
                }
                LogUtils2.log( TAG + " --->> 连接超时 -------------------> " );
            }
        }
    }

    /**
     * 连接指定地址的设备
     */
    public StairsLeBluetooth connect(String address, StairsBleController.OnBlueConnectListener listener) {
        // Listener and flags are reset before any check, so even an invalid address overwrites the
        // previous session's state.
        connectListener = listener;

        LogUtils2.log( TAG + " --->> 正在连接梯控门禁设备 ----------------  " + address );
        this.connected = false;
        this.closedByUser = false;
        this.deviceAddress = address;
        // Any previous client is closed first, so only one GATT connection is held at a time.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        // The timer starts before the address is checked, so an empty or unknown address still
        // ends in onConnectTimeout once the timeout expires.
        if (connectTimeoutMillis > 0) {
            if (connectTimer != null) {
                connectTimer.cancel();
            }
            connectTimer = new ConnectTimeoutTimer(connectTimeoutMillis, 1000L, 1);
            connectTimer.start();
        }
        if (DateUtils.isEmpty(address) || address == null) {
            LogUtils2.log( TAG + "  --->> BluetoothAdapter not initialized or unspecified address. " );
            return this;
        }

        if (bluetoothAdapter == null) {
            initBluetoothAdapter();
        }
        BluetoothDevice device = null;
        try {
            // getRemoteDevice throws for a malformed address; that case ends up in the
            // device-not-found path.
            device = bluetoothAdapter.getRemoteDevice(address);
        }catch (Exception e){
            device = null;
        }

        if (device == null) {
            LogUtils2.log( TAG + "  --->> Device not found.  Unable to connect. " );
            return this;
        }

        // autoConnect is false, so this makes one direct attempt. Its results arrive through
        // gattCallback on a binder thread.
        bluetoothGatt = device.connectGatt(Utils.getApp(), false, gattCallback);
        LogUtils2.log( TAG + "  --->> Trying to create a new connection. " );

        return this;
    }

    public void cancelConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * Catches IllegalStateException, which the scanner can throw when the adapter is off.
     */
    public void stopScan() {
        try {
            stopLeScan();
        } catch (IllegalStateException ex) {
            LogUtils2.log( TAG + " stopScan：" + ex.getMessage() );
        }
    }

    /**
     * Clears the address and refreshes the cache while the client is still open, then stops the
     * timer. closeGatt then sets closedByUser, which blocks the reconnect in the disconnect
     * callback.
     */
    public synchronized void resetConnection() {
        this.deviceAddress = "";
        if (bluetoothGatt != null) {
            refreshDeviceCache(bluetoothGatt);
        }
        cancelConnectTimer();
        closeGatt();
    }

    /**
     * Calls the hidden BluetoothGatt.refresh through reflection to drop the cached service table;
     * any reflection failure is logged and gives false.
     */
    public boolean refreshDeviceCache(final BluetoothGatt gatt) {
        try {
            final Method refresh = BluetoothGatt.class.getMethod("refresh");
            if (refresh != null) {
                final boolean success = (Boolean) refresh.invoke(gatt);
                LogUtils2.log( TAG + " --->> refreshDeviceCache, is success:  " + success );
                return success;
            }
        } catch (Exception e) {
            LogUtils2.log( TAG + " --->> exception occur while refreshing device: " + e.getMessage() );
            e.printStackTrace();
        }
        return false;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LogUtils2.log(TAG + " --->> onCharacteristicChanged---------------------------------------" );
            if (connectListener != null) {
                // writeCharacteristic is passed along so the listener can reply on the same link.
                connectListener.onDataReceived(gatt,characteristic,writeCharacteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // The write status is only logged; the listener is never told whether the write
            // worked.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                //发送成功
                LogUtils2.log(TAG + " --->> 数据写入成功 --------------->  ");

            } else {
                LogUtils2.log(TAG + " --->> 数据写入失败 --------------->  ");
            }

        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {//连接成功
                connected = true;
                try {
                    // Waits 200 ms before discovery; this blocks the callback thread for that
                    // time.
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {//连接失败或者断开连接
                // Runs both for a failed connection attempt and for a later link loss. Both the
                // callback's client and the stored one are closed.
                if (connectListener != null) {
                    connectListener.onDisconnected();
                }
                gatt.disconnect();
                gatt.close();
                if (bluetoothGatt != null) {
                    bluetoothGatt.disconnect();
                    bluetoothGatt.close();
                }
                // 非主动断开时自动重连
                if (!closedByUser) {
                    // Reconnects to the stored address with a new client unless closeGatt or
                    // resetConnection ran first.
                    final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceAddress);
                    bluetoothGatt = device.connectGatt(Utils.getApp(), false, gattCallback);
                }

            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Runs once the client configuration descriptor write completes, whatever its status.
            if (connectListener != null) {
                connectListener.onWriteResult(gatt, writeCharacteristic);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // If discovery fails or the service is absent, nothing is enabled and the listener is
            // not told.
            if (status == BluetoothGatt.GATT_SUCCESS) {

                gattService = gatt.getService(SERVICE_UUID);

                if (gattService != null) {
                    writeCharacteristic = gattService.getCharacteristic(WRITE_CHARACTERISTIC_UUID);
                    notifyCharacteristic = gattService.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID);
                    enableNotification(gatt);
                    LogUtils2.log( TAG + " --->> 发现服务成功，准备打开通知 --------------->  ");
                }
            }
        }


    };

    /**
     * 断开连接，释放资源
     */
    public synchronized void closeGatt() {
        // Set before closing, so the STATE_DISCONNECTED callback this triggers does not reconnect.
        closedByUser = true;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }

    }



}
