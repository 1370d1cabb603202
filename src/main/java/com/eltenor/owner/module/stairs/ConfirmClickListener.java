/*
 * Handles the confirm button of the presenter's timeout dialog. It dismisses the shared dialog and
 * shows floor info from the floorBean, dchName and fnum that the presenter stored when a scan
 * picked a device.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import com.eltenor.owner.utils.DialogUtil;

class ConfirmClickListener implements View.OnClickListener {
    final TakeStairsPresenter presenter;
    ConfirmClickListener(TakeStairsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.getInstance().dismissDialog();
        ((TakeStairsView) presenter.view).showFloorInfo(presenter.floorBean, presenter.dchName, presenter.fnum);
    }
}
