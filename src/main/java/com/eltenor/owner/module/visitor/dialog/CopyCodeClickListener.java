/*
 * Copies the displayed pass password, including its * and # marks, to the clipboard and confirms
 * with a toast. It is attached only in the QR-code view.
 */
package com.eltenor.owner.module.visitor.dialog;

import android.view.View;

import com.eltenor.owner.utils.ClipboardUtils;
import com.meltevel.community.common.dialog.ToastHelper;

class CopyCodeClickListener implements View.OnClickListener {

    final VisitorCodeDialog dialog;

    CopyCodeClickListener(VisitorCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClipboardUtils.copyText(dialog.activity, dialog.binding.passwordText.getText().toString());
        ToastHelper.show("通行密码已复制到剪贴板");
    }

}
