/*
 * Handles the OK button of the delete-confirmation dialog by passing the current house member's
 * id, punit id and bur id to the activity's presenter.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

class ConfirmDeleteListener implements OnDialogButtonClickListener<MessageDialog> {
    final DeleteClickListener listener;

    ConfirmDeleteListener(final DeleteClickListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onClick(final MessageDialog dialog, View v) {
        // The presenter and the member are both read when the click happens, so the values sent
        // are whatever the activity holds at that moment.
        listener.activity.presenter.updateFace(listener.activity.getHouseMember().getId(), listener.activity.getHouseMember().getPunitId(),String.valueOf(listener.activity.getHouseMember().getBurId()));
        // Returning false lets DialogX close the dialog after the click.
        return false;
    }
}
