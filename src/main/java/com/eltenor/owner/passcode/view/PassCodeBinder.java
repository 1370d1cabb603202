/*
 * Binds the pass-code dialog's layout when the dialog is shown. It stores the view binding on the
 * owning PassCodeDialog, sets the title to the user's unit name and wires the close icon. It then
 * asks the presenter for the first code and schedules periodic refreshes.
 */
package com.eltenor.owner.passcode.view;

import android.view.View;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.databinding.PasscodeDialogBinding;
import com.eltenor.owner.platform.user.UserManager;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;

class PassCodeBinder extends OnBindView<CustomDialog> {

    final PassCodeDialog passCodeDialog;

    PassCodeBinder(PassCodeDialog passCodeDialog, int layoutResId) {
        super(layoutResId);
        this.passCodeDialog = passCodeDialog;
    }

    @Override
    public void onBind(CustomDialog dialog, View rootView) {
        // The binding must be set before submitPassCode runs, because the view methods that call
        // triggers all write through binding.
        passCodeDialog.binding = PasscodeDialogBinding.bind(rootView);
        User user = UserManager.getInstance().getUser();
        String communityName = "";
        if (user != null) {
            communityName = user.getPunitName();
        }
        passCodeDialog.binding.tvTitle.setText(communityName);
        passCodeDialog.binding.ivClose.setOnClickListener(new PassCodeClickListener(this));
        ClickUtils.applyPressedEffect(passCodeDialog.binding.ivClose);
        passCodeDialog.presenter.submitPassCode();
        passCodeDialog.startRefresh();
    }
}
