package com.eltenor.owner.module.pay.park.activity;

import android.view.View;

/**
 * Reloads the fee records; repeated clicks are throttled by the click aspect.
 */
class ThrottleClickListener implements View.OnClickListener {

    final PFRecordActivity activity;

    ThrottleClickListener(final PFRecordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Repeats the initial request with 0L and shows progress. It reads presenter, so initData
        // must already have set it.
        activity.presenter.requestRecords(0L);
        activity.onShowProgress("");
    }
}
