/*
 * After the survey dialog reports a successful commit, asks the fragment's presenter, reached
 * through the click listener, to reload the survey info so the marker and the dialog data follow.
 */
package com.eltenor.owner.module.main.fragment;

import com.eltenor.owner.module.main.view.PunitServiceEvaluateDialog;

class EvaluateFeedbackCallback implements PunitServiceEvaluateDialog.OnCommitPunitFeedbackSuccessCallback {

    final EvaluateClickListener clickListener;

    EvaluateFeedbackCallback(EvaluateClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onSuccess() {
        clickListener.fragment.mPresenter.getPunitServiceEvaluateInfo();
    }
}
