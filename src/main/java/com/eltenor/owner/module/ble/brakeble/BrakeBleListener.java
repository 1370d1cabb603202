/*
 * Drives the app's Bluetooth exchanges with barrier gate devices through one shared instance. It
 * either scans for devices named BRAKE_DEVICE_NAME, or connects to an address in one of two modes
 * and then receives the BrakeBluetooth callbacks. The mode held in state decides which command
 * BrakeBleWriter sends once the descriptor write completes, and how the reply is read: as UTF-8
 * text for a name query, or as a status byte for an open request. Results are posted as
 * EventOpenBrake on the default EventBus, and BrakeBluetooth is reset after each reply, scan
 * failure and connect timeout.
 */
package com.eltenor.owner.module.ble.brakeble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.eltenor.owner.bean.EventBrake.EventOpenBrake;
import com.eltenor.owner.bean.EventBrake.OpenBrakeType;
import com.eltenor.owner.bean.MyDevice;
import com.eltenor.owner.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrakeBleListener implements BrakeBluetooth.ScanBack {
    public final static String BRAKE_DEVICE_NAME = "TBLE-01";

    private String tag = "OpenBrakeByBle";
    private final int modeQueryName = 1;
    private final int modeVerify = 2;
    /**
     * Holds modeQueryName or modeVerify and stays 0 until openBrake or queryBrakeName sets it;
     * while it is 0 the callbacks send and post nothing.
     */
    private int state;
    private String plate;

    public static BrakeBleListener instance;
    /**
     * Both lists are recreated empty by each startScan call and filled only by onDeviceFound,
     * which checks deviceAddresses for duplicates.
     */
    private static List<MyDevice> devices;
    private static List<String> deviceAddresses;

    public static BrakeBleListener getInstance() {
        if (instance == null) {
            synchronized (BrakeBleListener.class) {
                if (instance == null) {
                    instance = new BrakeBleListener();
                }
            }
        }
        return instance;
    }

    /**
     * Formats each byte as two hex digits and passes the text to hexToString, so the net result is
     * the bytes decoded as UTF-8: 0x41 0x42 becomes "4142" and then "AB".
     */
    private String bytesToHexText(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.length);
        if (bytes.length > 0) {
            for (byte byteChar : bytes)
                stringBuilder.append(String.format("%02X", byteChar));
        }
        return hexToString(stringBuilder.toString());
    }

    /**
     * An odd trailing digit is dropped, a pair that fails to parse leaves a zero byte, and if
     * decoding throws, the hex string itself is returned.
     */
    public static String hexToString(String str) {
        int l = str.length() / 2;
        byte bt[] = new byte[l];
        for (int i = 0; i < l; i++) {
            try {
                String s1 = str.substring(i * 2, i * 2 + 2);
                bt[i] = (byte) (Integer.parseInt(s1, 16) & 0xff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            str = new String(bt, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void onDescriptorWritten(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
        DebugLog.logError(tag + " onDescriptorWrite ");
        // Sends the command for the current mode; openBrake stored the plate that the open command
        // carries.
        switch (state) {
            case modeQueryName:
                BrakeBleWriter.attach(bluetoothGatt, characteristic).sendNameQuery();
                break;

            case modeVerify:
                BrakeBleWriter.attach(bluetoothGatt, characteristic).writeOpenCommand(plate);
                break;
        }
    }

    @Override
    public void onCharacteristicChanged2(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic changeCharacteristic, BluetoothGattCharacteristic writeCharacteristic) {
        DebugLog.logErrorTag(tag, "onCharacteristicChanged-----接收收据");
        byte[] readBytes = changeCharacteristic.getValue();
        switch (state) {
            case modeQueryName:
                String line = bytesToHexText(changeCharacteristic.getValue());
                DebugLog.logError(tag + " onCharacteristicChanged-----接收收据= " + line);
                EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.BRAKE_NAME, line,bluetoothGatt.getDevice().getAddress()));

                break;

            case modeVerify:
                // Returning to query mode means a later reply on this connection is read as a
                // name, not as a second verify result.
                state = modeQueryName;
                // Replies of five bytes or fewer post no event; otherwise byte 4 is the result,
                // where 0 gives VERIFICATION_OK and any other value gives VERIFICATION_OFAIL.
                if (readBytes != null && readBytes.length > 5) {
                    if (readBytes[4] == 0) {
                        EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.VERIFICATION_OK));
                    } else {
                        EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.VERIFICATION_OFAIL));
                    }
                }
                break;

        }

        // Runs after every notification, whichever mode handled it.
        BrakeBluetooth.getInstance().reset();
    }

    @Override
    public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            DebugLog.logError(tag + "onCharacteristicWrite----写入数据成功：" + characteristic.getValue());
        } else {
            DebugLog.logError(tag + "onCharacteristicWrite----写入数据失败");
        }
    }

    @Override
    public void onScanFailed2() {
        BrakeBluetooth.getInstance().reset();

    }

    public void openBrake(String address, String plate) {
        this.plate = "";
        this.plate = plate;
        state = modeVerify;
        DebugLog.logError(tag + "this.plate=" + this.plate + "  ,----address=" + address + " ,-----plate=" + plate);
        // Timers and any earlier session are cleared before connecting, so this request starts
        // fresh.
        BrakeBluetooth.getInstance().cancelTimers();
        BrakeBluetooth.getInstance().reset();
        BrakeBluetooth.getInstance().setScanTimeout(100000L).connectDevice(address);
    }

    public void queryBrakeName(String address) {
        state = modeQueryName;
        DebugLog.logError(tag + "获取道闸名称--------------------------");
        BrakeBluetooth.getInstance().setScanTimeout(100000L).connectDevice(address);
    }

    /**
     * Must run before the scan reports devices, since onDeviceFound uses the lists created here.
     */
    public void startScan() {
        devices = new ArrayList<>();
        deviceAddresses = new ArrayList<>();
        BrakeBluetooth.getInstance().setScanTimeout(100000L).scanByName(BRAKE_DEVICE_NAME, this);
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        MyDevice myDevice = new MyDevice();
        myDevice.setDeviceName(device.getName());
        myDevice.setDeviceAdress(device.getAddress());
        // Devices are matched by address, so repeated scan results are added and posted only once.
        if (!deviceAddresses.contains(device.getAddress())) {
            DebugLog.logError(tag + "道闸：" + devices.size());
            deviceAddresses.add(device.getAddress());
            devices.add(myDevice);
            DebugLog.logError(tag + "道闸名称：" + device.getName());
            EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.RE_BRAKE_LIST, myDevice));
        }
    }

    @Override
    public void onConnectTimeout() {
        // A timeout is reported as a BRAKE_NAME event with empty name and address, so listeners
        // get the same event type as a name reply.
        EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.BRAKE_NAME,"",""));
        BrakeBluetooth.getInstance().reset();
    }

}
