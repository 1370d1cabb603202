/*
 * Close-button listener that reaches the owning dialog through the binder and dismisses it, which
 * runs its dismiss cleanup.
 */
package com.eltenor.owner.module.visitor.dialog;

import android.view.View;

class BindClickListener implements View.OnClickListener {

    final DialogViewBinder binder;


    BindClickListener(DialogViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        binder.dialog.dismissDialog();
    }
}
