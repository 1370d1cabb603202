/*
 * Pairs a brake name with a Bluetooth device address and name, and has a slot for a BluetoothGatt
 * connection.
 */
package com.eltenor.owner.bean;

import android.bluetooth.BluetoothGatt;

public class MyDevice {
    private String brakeName;
    private String deviceAdress;


    public String getBrakeName() {
        return brakeName;
    }

    /**
     * gatt has no accessor here, and deviceName has only a setter, so neither can be read through
     * this class's methods.
     */
    private BluetoothGatt gatt;
    private String deviceName;

    public String getDeviceAdress() {

        return deviceAdress;
    }

    public void setBrakeName(String brakeName) {
        this.brakeName = brakeName;
    }

    public void setDeviceAdress(String adress) {
        this.deviceAdress = adress;
    }

    public void setDeviceName(String name) {
        this.deviceName = name;
    }
}
