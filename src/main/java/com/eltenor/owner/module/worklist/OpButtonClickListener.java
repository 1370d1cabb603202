/*
 * Handles a tap on the activity's main action button, whose effect depends on how many buttons the
 * last load returned. With more than one, it opens the action sheet. With exactly one, it acts on
 * that button's key directly: it cancels the job, or opens the evaluation dialog and hides the
 * action button until that dialog closes, or opens the payment page with the stored pay URL.
 * Unknown keys do nothing, and so does a null or empty list.
 */
package com.eltenor.owner.module.worklist;

import android.view.View;

import com.eltenor.owner.utils.MiniProgramLauncher;

class OpButtonClickListener implements View.OnClickListener {
    final WorkDetailActivity activity;

    OpButtonClickListener(final WorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.btnList != null && activity.btnList.size() > 1) {
                activity.showOpDialog();
            } else if (activity.btnList != null && activity.btnList.size() == 1) {
                String btnName = activity.btnList.get(0).getKey();
                switch (btnName) {
                    case "JOB_BTN_CANCEL":
                        activity.cancelPresenter.cancelJob(activity.jobId, activity.punitId, "");
                        break;
                    case "JOB_BTN_EVALUATE":
                        activity.showEvaluateDialog();
                        activity.bt_op.setVisibility(View.GONE);
                        break;
                    case "JOB_BTN_PAY":
                        MiniProgramLauncher.launchPayPage(activity.getContext(), activity.payUrl);
                        break;
                    default:
                        break;
                }
            }
    }
}
