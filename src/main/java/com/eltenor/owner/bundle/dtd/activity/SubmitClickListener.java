/*
 * Sends the help form's order when submit is tapped, provided canSubmit passes; otherwise
 * canSubmit has already shown a toast or the agreement dialog.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.base.architecture.utils.CommonUtils;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;

import java.io.File;
import java.util.List;

class SubmitClickListener implements View.OnClickListener {
    final DtdHelpActivity activity;

    SubmitClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        submitOrder(v);
    }

    final void submitOrder(View v) {
        if (activity.canSubmit()) {
            String message = activity.viewBinding.etContent.getText().toString();
            DtdEditTimeRange dtdEditTimeRange = activity.buildTimeRange();
            List<File> pictures = CommonUtils.toFileList(activity.photoAdapter.getData());
            // The same payload the agreement dialog sends. The day range is turned into seconds,
            // so 23:59:59.999 becomes 23:59:59 once the division truncates.
            activity.presenter.commitOrder(
                    activity.receiveAddress,
                    activity.selectedService.getId(),
                    activity.selectedCoupons,
                    dtdEditTimeRange.getBeginMillis() / 1000,
                    dtdEditTimeRange.getEndMillis() / 1000,
                    message, pictures
            );
        }
    }
}
