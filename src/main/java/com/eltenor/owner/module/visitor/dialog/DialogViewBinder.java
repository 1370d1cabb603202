/*
 * Binds the inflated visitor-code layout into the owning VisitorCodeDialog. It sets the unit name
 * and the close button, then hands off to the QR or car-plate setup based on the resolved code
 * type.
 */
package com.eltenor.owner.module.visitor.dialog;

import android.view.View;

import com.eltenor.owner.databinding.VisitorCodeDialogBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;

class DialogViewBinder extends OnBindView<CustomDialog> {

    final VisitorCodeDialog dialog;


    DialogViewBinder(VisitorCodeDialog dialog, int layoutRes) {
        super(layoutRes);
        this.dialog = dialog;
    }


    @Override
    public void m(CustomDialog customDialog, View v) {
        // The binding is assigned first because bindQrCodeView and bindCarPlateView read
        // dialog.binding.
        dialog.binding = VisitorCodeDialogBinding.bind(v);
        dialog.binding.punitNameText.setText(dialog.record.getPunitName());
        dialog.binding.closeButton.setOnClickListener(new BindClickListener(this));
        ClickUtils.applyPressedEffect(dialog.binding.closeButton);

        // codeType is non-null here, because the dialog only builds this binder after a type was
        // resolved.
        switch (dialog.codeType) {
            case QRCode:
                dialog.bindQrCodeView();
                break;
            case CarPlate:
                dialog.bindCarPlateView();
                break;
        }
    }
}
