/*
 * Opens the meter-fee record screen with charge records for the house selected on the main
 * activity, and passes that house's id and description as route extras.
 */
package com.eltenor.owner.module.meterfee.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.em.meterfee.MeterFeeRecordType;

class ChargeRecordClickListener implements View.OnClickListener {
    final MeterFeeMainActivity activity;

    ChargeRecordClickListener(final MeterFeeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no house selected there is no id to pass, so the click shows a toast prompt and
        // does not navigate.
        if (null == activity.selectedHouse) {
            activity.showToast("请选择房间");
            return;
        }

        ARouter.getInstance()
                .build("/App/ActivityMeterFeeRecord")
                .withLong("burId", activity.selectedHouse.getBurId())
                .withString("houseInfo", activity.selectedHouse.getHouseInfo())
                .withInt("recordType", MeterFeeRecordType.ChargeRecord.getCode())
                .navigation();
    }
}
