/*
 * Static relay that forwards events of the door-opening flow to a single registered
 * BleOpenDoorCallback. Each notify method wraps its matching listener call in a CallbackAction and
 * passes it to dispatch. dispatch reads the current listener once and hands the call to
 * ThreadUtils.runOnUiThread as a Runnable, so the listener method runs inside that Runnable, not inside
 * notify. With no listener set, events are dropped and nothing is queued for a later one.
 */
package com.eltenor.owner.platform.door.coordinator;

import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorResult;
import com.meltevel.community.common.util.ThreadUtils;

import java.util.List;

public final class BleOpenDoorCallbackHub {
    /**
     * One slot only; volatile so a listener set on one thread is seen by notify calls on another.
     */
    private static volatile BleOpenDoorCallback callback;

    private BleOpenDoorCallbackHub() {
    }

    /**
     * Replaces any earlier listener without telling it; passing null also clears the slot.
     */
    public static void setCallback(BleOpenDoorCallback callback) {
        BleOpenDoorCallbackHub.callback = callback;
    }

    /**
     * Clears the slot only when the same instance is still registered, so a screen that
     * unregisters late cannot remove a newer listener.
     */
    public static void removeCallback(BleOpenDoorCallback callback) {
        if (BleOpenDoorCallbackHub.callback == callback) {
            BleOpenDoorCallbackHub.callback = null;
        }
    }

    public static void notifyScanStarted() {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onScanStarted();
            }
        });
    }

    public static void notifyConnecting() {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onConnecting();
            }
        });
    }

    /**
     * The values reach the listener as its success and result arguments, in the same order.
     */
    public static void notifyBleOpenResult(final boolean found, final int count) {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onBleOpenResult(found, count);
            }
        });
    }

    public static void notifySendStarted() {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onSendStarted();
            }
        });
    }

    /**
     * The address is delivered as the listener's deviceId argument.
     */
    public static void notifyConnectResult(final String macAddress, final boolean connected) {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onConnectResult(macAddress, connected);
            }
        });
    }

    public static void notifyDisconnected() {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onDisconnected();
            }
        });
    }

    public static void notifyFinished() {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onFinished();
            }
        });
    }

    public static void notifyOpenDoorResult(final OpenDoorResult result) {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onOpenDoorResult(result);
            }
        });
    }

    public static void notifyGuardMacFound(final GuardMac guardMac) {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onGuardMacFound(guardMac);
            }
        });
    }

    /**
     * The list reference is passed on as received, not copied, so later changes by the caller are
     * visible to the listener.
     */
    public static void notifyGuardMacsFound(final List<GuardMac> guardMacs) {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onGuardMacsFound(guardMacs);
            }
        });
    }

    public static void notifyErrorMessage(final String message) {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(BleOpenDoorCallback callback) {
                callback.onErrorMessage(message);
            }
        });
    }

    private static void dispatch(final CallbackAction action) {
        // Read once: a listener removed or replaced after this point still receives this event,
        // because the Runnable holds the copy taken here.
        final BleOpenDoorCallback current = callback;
        if (current == null) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                action.invoke(current);
            }
        });
    }

    /**
     * Lets each notify method supply only its one listener call while dispatch does the null check
     * and hand-off.
     */
    private interface CallbackAction {
        void invoke(BleOpenDoorCallback callback);
    }
}
