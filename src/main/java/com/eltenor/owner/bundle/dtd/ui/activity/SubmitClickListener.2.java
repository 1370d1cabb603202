/*
 * Submits the shopping order when the submit button is tapped, once validateInput has passed.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditShoppingBinding;

import java.io.File;
import java.util.List;

class SubmitClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    SubmitClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A failed check has already shown a toast or the agreement dialog, so this only needs to
        // stop.
        if (!activity.validateInput()) {return;}
        // 呼叫
        Double price = Double.parseDouble(((DtdActivityEditShoppingBinding) activity
                .viewBinding).etPrice.getText()
                .toString());
        String remark = ((DtdActivityEditShoppingBinding) activity.viewBinding).etRemark.getText().toString();
        DtdEditTimeRange timeRange = activity.buildTimeRange();
        List<File> picList = com.eltenor.owner.base.architecture.util.AppUtils
                .toFiles(activity.picAdapter.getData());
        // Uses the same argument order as the agreement dialog's submit. The day range is
        // converted from milliseconds to seconds.
        activity.presenter.submitShoppingOrder(activity.address,
                activity.site,
                activity.service.getId(),
                price,
                activity.selectedCoupons,
                timeRange.getBeginMillis() / 1000,
                timeRange.getEndMillis() / 1000,
                remark,
                picList);
    }
}
