/*
 * Handles the OK button of the delete face dialog by asking the info page's presenter to act
 * according to the page's mode.
 */
package com.eltenor.owner.module.face.activity;

import android.view.View;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

class DeleteConfirmListener implements OnDialogButtonClickListener<MessageDialog> {

    final DeletePicClickListener listener;

    DeleteConfirmListener(DeletePicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onClick(MessageDialog dialog, View v) {
        // User mode reloads face info. HouseMember mode queries the member's face status by its
        // ids, where getId() must parse as a long. Other modes such as Readonly do nothing.
        switch (listener.activity.mode) {
            case User:
                listener.activity.facePresenter.loadFaceInfo();
                break;

            case HouseMember:
                listener.activity.facePresenter.queryFaceStatus(
                        listener.activity.houseMember.getPunitId(),
                        listener.activity.houseMember.getBurId(),
                        Long.parseLong(listener.activity.houseMember.getId())
                );
                break;
            default:
                break;
        }
        // Returning false lets DialogX close the dialog after the click.
        return false;
    }
}
