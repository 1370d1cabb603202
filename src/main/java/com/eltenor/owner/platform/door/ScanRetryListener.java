package com.eltenor.owner.platform.door;

import android.view.View;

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
        outer.onGuardSelected(null, "", "");
    }
}
