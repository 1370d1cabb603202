/*
 * Handles the OK button of the cancel-order confirmation dialog. It reaches through the wrapping
 * CancelOrderClickListener to the activity and asks that activity's presenter to refund the order
 * whose id is in the activity's current order.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity.CancelOrderClickListener;
import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

class CancelOrderDialogListener implements OnDialogButtonClickListener<MessageDialog> {

    final CancelOrderClickListener listener;

    CancelOrderDialogListener(final CancelOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onClick(MessageDialog baseDialog, View v) {
        // The order is read when the button is pressed, so showOrderDetail must already have
        // stored an order, or getId() throws on null.
        listener.activity.presenter.refundOrder(listener.activity.order.getId());
        return false;
    }

}
