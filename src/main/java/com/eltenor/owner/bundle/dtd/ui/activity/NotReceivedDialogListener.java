/*
 * Handles the OK button of the not-received confirmation dialog. It goes through the wrapping
 * NotReceivedClickListener to the activity and passes the current order's id to the presenter's
 * loadOrderDetail.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity.NotReceivedClickListener;
import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

class NotReceivedDialogListener implements OnDialogButtonClickListener<MessageDialog> {

    final NotReceivedClickListener listener;

    NotReceivedDialogListener(final NotReceivedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onClick(MessageDialog baseDialog, View v) {
        // The order is read when the button is pressed, so it must have been set by an earlier
        // showOrderDetail call.
        listener.activity.presenter.loadOrderDetail(listener.activity.order.getId());
        return false;
    }
}
