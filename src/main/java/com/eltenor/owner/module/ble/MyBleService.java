/*
 * Runs one Bluetooth LE exchange with a door device named TbleAccess01 and reports the outcome
 * through EventBus events. Once started with the phone or station type, it scans and, in phone
 * mode, connects to the first device with that name. It then enables notifications, writes one
 * framed command and reads the reply. Control passes from onStartCommand to initBluetooth and
 * startScan, from scan results through addScannedDevice and the handler to connectNextDevice and
 * connectToDevice, then through the GATT callbacks in order: connection, service discovery,
 * enableNotification, descriptor write, sendCommand, notification. A 5-second ConnectTimer reports
 * NO_DEVICE or NO_LINK from the deviceFound and linkEstablished flags if that chain does not
 * finish.
 */
package com.eltenor.owner.module.ble;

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
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.bean.BleEventType;
import com.eltenor.owner.bean.EventBle;
import com.eltenor.owner.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class MyBleService extends Service {

    public static String logTag = MyBleService.class.getName();

    public static String phoneType = "phone";
    public static String stationType = "station";
    /**
     * Function codes placed at index 2 of the frame: 'T' (0x54) for station and 'S' (0x53) for
     * phone.
     */
    private byte stationModeCode = 'T';
    private byte phoneModeCode = 'S';

    private static final UUID serviceUuid = UUID.fromString(BleUuids.SERVICE_UUID_STRING_ALT);
    /**
     * The notify UUID is looked up twice in onServicesDiscovered, filling both
     * primaryCharacteristic and notifyCharacteristic.
     */
    private static final UUID notifyCharUuid = UUID.fromString(BleUuids.NOTIFY_CHARACTERISTIC_UUID);
    private static final UUID writeCharUuid = UUID.fromString(BleUuids.WRITE_CHARACTERISTIC_UUID);

    /**
     * connectNextDevice connects only to a device whose reported name equals this exactly, so
     * devices with a null name are dropped as well.
     */
    private final String deviceName = "TbleAccess01";

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Set by connectToDevice and used by the disconnect handler to reconnect;
     * onCharacteristicWrite sets it to an empty string after every write result.
     */
    private String connectedAddress;//蓝牙地址
    private BluetoothGatt bluetoothGatt;//通讯桥
    private BluetoothGattService gattService;
    private BluetoothGattCharacteristic primaryCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;//接收数据
    private BluetoothGattCharacteristic writeCharacteristic;//发送数据

    /**
     * Filled from the scan callback and drained by connectNextDevice; both methods are
     * synchronized on the service, so adding and removing do not interleave.
     */
    private List<BluetoothDevice> scannedDevices;
    private byte deviceMode;
    private ConnectTimer connectTimer;

    /**
     * Payload of the command frame; it stays empty unless the phone type was requested, and its
     * bytes must fit the 11 slots before the checksum.
     */
    private String mobileNumber = "";

    //搜索连接
    private Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages come from addScannedDevice; handling them here moves device selection out
            // of the scan callback onto the handler's thread.
            connectNextDevice();
        }
    };
    /**
     * Every scan result is appended to scannedDevices, including repeated reports of the same
     * device; filtering by name happens later in connectNextDevice.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            DebugLog.logErrorTag(logTag, "BluetoothDevice:" + device.getAddress());
            addScannedDevice(device);
        }
    };
    /**
     * True when connectNextDevice left the list empty; addScannedDevice then posts a new message,
     * so the next result gets examined.
     */
    private boolean scanFinished = false;
    /**
     * Starts in station mode, in which connectNextDevice discards every device; onStartCommand
     * clears it for the phone type.
     */
    private boolean isStationMode = true;
    /**
     * Both flags are reset by onStartCommand and read by ConnectTimer.onFinish to choose between
     * NO_DEVICE, NO_LINK or no event.
     */
    private boolean deviceFound;//寻找装置
    private boolean linkEstablished;//连接成功

    //连接状态
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            DebugLog.logErrorTag(logTag, "onConnectionStateChange ");

            // Services must be discovered before any characteristic can be looked up, so the rest
            // of the chain continues in onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                DebugLog.logErrorTag(logTag, "STATE_CONNECTED ");
                bluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                DebugLog.logErrorTag(logTag, "STATE_DISCONNECTED ");
                // On disconnect the old client is closed and a new connectGatt to connectedAddress
                // replaces bluetoothGatt; an exception from looking up that address is caught and
                // printed, and no new connection is made.
                try {
                    gatt.close();
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(connectedAddress);
                    bluetoothGatt = device.connectGatt(MyBleService.this, false, gattCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            DebugLog.logErrorTag(logTag, "onServicesDiscovered ");
            // Characteristics are stored only on success; writeBytes sends nothing while
            // writeCharacteristic is still null.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                gattService = bluetoothGatt.getService(serviceUuid);
                primaryCharacteristic = gattService.getCharacteristic(notifyCharUuid);
                writeCharacteristic = gattService.getCharacteristic(writeCharUuid);
                notifyCharacteristic = gattService.getCharacteristic(notifyCharUuid);
                enableNotification(gatt);
            } else {
                DebugLog.logErrorTag(logTag, "onServicesDiscovered received: " + status);
            }
        }

        /**
         * 服务的通知
         * @param gatt
         * @param characteristic
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            final String content = bytesToText(characteristic.getValue());
            DebugLog.logErrorTag(logTag, "onCharacteristicChanged() -    - UUID: " + characteristic.getUuid() +
                    "\ncontent：" + content);
            byte[] bts = characteristic.getValue();

            // A missing or one-byte value counts as a finished exchange: STOP_PHONE is posted and
            // linkEstablished is set before onFinish is called directly, so onFinish posts no
            // NO_LINK, and cancel drops the scheduled run.
            if(bts==null || bts.length<2){
                EventBus.getDefault().post(new EventBle(com.eltenor.owner.bean.BleEventType.STOP_PHONE));
                linkEstablished = true;
                connectTimer.onFinish();
                connectTimer.cancel();
                return;
            }

            // A reply counts only if it has at least five bytes and index 2 equals 0xD3; index 4,
            // read unsigned, then picks the event, e.g. 00 posts NO_HPONE and 01 posts DOOR_OK.
            // Any other reply is only logged and the timer keeps running.
            if(bts.length > 4 && expectedByte== bts[2]){
                if(toUnsigned(bts[4])==0){
                    EventBus.getDefault().post(new EventBle(BleEventType.NO_HPONE));
                    DebugLog.logErrorTag(logTag, "开门没权限：" + ": ");
                }else{
                    EventBus.getDefault().post(new EventBle(com.eltenor.owner.bean.BleEventType.DOOR_OK));
                }
                linkEstablished =true;
                connectTimer.onFinish();
                connectTimer.cancel();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            DebugLog.logErrorTag(logTag, "onCharacteristicRead:" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                DebugLog.logErrorTag(logTag, "onCharacteristicRead() - status: " + status +
                        "  - UUID: " + characteristic.getUuid() +
                        "\ncontent：" + characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            DebugLog.logErrorTag(logTag, "onCharacteristicWrite() - status: " + status +
                    "  - UUID: " + characteristic.getUuid());
            if (status == BluetoothGatt.GATT_SUCCESS) {
                DebugLog.logErrorTag(logTag, "call back ok: " + status +
                        "  - UUID: " + characteristic.getUuid() +
                        "\n内容：" + characteristicToHex(characteristic));
            } else {
                DebugLog.logErrorTag(logTag, "call back fail: " + status +
                        "  - UUID: " + characteristic.getUuid());
            }
            // With the address cleared, connectToDevice no longer reuses this client for that
            // address, and the disconnect handler has no address to reconnect to.
            connectedAddress = "";
            DebugLog.logErrorTag(logTag, "isFirstNf:" + isFirstNotify);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Runs once the client configuration descriptor write completes. The frame always uses
            // phoneModeCode, whatever deviceMode holds.
            sendCommand(mobileNumber, phoneModeCode);
        }
    };

    /**
     * Disconnects and closes the client and drops the reference, so writeBytes and writeString
     * stop at their null checks; isFirstNotify is reset for the next connection.
     */
    private void closeGatt() {
        DebugLog.logErrorTag(logTag, "closeGATT .......");
        isFirstNotify = true;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /**
     * Walks scannedDevices from the head and discards each entry that has no address or another
     * name, or that arrives in station mode. The first match stops the scan, starts a connection
     * and clears the list. An empty list at the end sets scanFinished, so addScannedDevice
     * schedules another pass.
     */
    private synchronized void connectNextDevice() {
        scanFinished = false;
        while (scannedDevices.size() > 0) {
            BluetoothDevice btDevice = scannedDevices.get(0);
            String strAddr = btDevice.getAddress();
            DebugLog.logErrorTag(logTag, "蓝牙名称：" + btDevice.getName() + strAddr);
            if (strAddr == null || !deviceName.equals(btDevice.getName()) || isStationMode) {
                scannedDevices.remove(btDevice);
                continue;
            }
            DebugLog.logErrorTag(logTag, "蓝牙门禁名称：" + btDevice.getName()
                    + "\n蓝牙门禁地址：" + strAddr);
            deviceFound = true;
            stopScan();
            connectToDevice(strAddr);
            scannedDevices.clear();
            break;
        }
        if (scannedDevices.size() == 0) {
            scanFinished = true;
        }
    }

    /**
     * Scanning starts only when the platform reports BLE support and the adapter is already on;
     * otherwise no device is found and the timer later posts NO_DEVICE.
     */
    private void initBluetooth() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.isEnabled();
                } else {
                    //主动启动
                    startScan();
                }
            }
        }
    }

    private void updateData() {
        DebugLog.logErrorTag(logTag, "update data! ");
    }

    /**
     * Set false in enableNotification and back to true in closeGatt; onCharacteristicWrite logs
     * it.
     */
    private boolean isFirstNotify = true;

    /**
     * Turns on local notification, then writes ENABLE_NOTIFICATION_VALUE into the client
     * configuration descriptor of the notify characteristic.
     */
    private void enableNotification(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        isFirstNotify = false;
        boolean notifyResult = gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (notifyResult) {
            DebugLog.logErrorTag(logTag, "setCharacteristicNotification: " + notifyResult);
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic
                    .getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                DebugLog.logErrorTag(logTag, "descriptorList: " + descriptorList.size());
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    // Only the client configuration descriptor gets ENABLE_NOTIFICATION_VALUE;
                    // once that write completes, onDescriptorWrite sends the command.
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
     * Renders each byte as two uppercase hex digits with no separator, e.g. 7F 20 D3 gives
     * "7F20D3"; %02X formats a byte by its unsigned value, so 0xD3 prints as D3.
     */
    private String characteristicToHex(BluetoothGattCharacteristic characteristic) {
        byte[] targetbytes = characteristic.getValue();
        StringBuilder stringBuilder = new StringBuilder(targetbytes.length);
        if (targetbytes.length > 0) {
            for (byte byteChar : targetbytes) {
                stringBuilder.append(String.format("%02X", byteChar));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Encodes the bytes to hex, and hexToString decodes that hex back, so the result is the bytes
     * read as UTF-8 text; an empty array gives an empty string.
     */
    private String bytesToText(byte[] arr) {
        StringBuilder stringBuilder = new StringBuilder(arr.length);
        if (arr.length > 0) {
            for (byte byteChar : arr) {
                stringBuilder.append(String.format("%02X", byteChar));
            }
        }
        String hexStr = stringBuilder.toString();
        return hexToString(hexStr);
    }

    private synchronized void addScannedDevice(BluetoothDevice bluetoothDevice) {
        if (scanFinished || scannedDevices.size() == 0) {
            scanHandler.obtainMessage().sendToTarget();
        }
        scannedDevices.add(bluetoothDevice);
    }

    private void startScan() {
        if (bluetoothAdapter != null) {
            DebugLog.logErrorTag(logTag, "startScan-----------------");
            bluetoothAdapter.stopLeScan(leScanCallback);
            bluetoothAdapter.startLeScan(leScanCallback);
        }
    }

    /**
     * 停止搜寻
     */
    private void stopScan() {
        if (bluetoothAdapter != null) {
            DebugLog.logErrorTag(logTag, "stopScan-----------------");
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
    }

    /**
     * 16进制转字符串
     * @param hexString
     * @return
     */
    public static String hexToString(String hexString) {
        String result = hexString;
        // Each pair of hex digits becomes one byte. An odd trailing digit is ignored because max
        // rounds down, e.g. "41424" yields two bytes, "AB". A pair that fails to parse leaves its
        // byte 0. The hex input is returned only if the UTF-8 decode throws.
        int max = hexString.length() / 2;
        byte[] bytes = new byte[max];
        String hex;
        int j = 0;
        for (int i = 0; i < max; i++) {
            try {
                hex = hexString.substring(j, j + 2);
                j += 2;
                bytes[i] = (byte) (Integer.parseInt(hex, 16) & 0xff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            result = new String(bytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sets the array as the write characteristic's value and sends it; returns silently before a
     * connection exists or before services were discovered.
     */
    private void writeBytes(byte[] dataByte) {
        DebugLog.logErrorTag(logTag, "writeByte:" + "+++++++++++");
        if (dataByte == null || bluetoothGatt == null || writeCharacteristic == null) {
            return;
        }
        String content = bytesToText(dataByte);
        DebugLog.logErrorTag(logTag, "writeByte:" + content);
        writeCharacteristic.setValue(dataByte);
        bluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    private void writeString(String dataString) {
        if (bluetoothGatt == null || writeCharacteristic == null) {
            return;
        }
        DebugLog.logErrorTag(logTag, "write:" + dataString);
        writeCharacteristic.setValue(dataString);
        bluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    /**
     * 组帧发送：起始字节、版本字节、功能码、数据长度、数据，第15字节为异或校验
     *
     * @param content
     * @param mode
     */
    private void sendCommand(String content, byte mode) {
        DebugLog.logErrorTag(logTag, "writeByte:" + "+++++++++++cmd" + mode);
        // Frame layout: index 0 is start byte 0x7F, 1 is version 0x20, 2 is mode, 3 is payload
        // length, then the payload, with the XOR of all these bytes at index 15. For an empty
        // number with 'S': 0x7F ^ 0x20 ^ 0x53 ^ 0x00 = 0x0C. An 11-byte number fills indices 4 to
        // 14 exactly.
        int cmdPos = 0;
        byte checksum = 0;
        sendBuffer[cmdPos++] = startByte;
        sendBuffer[cmdPos++] = versionByte;
        sendBuffer[cmdPos++] = mode;//功能码

        checksum ^= sendBuffer[cmdPos - 3];
        checksum ^= sendBuffer[cmdPos - 2];
        checksum ^= sendBuffer[cmdPos - 1];

        byte[] lsb = content.getBytes();
        sendBuffer[cmdPos++] = (byte) lsb.length;
        checksum ^= sendBuffer[cmdPos - 1];

        for (int i = 0; i < lsb.length; ++i) {
            sendBuffer[cmdPos++] = lsb[i];
            checksum ^= sendBuffer[cmdPos - 1];
        }

        // sendBuffer is a field that is never cleared, so bytes between the payload end and index
        // 15 keep whatever an earlier, longer payload left there, and the checksum does not cover
        // them.
        sendBuffer[15] = checksum;
        writeBytes(sendBuffer);
    }

    /**
     * 连接设备
     *
     * @param address
     */
    public boolean connectToDevice(final String address) {
        // Returns true once a connection attempt has started, not when it succeeds; success
        // arrives later in onConnectionStateChange.
        if (bluetoothAdapter == null || address == null) {
            DebugLog.logErrorTag(logTag, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // The same address with a live client reuses it through connect() instead of opening a
        // second client.
        if (connectedAddress != null && address.equals(connectedAddress)
                && bluetoothGatt != null) {
            DebugLog.logErrorTag(logTag, "Trying to use an existing mBluetoothGatt for connection.");
            if (bluetoothGatt.connect()) {
                return true;
            } else {
                return false;
            }
        }

        BluetoothDevice device = null;
        try {
            device = bluetoothAdapter.getRemoteDevice(address);
        } catch (Exception ignored) {
        }
        if (device == null) {
            DebugLog.logErrorTag(logTag, "Device not found.  Unable to connect.");
            return false;
        }
        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        if (bluetoothGatt != null) {
            // Closing the previous client before connectGatt keeps only one client open per
            // service.
            bluetoothGatt.close();
        }
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        DebugLog.logErrorTag(logTag, "Trying to create a new connection.");
        connectedAddress = address;
        return true;
    }

    /**
     * Masks the byte into 0..255, e.g. 0xD3, which is -45 as a signed byte, gives 211.
     */
    public int toUnsigned(byte b) {

        int i = b & 0xFF;

        return i;

    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is driven only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        scannedDevices = new ArrayList<BluetoothDevice>();
        // A 5-second window that is checked once at its end; onTick ignores the 1-second ticks.
        connectTimer = new ConnectTimer(5000, 1000);

        updateData();
        DebugLog.logErrorTag(logTag, "BLE start.......");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first, so NO_DEVICE or NO_LINK cannot be posted after the service
        // has stopped; the scan and the GATT client are released after it.
        connectTimer.cancel();
        stopScan();
        closeGatt();
        DebugLog.logErrorTag(logTag, "BLE close! ");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // The default onStartCommand calls onStart, so the timer begins after initBluetooth has
        // already started the scan.
        connectTimer.start();

    }

    /**
     * expectedByte is matched against index 2 of a reply; startByte and versionByte open every
     * outgoing frame; sendBuffer holds the 16-byte frame.
     */
    private byte expectedByte = (byte) 0xD3;
    private byte startByte = (byte) 0x7F;
    private byte versionByte = (byte) 0x20;
    byte[] sendBuffer = new byte[16];

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The type extra picks the mode; an intent without it keeps the previous mode, and the two
        // flags are reset on every start before scanning.
        if(intent!=null && intent.hasExtra("type")){
            String str = intent.getStringExtra("type");
            if(phoneType.equals(str)){
                isStationMode = false;
                deviceMode = phoneModeCode;
                //获取手机号码
                mobileNumber = String.valueOf(GuardCache.get("mobile",""));
                DebugLog.logErrorTag(logTag, "开门-----------------");
            }else if(stationType.equals(str)){
                isStationMode = true;
                deviceMode = stationModeCode;
                DebugLog.logErrorTag(logTag, "蓝牙基站扫描-----------------");
            }
        }
        deviceFound = false;
        linkEstablished = false;
        initBluetooth();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);

    }

    /**
     * 连接时长
     */
    class ConnectTimer extends CountDownTimer {

        public ConnectTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            DebugLog.logErrorTag(logTag, "计时完毕时触发:");
            // When a device was found and linked, no event is posted; onCharacteristicChanged also
            // calls this directly after it sets linkEstablished.
            if(!deviceFound){
                EventBus.getDefault().post(new EventBle(com.eltenor.owner.bean.BleEventType.NO_DEVICE));
            }

            if(!linkEstablished && deviceFound){
                EventBus.getDefault().post(new EventBle(com.eltenor.owner.bean.BleEventType.NO_LINK));
            }
        }
    }

}
