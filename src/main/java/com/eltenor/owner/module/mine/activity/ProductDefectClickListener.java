/*
 * Click handler that sets the owning FeedbackActivity's feedback type to ProductDefect and redraws
 * its two selection icons.
 */
package com.eltenor.owner.module.mine.activity;

import android.view.View;

import com.eltenor.owner.em.common.FeedbackTypeEm;

 class ProductDefectClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    ProductDefectClickListener(final FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.feedbackType = FeedbackTypeEm.ProductDefect;
        activity.updateTypeSelection();
    }
}
