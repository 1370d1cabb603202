/*
 * Opens the common feedback screen through ARouter, with feedbackType set to the property-service
 * code and the activity it was built with as the navigation context. PropertyContactActivity
 * attaches it to its feedback view.
 */
package com.eltenor.owner.module.property.activity.contact;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.em.common.FeedbackTypeEm;

class FeedbackClickListener implements View.OnClickListener {
    final PropertyContactActivity activity;

    FeedbackClickListener(PropertyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityCommonFeedback")
                .withInt("feedbackType", FeedbackTypeEm.PropertyService.getCode())
                .navigation(activity.getActivity());
    }
}
