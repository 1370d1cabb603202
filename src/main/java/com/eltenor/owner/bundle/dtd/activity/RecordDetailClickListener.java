/*
 * Opens the record detail screen for this order, passing its id as the long extra "orderId", then
 * finishes the result screen so going back does not return to it.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class RecordDetailClickListener implements View.OnClickListener {
    final DtdCommitResultActivity activity;

    RecordDetailClickListener(DtdCommitResultActivity resultActivity) {
        activity = resultActivity;
    }

    @Override
    public void onClick(View v) {
        // Reads orderResult from the activity, so it relies on the "result" intent extra having
        // been present.
        ARouter.getInstance().build("/Dtd/ActivityRecordDetail")
                .withLong("orderId", activity.orderResult.getOrderId())
                .navigation(activity.getActivity());
        activity.finish();
    }
}
