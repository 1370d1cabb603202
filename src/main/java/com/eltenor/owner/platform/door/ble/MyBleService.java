/*
 * Runs as a started service that scans for BLE advertisers, connects over GATT to one named
 * targetDeviceName, and sends it a single 16-byte command frame. onStartCommand sets phone or
 * station mode from the "type" extra, which fixes cmd and mobile, and then initBluetooth starts
 * the scan. Results pass through onDeviceFound and scanHandler to pickAndConnect, which calls
 * connectDevice. The GATT callbacks chain service discovery, enableNotifications, the descriptor
 * write, sendFrame and onCharacteristicWrite. onDestroy stops the scan and closes the connection.
 */
package com.eltenor.owner.platform.door.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.meltevel.community.common.util.SpHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MyBleService extends Service {

    public static String TAG_CLASS_NAME = MyBleService.class.getName();
    public static String PHONE_TYPE = "phone";
    public static String STATION_TYPE = "station";

    /**
     * Only advertisers whose name equals this exactly are connected; the comparison is
     * case-sensitive, and a null name never matches.
     */
    private final String targetDeviceName = "TbleAccess01";

    private BluetoothAdapter bluetoothAdapter;

    private BluetoothGattService gattService;

    private BluetoothGattCharacteristic readCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;

    private List<BluetoothDevice> foundDevices;

    private BluetoothGatt gatt;

    /**
     * onStartCommand copies one of these into cmd, and sendFrame puts it in byte 2 of the frame.
     */
    private byte stationCmd = 0x54;
    private byte phoneCmd = 0x53;

    /**
     * Stays 0 until onStartCommand sees a type extra of phone or station.
     */
    private byte cmd;

    /**
     * Set by connectDevice, read on disconnect to reconnect, and emptied after each characteristic
     * write.
     */
    private String deviceAddress;

    /**
     * Frame payload. Only phone mode loads it, from the "mobile" preference, so station mode sends
     * whatever is left here, empty on a fresh service.
     */
    private  String mobile = "";

    private static final UUID SERVICE_UUID = UUID.fromString(BleConstants.serviceUuidString);
    private static final UUID WRITE_CHAR_UUID = UUID.fromString(BleConstants.writeCharUuidString);
    private static final UUID NOTIFY_CHAR_UUID = UUID.fromString(BleConstants.notifyCharUuidString);

    private void pickAndConnect() {
        String address = "";
        // Cleared while the list is walked, so that onDeviceFound queues no extra pass while this
        // one runs.
        scanFinished = false;
        // Takes devices from the head one at a time and removes each one; a device the scan
        // reported twice is simply consumed twice.
        while (foundDevices.size() > 0) {
            BluetoothDevice device = foundDevices.get(0);
            address = device.getAddress();
            String bluname = "蓝牙名称：" + device.getName() + address;
            if (address != null && targetDeviceName.equals(device.getName())) {
                // In phone mode the first match wins: scanning stops, a GATT connection starts and
                // the rest of the list is dropped. In station mode a match is discarded and the
                // walk continues, so station mode never connects from here.
                if (!isStation) {
                    String bluname2 = "蓝牙门禁名称：" + device.getName() + "\n蓝牙门禁地址：" + address;
                    stopScan();
                    connectDevice(address);
                    foundDevices.clear();
                    break;
                } else {
                    foundDevices.remove(device);
                    continue;
                }

            }
            foundDevices.remove(device);
        }
        // Every path above leaves the list empty, so this always sets the flag that lets
        // onDeviceFound queue the next pass.
        if (foundDevices.size() == 0) {
            scanFinished = true;
        }
    }

    // 扫描到设备后在主线程中挑选并连接门禁
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pickAndConnect();
        }

    };

    /**
     * Starts a scan only when the API level is at least 18, BLE is supported, an adapter exists
     * and it is already enabled; in any other case nothing is scanned or connected.
     */
    private void initBluetooth() {
        //检测SDK版本是否>=18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 支持BLE
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                bluetoothAdapter = bluetoothManager.getAdapter();
                if (bluetoothAdapter != null) {
                    if (!bluetoothAdapter.isEnabled()) {
                        if (bluetoothAdapter.isEnabled()) {
                        }
                    } else {
                        //蓝牙已经开启，直接扫描
                        startScan();
                    }
                }

            }
        }
    }

    /**
     * Kept in a field because stopLeScan must receive the same callback object that startLeScan
     * registered.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            onDeviceFound(device);
        }
    };

    private void onDeviceFound(BluetoothDevice device) {
        // Queues a pick pass only when the list is empty or the last pass drained it. Devices that
        // arrive while a pass is pending just join the list that pass will walk.
        if (scanFinished || foundDevices.size() == 0) {
            scanHandler.obtainMessage().sendToTarget();
        }
        foundDevices.add(device);
    }

    /**
     * @Description:启动扫描
     */
    private void startScan() {
        if (bluetoothAdapter != null) {
            // Stopping first lets each onStartCommand restart the scan with the one callback
            // object.
            bluetoothAdapter.stopLeScan(scanCallback);
            bluetoothAdapter.startLeScan(scanCallback);
        }
    }

    /**
     * @Description:停止扫描
     */
    private void stopScan() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    private void enableNotifications(BluetoothGatt Gatt) {
        if (Gatt == null)
            return;
        // Writes ENABLE_NOTIFICATION_VALUE to each descriptor whose UUID equals
        // BleConstants.clientConfigUuid. Each write completes in onDescriptorWrite, which sends
        // the frame, so the frame goes out only after this step. If setCharacteristicNotification
        // fails, nothing is written and no frame is sent.
        isFirstNotify = false;
        boolean success = Gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (success) {
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    if (!BleConstants.clientConfigUuid.equals(descriptor.getUuid())) {
                        continue;
                    }
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    Gatt.writeDescriptor(descriptor);
                }
            }

        }
    }

    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt Gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Uses the gatt field that connectDevice set, rather than the callback argument.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Closes the dropped handle and reconnects to deviceAddress. After a write has
                // finished, the address is empty, getRemoteDevice rejects it, and the caught
                // exception means no reconnect follows.
                try {
                    Gatt.close();
                    BluetoothDevice device1 = bluetoothAdapter.getRemoteDevice(deviceAddress);
                    gatt = device1.connectGatt(MyBleService.this, false, gattCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt Gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                gattService = gatt.getService(SERVICE_UUID);
                // Frames are written to the characteristic found under NOTIFY_CHAR_UUID, and
                // notifications are enabled on the one under WRITE_CHAR_UUID; sendFrame and
                // enableNotifications rely on this mapping.
                readCharacteristic = gattService.getCharacteristic(WRITE_CHAR_UUID);
                writeCharacteristic = gattService.getCharacteristic(NOTIFY_CHAR_UUID);
                notifyCharacteristic = gattService.getCharacteristic(WRITE_CHAR_UUID);
                enableNotifications(Gatt);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt Gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(Gatt, descriptor, status);
            // Sends after any descriptor write completes, without checking status, using cmd and
            // mobile from the last onStartCommand.
            sendFrame(mobile, cmd);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String content = bytesToText(characteristic.getValue());

            byte[] dxdb = characteristic.getValue();
            // Replies of five or more bytes are inspected: byte 2 is compared with rssiThreshold,
            // and byte 4 is read as an unsigned state from 0 to 255.
            if (dxdb != null && dxdb.length >= 5) {
                if (rssiThreshold == dxdb[2]) {
                    int state = toUnsigned(dxdb[4]);
                    if (state == 0) {
                        // 应答状态为 0 时不做进一步处理
                    }
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt Gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Runs after any write, whatever its status. With the address cleared, a later
            // connectDevice for the same address opens a new GATT client instead of reusing gatt.
            deviceAddress = "";
        }
    };

    /**
     * Formats each byte as two uppercase hex digits, unsigned, so {0x7f, 0xd3} gives "7FD3". The
     * characteristic must hold a value, because b is dereferenced directly.
     */
    private String bytesToHex(BluetoothGattCharacteristic characteristic) {

        final byte[] b = characteristic.getValue();

        StringBuilder stringBuilder = new StringBuilder(b.length);

        if (b.length > 0) {

            for (byte byteChar : b) {
                stringBuilder.append(String.format("%02X", byteChar));

            }
        }


        return stringBuilder.toString();
    }

    /**
     * Round-trips through hex and hexToString, so the net result is the bytes decoded as UTF-8;
     * {0x41, 0x42} gives "4142" and then "AB".
     */
    private String bytesToText(final byte[] b) {

        StringBuilder stringBuilder = new StringBuilder(b.length);

        if (b.length > 0) {

            for (byte byteChar : b) {
                stringBuilder.append(String.format("%02X", byteChar));

            }
        }

        String result = stringBuilder.toString();
        result = MyBleService.hexToString(result);
        return result;
    }

    public static String hexToString(String hex) {
        // Two hex digits make one byte. A trailing odd digit is dropped by the integer division,
        // and a pair that fails to parse leaves its byte 0.
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            try {
                bytes[i] = (byte) (Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16) & 0xff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The hex input is returned unchanged only when UTF-8 decoding throws.
        String str = hex;
        try {
            str = new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must exist before onStartCommand starts the scan, because onDeviceFound adds to it;
        // onCreate always runs first.
        foundDevices = new ArrayList<>();
        initState();

    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // No client can bind to this service; BleServiceHelper drives it with startService and
        // stopService only.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
        closeConnection();

    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Without a matching type extra, isStation, cmd and mobile keep their previous values:
        // station mode, 0 and empty on a fresh service.
        if (intent != null && intent.hasExtra("type")) {
            String type = intent.getStringExtra("type");
            if (PHONE_TYPE.equals(type)) {
                isStation = false;
                cmd = phoneCmd;
                mobile = SpHelper.getInstance().getString("mobile", "");
            } else if (STATION_TYPE.equals(type)) {
                isStation = true;
                cmd = stationCmd;
            }
        }
        // Runs on every start request, so each request with Bluetooth enabled restarts the scan.
        initBluetooth();
        return super.onStartCommand(intent, flags, startId);
    }

    byte frameHead = (byte) 0x7f;
    byte frameFlag = (byte) 0x20;
    byte rssiThreshold = (byte) 0xd3;
    /**
     * Reused for every frame and never cleared, so bytes past the current payload keep whatever an
     * earlier, longer payload wrote; on first use they are 0.
     */
    byte[] frameBuffer = new byte[16];

    private boolean scanFinished = false;
    private boolean isStation = true;

    /**
     * Layout: byte 0 is frameHead, 1 frameFlag, 2 cmd, 3 payload length, 4 to 14 the payload, and
     * 15 the XOR of all the preceding bytes. The payload must be at most 11 bytes to stay clear of
     * byte 15. For phone mode with an empty mobile: 0x7f ^ 0x20 = 0x5f, then ^ 0x53 = 0x0c, then ^
     * 0 = 0x0c.
     */
    private void sendFrame(String mobile, byte cmd) {
        frameBuffer[0] = this.frameHead;
        frameBuffer[1] = this.frameFlag;
        frameBuffer[2] = cmd;
        byte[] contentByte = mobile.getBytes();
        frameBuffer[3] = (byte) contentByte.length;
        byte checksum = (byte) (((byte) (frameHead ^ frameFlag)) ^ cmd);
        checksum = (byte) (checksum ^ (byte) contentByte.length);
        for (int index = 0; index < contentByte.length; index++) {
            frameBuffer[index + 4] = contentByte[index];
            checksum = (byte) (checksum ^ contentByte[index]);
        }
        frameBuffer[15] = checksum;
        writeBytes(frameBuffer);
    }

    private void writeBytes(byte[] byteFrame) {
        if (byteFrame == null) {
            return;
        }
        // Does nothing until a gatt exists and service discovery has set writeCharacteristic; the
        // result of the write arrives later in onCharacteristicWrite.
        if (gatt == null || writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setValue(byteFrame);
        gatt.writeCharacteristic(writeCharacteristic);

    }

    private void writeString(String jsonStr) {
        if (gatt == null || writeCharacteristic == null) {
            return;
        }
        writeCharacteristic.setValue(jsonStr);
        gatt.writeCharacteristic(writeCharacteristic);

    }

    private void closeConnection() {
        isFirstNotify = true;
        // Disconnects and closes the client, then nulls gatt so that writeBytes and connectDevice
        // see no connection.
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }

    }

    private boolean isFirstNotify = true;

    /**
     * Returning true means a connection attempt has started, not that the device is connected; the
     * outcome arrives in onConnectionStateChange.
     */
    public boolean connectDevice(String address) {

        if (bluetoothAdapter == null || address == null) {
            return false;
        }
        // The same address with a live handle reuses it through gatt.connect(), whose boolean
        // becomes the result.
        if (deviceAddress != null && address.equals(deviceAddress) && gatt != null) {
            if (gatt.connect()) {
                return true;//默认同一个地址情况下用上次连接的gatt
            } else {
                return false;
            }
        }
        BluetoothDevice device = null;
        // getRemoteDevice throws on a malformed address. The exception is swallowed, device stays
        // null, and false is returned.
        try {
            device = bluetoothAdapter.getRemoteDevice(address);
        } catch (Exception e) {
        }
        if (device == null) {
            return false;
        }
        // Only one GATT client is kept, so the previous one is closed before it is replaced.
        if (gatt != null) {
            gatt.close();
        }
        gatt = device.connectGatt(this, false, gattCallback);
        deviceAddress = address;
        return true;
    }

    private void initState() {

    }

    /**
     * Widens a byte to 0–255: 0xd3, stored as -45, returns 211.
     */
    public int toUnsigned(byte oneByte) {
        return oneByte & 0xff;
    }
}
