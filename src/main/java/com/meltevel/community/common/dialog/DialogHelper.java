package com.meltevel.community.common.dialog;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialogx.dialogs.MessageDialog;

/** The confirm dialog of DialogFactory under the name some screens use. */
public class DialogHelper {

    private DialogHelper() {
    }

    public static MessageDialog showConfirm(@NonNull AppCompatActivity context, String title, String message, String ok, String cancel) {
        return DialogFactory.showConfirmDialog(context, title, message, ok, cancel);
    }
}
