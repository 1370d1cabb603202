/*
 * Holds the GATT identifiers: the service, a notify characteristic and a write characteristic that
 * share one base, plus the standard client configuration descriptor.
 */
package com.eltenor.owner.module.ble;

import java.util.UUID;

public class BleUuids {
    public static String SERVICE_UUID_STRING = "com.eltenor.owner.module.ble.d";
    //蓝牙UUID
    public static String SERVICE_UUID_STRING_ALT = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";

    //蓝牙通知 UUID
    public static String NOTIFY_CHARACTERISTIC_UUID = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";

    //蓝牙写数据的UUID
    public static String WRITE_CHARACTERISTIC_UUID = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";

    /**
     * Parsed once at class load from the ALT string. Reassigning these non-final string fields
     * later does not change it.
     */
    public static final UUID SERVICE_UUID = UUID.fromString(SERVICE_UUID_STRING_ALT);

    /**
     * The client characteristic configuration descriptor, which turns notifications on.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
