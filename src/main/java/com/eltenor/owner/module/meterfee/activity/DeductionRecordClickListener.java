/*
 * Routes to the shared meter-fee record screen with the deduction record type. The same target
 * lists different records depending on the recordType extra, and the house id and description come
 * from the main activity's selection.
 */
package com.eltenor.owner.module.meterfee.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.em.meterfee.MeterFeeRecordType;

class DeductionRecordClickListener implements View.OnClickListener {
    final MeterFeeMainActivity activity;

    DeductionRecordClickListener(final MeterFeeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null selection ends the click with a toast instead of routing.
        if (null == activity.selectedHouse) {
            activity.showToast("请选择房间");
            return;
        }

        ARouter.getInstance()
                .build("/App/ActivityMeterFeeRecord")
                .withLong("burId", activity.selectedHouse.getBurId())
                .withString("houseInfo", activity.selectedHouse.getHouseInfo())
                .withInt("recordType", MeterFeeRecordType.DeductionRecord.getCode())
                .navigation();
    }
}
