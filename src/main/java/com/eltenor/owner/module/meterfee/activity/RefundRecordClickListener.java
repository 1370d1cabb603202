/*
 * Sends the user to the meter-fee record screen filtered to refunds, using the main activity's
 * selected house for the burId and houseInfo extras.
 */
package com.eltenor.owner.module.meterfee.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.em.meterfee.MeterFeeRecordType;

class RefundRecordClickListener implements View.OnClickListener {
    final MeterFeeMainActivity activity;

    RefundRecordClickListener(final MeterFeeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same guard as the other record listeners: with no house selected, only a toast is shown.
        if (null == activity.selectedHouse) {
            activity.showToast("请选择房间");
            return;
        }

        // Only the recordType code differs from the charge and deduction listeners; the route path
        // and extra keys are the same.
        ARouter.getInstance()
                .build("/App/ActivityMeterFeeRecord")
                .withLong("burId", activity.selectedHouse.getBurId())
                .withString("houseInfo", activity.selectedHouse.getHouseInfo())
                .withInt("recordType", MeterFeeRecordType.RefundRecord.getCode())
                .navigation();
    }
}
