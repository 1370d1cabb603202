package com.eltenor.owner.platform.door;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * 超时重试
 */
class TimeoutRetryListener implements View.OnClickListener {
    /**
     * Timeout retry. It reaches OpenDoorAs through the timer, since the listener holds only the
     * timer.
     */
    final OpenDoorAs.OpenDoorTimeout timeout;

    TimeoutRetryListener(final OpenDoorAs.OpenDoorTimeout timeout) {
        this.timeout = timeout;
    }

    @Override
    public void onClick(final View v) {
        doTimeoutRetry(this, v, null);
    }

    // The click's body, also run by ViewAdviceClosureThree when the click goes through an aspect.
    static final void doTimeoutRetry(TimeoutRetryListener listener, View v, JoinPoint joinPoint) {
        OpenDoorAs outer = listener.timeout.getOuter();
        outer.onGuardFound(outer.mGuardMac, "", "");
    }
}
