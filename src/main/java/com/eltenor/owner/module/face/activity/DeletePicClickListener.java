/*
 * Shows the confirm dialog for removing the face photo and attaches DeleteConfirmListener to its
 * OK button, which then calls the info page's presenter.
 */
package com.eltenor.owner.module.face.activity;

import android.view.View;

import com.eltenor.owner.R;
import com.meltevel.community.common.dialog.DialogFactory;

class DeletePicClickListener implements View.OnClickListener {

    final PeopleFaceInfoActivity activity;

    DeletePicClickListener(PeopleFaceInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 显示删除开门头像确认框
     */
    @Override
    public void onClick(View v) {
        // Title and message are fixed Chinese text and the button labels come from string
        // resources. Only the OK button gets a listener here.
        DialogFactory.showConfirmDialog(activity.getAppCompat(),
                "删除开门头像",
                "确定要删除开门头像信息吗，当前账号关联的房屋开门头像都会被删除",
                activity.getString(R.string.confirm),
                activity.getString(R.string.text_cancel))
                .setOkButton(new DeleteConfirmListener(this));
    }
}
