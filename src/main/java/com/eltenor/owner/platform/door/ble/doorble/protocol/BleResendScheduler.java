/*
 * Drives repeated writes of one BLE characteristic from a single Android CountDownTimer.
 * startResend stores the target gatt and characteristic, builds the timer on its first call only,
 * and starts it. Each tick counts up and calls ResendAction on the second and third counted ticks,
 * so one run resends at most twice. requestRestore only sets a flag that the next tick consumes;
 * onFinish, reset and that restoring tick each clear the count.
 */
package com.eltenor.owner.platform.door.ble.doorble.protocol;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.CountDownTimer;

public final class BleResendScheduler {
    /**
     * With the default constructor these give the run length and the tick spacing, so ticks are
     * due about 600 ms apart until 1800 ms have passed.
     */
    private static final long firstDelayMs = 1800L;
    private static final long resendIntervalMs = 600L;
    private final long totalMs;
    private final long tickMs;
    private final ResendAction resendAction;
    private CountDownTimer timer;
    private int resendCount;
    /**
     * Read and cleared only inside onTick, so a restore takes effect on the next tick, not when
     * requestRestore is called.
     */
    private boolean restoring;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic characteristic;

    public interface ResendAction {
        void onResend(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }

    public BleResendScheduler(ResendAction resendAction) {
        this(firstDelayMs, resendIntervalMs, resendAction);
    }

    public BleResendScheduler(long totalMs, long tickMs, ResendAction resendAction) {
        this.totalMs = totalMs;
        this.tickMs = tickMs;
        this.resendAction = resendAction;
    }

    public int getResendCount() {
        return resendCount;
    }

    public void requestRestore() {
        restoring = true;
    }

    /**
     * Calling this again only swaps the target and restarts the same timer; resendCount is not
     * cleared here, so a count left from an earlier run carries over unless reset, onFinish or a
     * restore cleared it.
     */
    public void startResend(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        // The timer is built once, so totalMs and tickMs cannot change per call.
        if (timer == null) {
            timer = new CountDownTimer(totalMs, tickMs) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (restoring) {
                        restoring = false;
                        resendCount = 0;
                        cancelTimer();
                        new StringBuilder().append(" --->> 还原 --------> ").append(restoring)
                                .append("重发次数 ------> ").append(resendCount);
                        return;
                    }
                    // A tick with no target is skipped before counting, so it uses up neither the
                    // first-tick slot nor a resend.
                    if (BleResendScheduler.this.gatt == null || BleResendScheduler.this.characteristic == null) {
                        return;
                    }

                    resendCount++;

                    // The first tick fires right away, so only later ticks (2nd and 3rd) resend.
                    if (resendCount > 1 && resendCount <= 3) {
                        resendAction.onResend(BleResendScheduler.this.gatt, BleResendScheduler.this.characteristic);
                        new StringBuilder()
                                .append(" --->> ble data 重发----------------------")
                                .append(resendCount);
                    } else {
                        new StringBuilder()
                                .append(" --->> data 第一次 onTick 不重发----------------------")
                                .append(resendCount);
                    }
                }

                @Override
                public void onFinish() {
                    // Clearing both here means the next startResend begins counting from one
                    // again.
                    resendCount = 0;
                    restoring = false;
                    cancelTimer();
                }
            };
        }
        cancelTimer();
        timer.start();
    }

    public void reset() {
        resendCount = 0;
        restoring = false;
        cancelTimer();
    }

    /**
     * The timer object is kept after cancel, so a later startResend restarts this same instance.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
