/*
 * Shows a centered, non-cancelable dialog with a house's door password and a button to set or
 * change it. The layout is bound in the OnBindView callback, which applies click effects, attaches
 * listeners and draws the current state through refreshHouseCodeView. HouseCodeEditClickListener
 * handles the button, and its result callback updates house, redraws the dialog and notifies the
 * caller. That listener and its callback read the package-visible activity, house and callback
 * fields.
 */
package com.eltenor.owner.module.house.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.databinding.DialogHousePasswordBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

public class HouseCodeDialog extends CustomDialog {

    AppCompatActivity activity;
    OnHouseCodeChangedCallback callback;
    private DialogHousePasswordBinding binding;
    PunitHouse house;

    public HouseCodeDialog(AppCompatActivity activity,
                           PunitHouse house,
                           OnHouseCodeChangedCallback callback) {
        this.activity = activity;
        this.house = house;
        this.callback = callback;

        setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_house_password) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = DialogHousePasswordBinding.bind(v);
                setupThrottleClick();
                initListeners();
                initData();
            }
        });

        setAlign(ALIGN.CENTER);

        setCancelable(false);

        setMaskColor(Color.parseColor("#8D000000"));
        setAutoUnsafePlacePadding(false);
    }

    private void initData() {
        refreshHouseCodeView();
    }

    private void initListeners() {
        // onEditClick only dismisses the dialog.
        binding.close.setOnClickListener(this::onEditClick);
        binding.setPassword.setOnClickListener(new HouseCodeEditClickListener(this));
    }

    private void setupThrottleClick() {
        ClickUtils.applyClickEffect(binding.close);
        ClickUtils.applyClickEffect(binding.setPassword);
    }

    /**
     * Picks one of three states: the password feature is off, it is on without a code, or it is on
     * with a code. It reads only house, so the result callback can call it again after
     * setHouseCode to redraw.
     */
    final void refreshHouseCodeView() {
        if (house.isOpenHouseCode()) {

            binding.setPassword.setVisibility(View.VISIBLE);
            // Only the house's master can press the button; for other users it is shown disabled.
            binding.setPassword.setEnabled(house.isMaster());

            if (!StringUtils2.isEmpty(house.getHouseCode())) {
                binding.password.setVisibility(View.VISIBLE);
                // e.g. a stored code of 123456 is shown as *123456#.
                binding.password.setText("*" + house.getHouseCode() + "#");
                binding.noPasswordLayout.setVisibility(View.GONE);
                binding.setPassword.setText("修改密码");
            } else {
                binding.password.setVisibility(View.GONE);
                binding.noPasswordLayout.setVisibility(View.VISIBLE);
                binding.label1.setText("您尚未设置家庭密码");
                binding.label2.setText("设置后可在门禁机上进行密码开门");
                binding.setPassword.setText("设置家庭密码");
            }
        } else {
            // When the feature is off the button is hidden, so no edit can start from this dialog.
            binding.password.setVisibility(View.GONE);
            binding.noPasswordLayout.setVisibility(View.VISIBLE);
            binding.label1.setText("未开通家庭密码");
            binding.label2.setText("请联系物业开通家庭密码，开通后可在门禁机上进行密码开门");
            binding.setPassword.setVisibility(View.GONE);
        }
    }

    private void onEditClick(View v) {
        dismiss();
    }

    public interface OnHouseCodeChangedCallback {
        void onHouseCodeChanged(PunitHouse house, String code);
    }
}
