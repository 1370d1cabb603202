/*
 * Submits the order when the form passes validateInput.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;

import java.io.File;
import java.util.List;

class SubmitOrderClickListener implements View.OnClickListener {
    final DtdTakeAwayActivity activity;

    SubmitOrderClickListener(final DtdTakeAwayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // validateInput toasts the first missing field or, when only the agreement is missing,
        // opens the agreement dialog, which submits by itself after acceptance.
        if (activity.validateInput()) {
            // The remark is sent as typed; validateInput has already rejected one for which t0.g
            // holds.
            String remark = activity.viewBinding.remarkInput.getText().toString();

            DtdEditTimeRange timeRange = activity.buildTimeRange();
            List<File> pictures = AppUtils.toFiles(activity.pictureAdapter.getData());
            // The day range from buildTimeRange is sent as whole seconds; for example, an end of
            // 86,399,999 ms becomes 86,399. Photos are turned into files by AppUtils.toFiles.
            this.activity.presenter.submitTakeAwayOrder(activity.receiveAddress, activity.serviceSite, activity.service.getId(), activity.serviceRule.getId(),
                    activity.count, activity.selectedCoupons, timeRange.getBeginMillis() / 1000, timeRange.getEndMillis() / 1000, remark, pictures);
        }
    }
}
