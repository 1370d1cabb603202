package com.eltenor.owner.platform.door;

import android.view.View;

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
        outer.onGuardFound(outer.mGuardMac, "", "");
    }
}
