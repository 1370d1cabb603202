/*
 * Receives the on/off flag that PermissionReceiver sends after Bluetooth or GPS changes.
 */
package com.eltenor.owner.platform.permission.receiver;

public interface PermissionStateChangeCallback {
    void onStateChanged(boolean enabled);
}
