/*
 * A task that FloorDialogBinder posts with a 500 ms delay to give input focus to the floor-entry
 * field.
 */
package com.eltenor.owner.module.stairs;

import android.widget.EditText;

class FocusRunnable implements Runnable {
    final FloorDialogBinder binder;
    final EditText editText;
    FocusRunnable(FloorDialogBinder binder, EditText editText) {
        this.binder = binder;
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.requestFocus();
    }
}
