/*
 * Holds the Bluetooth LE identifiers: the service, write and notify characteristic UUIDs as text,
 * plus parsed UUIDs for the service and the notification-enabling descriptor.
 */
package com.eltenor.owner.platform.door.ble;

import java.util.UUID;

/**
 * 蓝牙uuid
 */
public class BleConstants {

    public static String packageName="com.eltenor.owner.platform.door.ble.e";

    /**
     * 服务uuid
     */
    public static String serviceUuidString = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * 写的uuid
     */
    public static String writeCharUuidString = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    /**
     * 通知uuid
     */
    public static String notifyCharUuidString = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";

    /**
     * Parsed once from the same text as serviceUuidString, so reassigning that static string later
     * does not change this value.
     */
    public static final UUID serviceUuid = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");

    /**
     * The client characteristic configuration descriptor, which turns notifications on.
     */
    public static final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

}
