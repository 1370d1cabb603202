/*
 * Handles the cancel button of the timeout dialog built by OpenTimeoutListener. It dismisses the
 * shared dialog, cancels the presenter's timer if one is set, and shows floor info from the
 * floorBean, dchName and fnum that the timeout listener captured.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import com.eltenor.owner.utils.DialogUtil;

class CancelClickListener implements View.OnClickListener {
    final OpenTimeoutListener timeoutListener;
    CancelClickListener(OpenTimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.getInstance().dismissDialog();
        if (timeoutListener.presenter.timer != null) {
            timeoutListener.presenter.timer.cancel();
        }

        ((TakeStairsView) timeoutListener.presenter.view).showFloorInfo(timeoutListener.floorBean, timeoutListener.dchName, timeoutListener.fnum);
    }
}
