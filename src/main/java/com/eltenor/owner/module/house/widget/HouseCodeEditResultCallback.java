/*
 * Receives the password editor's result and pushes it into the dialog that started the editor. On
 * RESULT_OK it stores the returned "code" extra in the shared house, refreshes the dialog's view
 * and then tells the dialog's callback.
 */
package com.eltenor.owner.module.house.widget;

import android.app.Activity;
import android.content.Intent;

import com.meltevel.community.common.result.ActivityOnResultKit;

// 房屋密码编辑返回结果回调
class HouseCodeEditResultCallback implements ActivityOnResultKit.ActivityCallback {
    final HouseCodeEditClickListener listener;

    HouseCodeEditResultCallback(HouseCodeEditClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // Cancelled or failed edits leave the house, the view and the callback untouched.
        if (resultCode != Activity.RESULT_OK) return;

        String code = data.getStringExtra("code");
        // The house is updated first so that both updateCodeView and the callback see the new
        // code.
        listener.dialog.house.setHouseCode(code);
        // Relies on the dialog's binding still existing when the result arrives.
        listener.dialog.updateCodeView();
        listener.dialog.callback.onHouseCodeChanged(listener.dialog.house, code);
    }
}
