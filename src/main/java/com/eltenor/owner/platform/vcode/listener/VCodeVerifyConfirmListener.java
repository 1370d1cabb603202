/*
 * Callback receiving the dialog, captcha id and entered code on confirm.
 */
package com.eltenor.owner.platform.vcode.listener;

import com.kongzue.dialogx.dialogs.BottomDialog;

public interface VCodeVerifyConfirmListener {
    void onConfirm(BottomDialog dialog, String codeId, String code);
}
