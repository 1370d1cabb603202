/*
 * Receives the call-push value chosen in HouseCallInfoDialog and stores it on the activity's
 * punitHouse, reaching the activity through the listener that opened the dialog.
 */
package com.eltenor.owner.module.house2.activity;

import com.eltenor.owner.module.house.dialog.HouseCallInfoDialog;

class CallPushResultCallback implements HouseCallInfoDialog.OnResultCallback {
    final CallInfoClickListener listener;

    CallPushResultCallback(CallInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int callPush) {
        listener.activity.punitHouse.setCallPush(callPush);
    }
}
