/*
 * Submits the feedback form: empty remark text stops with a toast and no request, otherwise the
 * chosen type code, the text, app version name, device brand, model and SDK level, a null slot and
 * the picked photos converted to files go to the activity's presenter in that argument order.
 */
package com.eltenor.owner.module.mine.activity;

import android.os.Build;
import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.MediaFileUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.util.List;

class SubmitClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    SubmitClickListener(final FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.viewBinding.etRemark.getText().toString();
        if (StringUtils2.isEmpty(text)) {
            activity.showToast(activity.getString(R.string.please_enter_feedback_content));
            return;
        }
        List<File> imageList = MediaFileUtils.toFiles(activity.photoAdapter.getData());
        activity.presenter.submitFeedback(
                activity.feedbackType.getCode(),
                text,
                com.meltevel.community.common.util.AppUtils.getAppVersionName(),
                Build.BRAND,
                Build.MODEL,
                String.valueOf(Build.VERSION.SDK_INT),
                null,
                imageList
        );
    }
}
