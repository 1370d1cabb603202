/*
 * Single entry point for the stairs Bluetooth LE flow, delegating scanning and connecting to the
 * StairsLeBluetooth singleton and writing open commands through StairsWriter. Each scan
 * first stops any running scan and resets the connection, and ends through a countdown timer.
 * After a connection, sendOpenCommand builds a request from the stored mobile number, a fixed
 * command byte and the floor.
 */
package com.eltenor.owner.module.stairs.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.CountDownTimer;

import com.eltenor.owner.base.architecture.utils.PreferenceHelper;
import com.eltenor.owner.module.ble.stairsble.StairsWriter;
import com.meltevel.community.common.util.StringUtils2;

public class StairsBleController {


    public static StairsBleController instance;

    /**
     * Lazily created on the first call; the class lock makes concurrent first calls build one
     * instance.
     */
    public static StairsBleController getInstance() {
        if (instance == null) {
            synchronized (StairsBleController.class) {
                if (instance == null) {
                    instance = new StairsBleController();
                }
            }
        }
        return instance;
    }

    private StairsBleController() {
        super();
    }

    public static final String OPEN_STAIRS="OpenStairs";
    private final byte command=(byte)0x53;
    private CountDownTimer scanTimer;
    public void sendOpenCommand(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic,int floor){
        // The mobile preference defaults to an empty string when absent.
        String phone=String.valueOf(PreferenceHelper.get("mobile",""));
        // The floor is narrowed to a byte, so values above 127 wrap, for example 200 is sent as
        // -56.
        StairsWriter.bind(gatt,characteristic).writeStairs(phone,command, (byte) floor);
    }

    public  void connect(String mac, long timeout,OnBlueConnectListener connectListener){
        StairsLeBluetooth.getInstance().setConnectTimeout(timeout).
                connect(mac, connectListener);
    }

    /**
     * timeout is in milliseconds and bounds the scan; when it elapses the scan stops and
     * onScanFinished is called, whether or not any devices were found.
     */
    public void startScan(int timeout,OnScanDeviceCallback callback){
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        StairsLeBluetooth.getInstance().stopScan();
        StairsLeBluetooth.getInstance().resetConnection();
        StairsLeBluetooth.getInstance().startScan(
                new StairsLeBluetooth.ScanBack() {
                    @Override
                    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
                        if (device != null) {
                            // Devices with no name are skipped and never reach the callback.
                            if(!StringUtils2.isEmpty(device.getName())){
                                new StringBuilder()
                                        .append("ScanDevice [").append(device.getName())
                                        .append(", ").append(device.getAddress())
                                        .append("]");
                                callback.onDeviceFound(device);
                            }
                        }
                    }
                });

        scanTimer = new CountDownTimer(timeout, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                StairsLeBluetooth.getInstance().stopScan();
                callback.onScanFinished();
            }
        }.start();


    }

    /**
     * Like startScan but with a fixed 8 second limit, passing raw scan results straight to back
     * and giving no finish callback.
     */
    public void scanForDevices(StairsLeBluetooth.ScanBack back){
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        StairsLeBluetooth.getInstance().stopScan();
        StairsLeBluetooth.getInstance().resetConnection();
        int timeout = 8 * 1000;
        StairsLeBluetooth.getInstance().startScan(back);
        scanTimer = new CountDownTimer(timeout, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                StairsLeBluetooth.getInstance().stopScan();

            }
        }.start();
    }

    public void stopScan(){
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        StairsLeBluetooth.getInstance().stopScan();
    }

    public interface OnScanDeviceCallback {

        void onDeviceFound(BluetoothDevice device);

        void onScanFinished();

    }


    /**
     * Connection events passed to connect and handed on to StairsLeBluetooth.
     */
    public interface OnBlueConnectListener {

        void onConnected();

        void onDisconnected();

        void onWriteResult(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic);

        void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic read, BluetoothGattCharacteristic uns);

    }
}
