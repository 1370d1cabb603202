/*
 * Fills the house password dialog's views from the card fragment's house each time the dialog
 * binds them. It chooses one of three states: code feature not opened, opened without a code, or
 * opened with a code. It also wires the set-code button to SetCodeClickListener and the close
 * button to CloseClickListener, handing each this binder so they can reach the fragment.
 */
package com.eltenor.owner.module.house2.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.StringUtils2;

class PasswordDialogBinder extends OnBindView<CustomDialog> {
    final HouseCardFragment fragment;

    PasswordDialogBinder(final HouseCardFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView passwordText = v.findViewById(R.id.password);
        LinearLayout noPasswordText = v.findViewById(R.id.noPasswordLayout);
        TextView setPasswordText = v.findViewById(R.id.setPassword);
        TextView label1 = v.findViewById(R.id.label1);
        TextView label2 = v.findViewById(R.id.label2);
        // Relies on the fragment's house being non-null; showPassword only shows this dialog after
        // checking that.
        if (fragment.mPunitHouse.isOpenHouseCode()) {
            setPasswordText.setVisibility(View.VISIBLE);
            // Only the house master can press the set or modify button; for anyone else it is
            // visible but disabled.
            setPasswordText.setEnabled(fragment.mPunitHouse.isMaster());
            if (!StringUtils2.isEmpty(fragment.mPunitHouse.getHouseCode())) {
                passwordText.setVisibility(View.VISIBLE);
                // The code is shown between a star and a hash, so a code of 1234 appears as
                // *1234#.
                passwordText.setText("*" + fragment.mPunitHouse.getHouseCode() + "#");
                noPasswordText.setVisibility(View.GONE);
                setPasswordText.setText("修改密码");
            } else {
                // The feature is open but no code is set yet, so the dialog hides the code line
                // and prompts the user to set one.
                passwordText.setVisibility(View.GONE);
                noPasswordText.setVisibility(View.VISIBLE);
                label1.setText("您尚未设置家庭密码");
                label2.setText("设置后可在门禁机上进行密码开门");
                setPasswordText.setText("设置家庭密码");
            }
        } else {
            // The feature is not opened, so there is no code line and no set button, only a note
            // to ask property management to open it.
            passwordText.setVisibility(View.GONE);
            noPasswordText.setVisibility(View.VISIBLE);
            label1.setText("未开通家庭密码");
            label2.setText("请联系物业开通家庭密码，开通后可在门禁机上进行密码开门");
            setPasswordText.setVisibility(View.GONE);
        }
        // The listener is attached in every state. While the button is GONE it cannot be clicked.
        setPasswordText.setOnClickListener(new SetCodeClickListener(PasswordDialogBinder.this));
        // The close listener gets the dialog instance it must dismiss.
        v.findViewById(R.id.close).setOnClickListener(new CloseClickListener(PasswordDialogBinder.this, dialog));
    }
}
