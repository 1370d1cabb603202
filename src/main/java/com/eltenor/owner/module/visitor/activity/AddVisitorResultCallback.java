/*
 * Receives the add-visitor screen's result and, on success, shows the returned visitor record in a
 * VisitorCodeDialog over the activity that launched the screen.
 */
package com.eltenor.owner.module.visitor.activity;

import android.app.Activity;
import android.content.Intent;

import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.visitor.dialog.VisitorCodeDialog;
import com.meltevel.community.common.result.ActivityOnResultKit;

class AddVisitorResultCallback implements ActivityOnResultKit.ActivityCallback {
    final AddVisitorClickListener listener;

    AddVisitorResultCallback(AddVisitorClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // A cancelled or other non-OK result shows nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The record arrives as a Serializable extra under the key "data".
        VisitorRecordResult result = (VisitorRecordResult) data.getSerializableExtra("data");
        VisitorCodeDialog.show(listener.activity.getAppCompat(), result);
    }
}
