/*
 * Centered, cancelable dialog that shows a given text in an editable field and reports the edited
 * text on confirm. Views are bound lazily in the onBind callback, which also wires the package's
 * close and confirm listeners. Those listeners read the package-private binding and
 * confirmListener fields directly.
 */
package com.eltenor.owner.module.distrib.dialog;

import android.graphics.Color;
import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.databinding.DistribDialogClipboardRecBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;

public class DistribClipboardRecDialog extends CustomDialog {
    OnDistribConfirmListener confirmListener;
    DistribDialogClipboardRecBinding binding;
    private String content;

    public DistribClipboardRecDialog(String content) {
        this.content = content;

        setCustomView(new OnBindView<CustomDialog>(R.layout.distrib_dialog_clipboard_rec) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // binding is set only here, so setContent and both click listeners depend on the
                // view having been bound first.
                binding = DistribDialogClipboardRecBinding.bind(v);
                applyClickThrottle();
                initClickListeners();
                // The constructor's content is applied here, once the field exists.
                initContent();
            }
        });
        setAlign(CustomDialog.ALIGN.CENTER);
        setCancelable(true);
        setMaskColor(Color.parseColor("#8D000000"));
    }

    private void initContent() {
        binding.etContent.setText(content);
    }

    private void initClickListeners() {
        binding.ivClose.setOnClickListener(new CancelClickListener(this));
        binding.tvConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    private void applyClickThrottle() {
        ClickUtils.applyClickEffect(binding.ivClose);
        ClickUtils.applyClickEffect(binding.tvConfirm);
    }

    public void setConfirmListener(OnDistribConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Unlike the constructor argument, this writes straight into the field, so it needs the view
     * already bound.
     */
    public void setContent(String content) {
        binding.etContent.setText(content);
    }

    public interface OnDistribConfirmListener {
        void onConfirm(String content);
    }
}
