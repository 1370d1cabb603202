package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * 蓝牙开门失败时，点击  重新开门
 */
class OpenRetryListener implements View.OnClickListener {
    /**
     * Retry for an open error; reopens the door last chosen, which may be null.
     */
    final OpenDoorAs outer;

    OpenRetryListener(final OpenDoorAs outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(final View v) {
        doOpenRetry(this, v, null);
    }

    // The click's body, also run by ViewAdviceClosureTwo when the click goes through an aspect.
    static final void doOpenRetry(OpenRetryListener listener, View v, JoinPoint joinPoint) {
        listener.outer.onGuardFound(listener.outer.mGuardMac, "", "");
    }
}
