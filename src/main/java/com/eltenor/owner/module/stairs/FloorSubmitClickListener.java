/*
 * Handles the submit button of the floor-entry dialog. An empty entry only shows a toast and
 * leaves the dialog open. Otherwise the dialog closes and, if Bluetooth or the network is on, the
 * typed floor and the unit go to the presenter's confirmFloor.
 */
package com.eltenor.owner.module.stairs;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.eltenor.owner.utils.NetworkUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.meltevel.community.common.dialog.PopTipHelper;

class FloorSubmitClickListener implements View.OnClickListener {
    final FloorDialogBinder binder;
    final EditText editText;
    final CustomDialog dialog;

    FloorSubmitClickListener(FloorDialogBinder binder, EditText editText, CustomDialog dialog) {
        this.binder = binder;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ((TakeStairsView) binder.presenter.view).showToast("请输入楼层");
        } else {
            dialog.dismiss();
            // The dialog is already dismissed at this point, so when neither is available the
            // typed floor is dropped and only a tip is shown.
            if (!binder.presenter.isBluetoothEnabled() && !NetworkUtil.isNetworkAvailable(binder.presenter.activity)) {
                PopTipHelper.showPopTip("请开启蓝牙或者网络");
                return;
            }
            binder.presenter.confirmFloor(binder.unitBean, text);
        }
    }
}
