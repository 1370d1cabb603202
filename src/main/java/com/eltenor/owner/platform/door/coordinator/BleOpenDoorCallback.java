/*
 * Listener for the stages of a Bluetooth door-opening flow, from scan and connection to the open
 * result, plus MAC discoveries and error text; BleOpenDoorCallbackHub holds one and calls it.
 */
package com.eltenor.owner.platform.door.coordinator;

import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorResult;

import java.util.List;

public interface BleOpenDoorCallback {
    void onScanStarted();

    void onConnecting();

    void onBleOpenResult(boolean success, int result);

    void onSendStarted();

    void onConnectResult(String deviceId, boolean isConnectOk);

    void onDisconnected();

    void onFinished();

    void onOpenDoorResult(OpenDoorResult result);

    void onGuardMacFound(GuardMac mac);

    void onGuardMacsFound(List<GuardMac> macs);

    void onErrorMessage(String message);
}
