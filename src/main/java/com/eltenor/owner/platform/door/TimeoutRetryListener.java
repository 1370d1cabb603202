package com.eltenor.owner.platform.door;

import android.view.View;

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
        OpenDoorAs outer = timeout.getOuter();
        outer.onGuardFound(outer.mGuardMac, "", "");
    }
}
