/*
 * Click handler that sets the owning FeedbackActivity's feedback type to PropertyService and
 * redraws its two selection icons through updateTypeSelection.
 */
package com.eltenor.owner.module.mine.activity;

import android.view.View;

import com.eltenor.owner.em.common.FeedbackTypeEm;

class PropertyServiceClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    PropertyServiceClickListener(final FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.feedbackType = FeedbackTypeEm.PropertyService;
        activity.updateTypeSelection();
    }
}
