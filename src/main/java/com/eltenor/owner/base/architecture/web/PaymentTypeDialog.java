/*
 * Payment-method dialog built on CustomDialog. The constructor registers a bind callback for
 * payment_dialog_type and sets display options; when the callback runs, it binds the views,
 * debounces them and wires the cancel, WeChat and Alipay clicks. Each payment click asks the
 * stored listener first. Because the listener field is read at click time, setListener takes
 * effect whenever it is called.
 */
package com.eltenor.owner.base.architecture.web;

import android.graphics.Color;
import android.view.View;

import com.eltenor.owner.base.architecture.R;
import com.eltenor.owner.base.architecture.databinding.PaymentDialogTypeBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;

/**
 * 支付选择弹窗
 */
public class PaymentTypeDialog extends CustomDialog {

    private PaymentDialogTypeBinding binding;
    OnPaymentTypeClickListener listener;

    public PaymentTypeDialog(OnPaymentTypeClickListener listener) {
        this.listener = listener;
        // binding stays null until this callback runs, so debounceClicks and bindListeners must
        // only be called from it.
        setCustomView(new OnBindView<CustomDialog>(R.layout.payment_dialog_type) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = PaymentDialogTypeBinding.bind(v);
                debounceClicks();
                bindListeners();
            }
        });
        setAlign(ALIGN.CENTER);
        setCancelable(true);
        setMaskColor(Color.parseColor("#8D000000"));
    }

    /**
     * 绑定点击监听器
     */
    private void bindListeners() {
        // Cancel always dismisses, with no listener check. The payment listeners get the dialog
        // itself so they can read listener and dismiss it on their own.
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.payWx.setOnClickListener(new WxClickListener(this));
        binding.payAlipay.setOnClickListener(new AlipayClickListener(this));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void debounceClicks() {
        ClickUtils.applyDebouncing(binding.tvCancel);
        ClickUtils.applyDebouncing(new View[]{binding.payWx, binding.payAlipay});
    }

    public void setListener(OnPaymentTypeClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returning false from either method ends the click before v7 is called. Returning true, or
     * having no listener at all, lets it go on to v7.
     */
    public interface OnPaymentTypeClickListener {
        /**
         * 点击了微信支付
         */
        boolean confirmWx();

        /**
         * 点击了支付宝支付
         */
        boolean confirmAlipay();
    }
}
