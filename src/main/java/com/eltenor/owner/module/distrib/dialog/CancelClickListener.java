/*
 * Closes the clipboard link dialog when its close icon is tapped, by dismissing the dialog it was
 * given.
 */
package com.eltenor.owner.module.distrib.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final DistribClipboardRecDialog dialog;

    CancelClickListener(DistribClipboardRecDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
