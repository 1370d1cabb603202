package com.eltenor.owner.bundle.community.ui.activity;

import android.os.Build;
import android.view.View;

import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.weiget.form.widgets.InputWidget;

/**
 * Submits the feedback once the content check passes, sending the text together with the app
 * version, device brand, model and SDK level.
 */
class FeedbackSubmitListener implements View.OnClickListener {
    final CommunityFeedbackActivity activity;

    FeedbackSubmitListener(CommunityFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows its own toast and returns false on empty content, so nothing is sent.
        if (activity.validateContent()) {
            // widget 1 is the feedback content input
            InputWidget contentWidget = (InputWidget) activity.viewBinding.formContainer.getWidget(1);
            // The leading 1 is passed as is to the presenter. photoFiles may be null when no
            // picture was chosen.
            activity.presenter.submitFeedback(1, contentWidget.getEditText().getText().toString(), AppInfoUtils.getVersionName(), Build.BRAND, Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), contentWidget.getVoiceFile(), activity.photoFiles);
        }
    }
}
