/*
 * Dismisses the dialog it was built with when its view is tapped. Whatever the user typed or rated
 * is discarded, and no request is sent.
 */
package com.eltenor.owner.module.worklist;

import android.app.AlertDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final WorkDetailActivity activity;

    CancelClickListener(final WorkDetailActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
