/*
 * Handles the OK button of the receipt confirmation dialog. It goes through the wrapping
 * ConfirmReceiptClickListener to the activity and passes the current order's id to the presenter's
 * deleteOrder.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity.ConfirmReceiptClickListener;
import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

class ConfirmReceiptDialogListener implements OnDialogButtonClickListener<MessageDialog> {

    final ConfirmReceiptClickListener listener;

    ConfirmReceiptDialogListener(final ConfirmReceiptClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onClick(MessageDialog baseDialog, View v) {
        // The order is read at click time, so it is the order from the most recent showOrderDetail
        // call.
        listener.activity.presenter.deleteOrder(listener.activity.order.getId());
        return false;
    }

}
