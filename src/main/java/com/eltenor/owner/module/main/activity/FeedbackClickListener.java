/*
 * Opens the common feedback page through ARouter when the feedback text is tapped. It passes the
 * property-service feedback type code as the feedbackType extra.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.em.common.FeedbackTypeEm;

class FeedbackClickListener implements View.OnClickListener {
    final DescriptionActivity owner;

    FeedbackClickListener(final DescriptionActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityCommonFeedback").withInt("feedbackType", FeedbackTypeEm.PropertyService.getCode()).navigation(owner.getActivity());
    }
}
