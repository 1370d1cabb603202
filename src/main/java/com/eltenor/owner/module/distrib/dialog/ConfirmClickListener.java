/*
 * Handles the confirm tap by reading the edited link text from the dialog's bound view and handing
 * it to the dialog's confirm listener.
 */
package com.eltenor.owner.module.distrib.dialog;

import android.view.View;

import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.StringUtils2;

class ConfirmClickListener implements View.OnClickListener {

    final DistribClipboardRecDialog dialog;

    ConfirmClickListener(DistribClipboardRecDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String link = dialog.binding.etContent.getText().toString();
        // Empty input shows a short toast and stops; this handler never dismisses the dialog
        // itself.
        if (StringUtils2.isEmpty(link)) {
            ToastUtils.showShort("转链链接不能为空");
            return;
        }
        // With no listener set, a valid tap does nothing.
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm(link);
        }
    }

}
