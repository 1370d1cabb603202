/*
 * Builds a confirm dialog via DialogFactory and replaces its OK listener, so pressing OK opens the
 * /App/ActivityHouseAdd route through ARouter with the activity as navigation context.
 */
package com.eltenor.owner.house.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.DialogFactory;

public class HouseAuthDialog {
    public void showHouseAuthDialog(AppCompatActivity activity) {
        MessageDialog messageDialog = DialogFactory.showConfirmDialog(activity, "房屋认证", "请认证房屋", "认证信息", "等等再说");
        messageDialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                // 认证房屋
                ARouter.getInstance().build("/App/ActivityHouseAdd").navigation(activity);
                // Returning false lets DialogX close the dialog once navigation has started.
                return false;
            }
        });
    }
}
