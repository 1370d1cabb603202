/*
 * Receives the edit screen's result. Only for RESULT_OK, it stores the returned "code" extra on
 * the dialog's house, redraws the dialog, and passes the house and code to the dialog's callback.
 */
package com.eltenor.owner.module.house.dialog;

import android.app.Activity;
import android.content.Intent;

import com.meltevel.community.common.result.ActivityOnResultKit;

class HouseCodeEditResultCallback implements ActivityOnResultKit.ActivityCallback {

    final HouseCodeEditClickListener listener;

    HouseCodeEditResultCallback(HouseCodeEditClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) return;
        String code = intent.getStringExtra("code");
        listener.dialog.house.setHouseCode(code);
        listener.dialog.refreshHouseCodeView();
        listener.dialog.callback.onHouseCodeChanged(listener.dialog.house, code);
    }
}
