/*
 * Click handler for the keypad entry: it opens the pass-code dialog through PassCodeDialog.create2
 * with the activity's context and window.
 */
package com.eltenor.owner.module.door.activity;

import android.view.View;

import com.eltenor.owner.passcode.view.PassCodeDialog;

class KeyboardClickListener implements View.OnClickListener {
    final OpenDoorMainActivity activity;

    KeyboardClickListener(final OpenDoorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 键盘
        PassCodeDialog.create2(activity.getContext(), activity.getWindow());
    }
}
