package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * Retry button on the "no device found" dialog; starts a new scan.
 */
class ScanRetryListener implements View.OnClickListener {
    final OpenDoorAs outer;

    ScanRetryListener(final OpenDoorAs outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(final View v) {
        doScanClick(this, v, null);
    }

    // The click's body, also run by ViewAdviceClosureOne when the click goes through an aspect.
    static final void doScanClick(ScanRetryListener listener, View v, JoinPoint joinPoint) {
        listener.outer.onGuardSelected(null, "", "");
    }
}
