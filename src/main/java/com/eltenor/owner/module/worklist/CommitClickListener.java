/*
 * Sends the evaluation for the activity's current job and unit to the evaluate presenter, then
 * dismisses the dialog. The payload is the star level as text plus the trimmed comment. The star
 * level is read from the activity at click time, so it holds the last star tapped, or 5 if none
 * was.
 */
package com.eltenor.owner.module.worklist;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class CommitClickListener implements View.OnClickListener{
    final EditText repairEdit;
    final AlertDialog dialog;
    final WorkDetailActivity activity;

    CommitClickListener(final WorkDetailActivity activity, final EditText repairEdit, final AlertDialog dialog) {
        this.activity = activity;
        this.repairEdit = repairEdit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.evaluatePresenter.submitEvaluate(activity.jobId, activity.punitId, "" + activity.starRating, repairEdit.getText().toString().trim());
        dialog.dismiss();
    }
}
