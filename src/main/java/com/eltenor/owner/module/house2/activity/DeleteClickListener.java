/*
 * Click handler for the delete-member row. A click opens a confirmation dialog that names the
 * member. Its OK button is wired to a ConfirmDeleteListener, which keeps this listener so it can
 * reach back to the activity.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.meltevel.community.common.dialog.DialogFactory;

class DeleteClickListener implements View.OnClickListener {
    /**
     * This field is package-visible so that ConfirmDeleteListener can reach the activity's
     * presenter and house member through it.
     */
    final House2MemberUpdateFaceActivity activity;
    DeleteClickListener(final House2MemberUpdateFaceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        showDeleteConfirm();
    }

    private void showDeleteConfirm() {
        MessageDialog messageDialog = DialogFactory.showConfirmDialog(activity.getAppCompat(), AppConfig.AppName, String.format("确定要删除%s？", activity.getHouseMember().getPname()), activity.getString(R.string.confirm), activity.getString(R.string.text_cancel));
        // The handler is attached only to the OK button. The prompt fills the member's name into
        // the %s of the confirm text.
        messageDialog.setOkButton(new ConfirmDeleteListener(this));
    }
}
