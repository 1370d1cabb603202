/*
 * Shows a house's family password state in a centred DialogX CustomDialog. Once the layout is
 * bound, updateCodeView picks one of three states from the house's open flag and stored code.
 * Clicks on g go to HouseCodeEditClickListener, which opens the edit screen and, through
 * HouseCodeEditResultCallback, writes the new code into house, calls updateCodeView again and
 * notifies callback. The package-private fields exist so those two classes can reach the activity,
 * house and callback.
 */
package com.eltenor.owner.module.house.widget;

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

/**
 * 家庭密码设置弹框
 */
public class HouseCodeDialog extends CustomDialog {

    /**
     * Package-private so HouseCodeEditClickListener can start the editor from this activity.
     */
    AppCompatActivity activity;
    /**
     * Read by the listener as the "data" extra and written by the result callback, so caller,
     * dialog and editor share one object.
     */
    PunitHouse house;
    /**
     * Invoked by HouseCodeEditResultCallback after a successful edit; it is never null-checked, so
     * callers must pass one.
     */
    OnHouseCodeChangedCallback callback;

    private DialogHousePasswordBinding binding;

    public HouseCodeDialog(AppCompatActivity activity, PunitHouse house, OnHouseCodeChangedCallback callback) {
        this.activity = activity;
        this.house = house;
        this.callback = callback;

        setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_house_password) {
            @Override
            public void m(CustomDialog dialog, View v) {
                // Must precede the three calls below, which all read views through binding.
                binding = DialogHousePasswordBinding.bind(v);

                applyClickThrottle();
                setListeners();
                refreshView();
            }
        });
        setAlign(ALIGN.CENTER);
        r8(false);
        C8(Color.parseColor("#8D000000"));
        j8(false);
    }

    private void refreshView() {
        updateCodeView();
    }

    private void setListeners() {
        // Despite its name, onEditClicked only calls v7; editing starts from g.
        binding.b.setOnClickListener(this::onEditClicked);
        // The listener keeps this dialog so it can reach activity, house and callback when
        // clicked.
        binding.g.setOnClickListener(new HouseCodeEditClickListener(this));
    }

    /**
     * 控件点击防抖动
     */
    private void applyClickThrottle() {
        ClickUtils.throttle(binding.b);
        ClickUtils.throttle(binding.g);
    }

    /**
     * Requires binding to exist, so it is safe only after the bind callback. Examples: open with
     * code 1234 shows *1234# and the label 修改密码; open with an empty code shows the not-set prompt;
     * not open hides g and shows the contact-property prompt.
     */
    final void updateCodeView() {
        if (house.isOpenHouseCode()) {
            binding.g.setVisibility(View.VISIBLE);
            // g stays visible for non-masters but cannot be clicked.
            binding.g.setEnabled(house.isMaster()); // 副业主不能编辑密码

            if (!StringUtils2.isEmpty(house.getHouseCode())) {
                binding.f.setVisibility(View.VISIBLE);
                // The code is wrapped as * code #, e.g. 5678 becomes *5678#.
                binding.f.setText("*" + house.getHouseCode() + "#");
                binding.e.setVisibility(View.GONE);
                binding.g.setText("修改密码");
            } else {
                binding.f.setVisibility(View.GONE);
                binding.e.setVisibility(View.VISIBLE);
                binding.c.setText("您尚未设置家庭密码");
                binding.d.setText("设置后可在门禁机上进行密码开门");
                binding.g.setText("设置家庭密码");
            }
        } else {
            binding.f.setVisibility(View.GONE);
            binding.e.setVisibility(View.VISIBLE);
            binding.c.setText("未开通家庭密码");
            binding.d.setText("请联系物业开通家庭密码，开通后可在门禁机上进行密码开门");

            // With the feature closed there is nothing to edit, so g is hidden rather than
            // disabled.
            binding.g.setVisibility(View.GONE);
        }
    }

    private void onEditClicked(View view) {
        v7();
    }

    public interface OnHouseCodeChangedCallback {
        void onHouseCodeChanged(PunitHouse house, String code);
    }
}
