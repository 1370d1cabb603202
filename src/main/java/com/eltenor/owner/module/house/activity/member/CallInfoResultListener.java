/*
 * Stores the result code from HouseCallInfoDialog on the activity's house through setCallPush,
 * reaching the activity through the click listener that created it.
 */
package com.eltenor.owner.module.house.activity.member;

import com.eltenor.owner.module.house.widget.HouseCallInfoDialog;

class CallInfoResultListener implements HouseCallInfoDialog.OnResultCallback {
    final CallInfoClickListener clickListener;

    CallInfoResultListener(CallInfoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(int code) {
        clickListener.activity.house.setCallPush(code);
    }
}
