package com.eltenor.owner.platform.door.ble;

import android.content.Context;

/**
 * The background door scan of MyBleService (shake to open and the home screen's open button).
 */
public class BleScanHelper {

    /**
     * Stops the background scan by stopping MyBleService; a null context does nothing.
     */
    public static void stopScan(Context context) {
        if (context == null) return;
        BleServiceHelper.stopBleService(context);
    }
}
