/*
 * Closes the floor-entry dialog. It hides the presenter's keyboard, then dismisses the dialog,
 * whose dismiss callback in showKeyboardDialog releases the keyboard and clears the presenter's
 * field.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

class CloseClickListener implements View.OnClickListener {
    final FloorDialogBinder binder;
    final CustomDialog dialog;
    CloseClickListener(FloorDialogBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        binder.presenter.keyboard.hide();
        dialog.dismiss();
    }
}
