/*
 * A static relay that holds at most one NetOpenDoorCallback. Each notify method wraps its call in
 * a CallbackAction, and dispatch posts it to the UI thread, or drops it when nothing is
 * registered. setCallback replaces any earlier target.
 */
package com.eltenor.owner.platform.door.coordinator;

import com.meltevel.community.common.util.ThreadUtils;

public final class NetOpenDoorCallbackHub {
    /**
     * Volatile so that notify calls from any thread see the latest registration.
     */
    private static volatile NetOpenDoorCallback callback;

    private NetOpenDoorCallbackHub() {
    }

    public static void notifyDoorOpened(final int seq) {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(final NetOpenDoorCallback target) {
                target.onNetDoorOpened(seq);
            }
        });
    }

    public static void notifyNoPermission(final int seq) {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(final NetOpenDoorCallback target) {
                target.onNetNoPermission(seq);
            }
        });
    }

    public static void notifyPushReply() {
        dispatch(new CallbackAction() {
            @Override
            public void invoke(final NetOpenDoorCallback target) {
                target.onPushReply();
            }
        });
    }

    public static void setCallback(NetOpenDoorCallback targetCallback) {
        callback = targetCallback;
    }

    public static void clearCallback(NetOpenDoorCallback targetCallback) {
        // Identity check, so releasing an older coordinator cannot unregister a newer one.
        if (callback == targetCallback) {
            callback = null;
        }
    }

    private static void dispatch(final CallbackAction action) {
        // Read once, so the posted runnable calls the target seen at dispatch time even if it is
        // cleared before the runnable runs.
        final NetOpenDoorCallback target = callback;
        if (target == null) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                action.invoke(target);
            }
        });
    }

    private interface CallbackAction {
        void invoke(NetOpenDoorCallback target);
    }
}
