/*
 * Bottom dialog that shows a captcha image and a numeric code field and hands the entered code,
 * with the captcha id, to a VCodeVerifyConfirmListener. The views exist only once the dialog
 * builds its custom view and calls onBind; then the binding is created, views set up, the three
 * click listeners attached and the first captcha loaded. Refresh replaces verifyData, confirm
 * reads it, and back dismisses.
 */
package com.eltenor.owner.platform.vcode.ui.dialog;

import android.graphics.Color;
import android.text.InputType;
import android.text.method.TextKeyListener;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.eltenor.owner.platform.vcode.R;
import com.eltenor.owner.platform.vcode.bean.VCodeVerifyData;
import com.eltenor.owner.platform.vcode.databinding.VcodeDialogVerifyBinding;
import com.eltenor.owner.platform.vcode.listener.VCodeVerifyConfirmListener;
import com.eltenor.owner.platform.vcode.request.VCodeVerifyDataFactory;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.StringUtils2;

public class VCodeVerifyDialog extends BottomDialog {
    private AppCompatActivity activity;
    VcodeDialogVerifyBinding binding;
    VCodeVerifyData verifyData;
    private String confirmText;
    VCodeVerifyConfirmListener confirmListener;

    public VCodeVerifyDialog(AppCompatActivity appCompat) {
        this(appCompat, null);
    }

    public VCodeVerifyDialog(AppCompatActivity appCompat, String confirmText) {
        this.activity = appCompat;
        this.confirmText = confirmText;
        // The mask is black with alpha 0x8D, that is 141 of 255, about 55 percent opaque.
        setMaskColor(Color.parseColor("#8D000000"));//设置遮罩的颜色
        setCancelable(false);
        setCustomView(new OnBindView<BottomDialog>(R.layout.vcode_dialog_verify) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                // binding stays null until here, so methods that touch it, such as setErrorText
                // and loadCaptcha, must not run before the view is bound.
                binding = VcodeDialogVerifyBinding.bind(v);
                initViews();
                bindClickListeners();
                /**
                 * 加载验证码
                 */
                loadCaptcha();
            }
        });
    }

    /**
     * 校验信息
     */
    final boolean checkInput() {
        String code = binding.etCode.getText().toString();

        // Checked before the text, so a missing captcha is reported even when a code was typed.
        if (verifyData == null) {
            PopTipHelper.showPopTip("未获取到验证码信息");
            return false;
        }

        if (StringUtils2.isEmpty(code)) {
            PopTipHelper.showPopTip("请输入验证码");
            return false;
        }
        return true;
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(new BackClickListener(this));
        binding.ivCode.setOnClickListener(new RefreshClickListener(this));
        binding.tvCommit.setOnClickListener(new ConfirmClickListener(this));
    }

    private void initViews() {
        // Text that StringUtils2 treats as empty falls back to 确定.
        if (StringUtils2.isEmpty(confirmText)) {
            confirmText = "确定";
        }
        binding.tvCommit.setText(confirmText);
        binding.etCode.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false) {
            @Override
            public int getInputType() {
                // Reports a number input type, so the soft keyboard is asked for digits.
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
    }

    public void loadCaptcha() {
        // A new id on each call replaces the previous one; confirm then sends this id.
        verifyData = VCodeVerifyDataFactory.createVerifyData();
        // Glide ties the request to the activity's lifecycle and loads the URL as a bitmap into
        // the captcha image.
        Glide.with(activity)
                .asBitmap()
                .load(verifyData.getPicUrl())
                .into(binding.ivCode);
    }

    public VCodeVerifyDialog setConfirmListener(VCodeVerifyConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public VCodeVerifyDialog show() {
        super.show();
        return this;
    }

    public VCodeVerifyDialog setErrorText(String errorText) {
        // Non-empty text is shown; otherwise the field is cleared and made INVISIBLE, which keeps
        // its space in the layout.
        if (!StringUtils2.isEmpty(errorText)) {
            binding.tvErrorInfo.setText(errorText);
            binding.tvErrorInfo.setVisibility(View.VISIBLE);
        } else {
            binding.tvErrorInfo.setText("");
            binding.tvErrorInfo.setVisibility(View.INVISIBLE);
        }
        return this;
    }
}
