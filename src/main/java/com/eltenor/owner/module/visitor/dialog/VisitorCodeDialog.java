/*
 * Shows a visitor pass in a popup, either as a QR code with a password and validity time or as a
 * car plate, depending on which one the record carries. showVisitorCode builds the dialog, and the
 * constructor resolves the code type right away. The dialog is shown only when a type is found.
 * When the layout is bound, DialogViewBinder fills binding and calls bindQrCodeView or
 * bindCarPlateView. In the QR branch the presenter loads the code content, which comes back
 * through showQrCode or showError, and a LoadService wraps the image for loading, error and retry
 * states. Dismissing the dialog restores the window setting and destroys the presenter.
 */
package com.eltenor.owner.module.visitor.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.databinding.VisitorCodeDialogBinding;
import com.eltenor.owner.em.visitor.VisitorCodeTypeEm;
import com.eltenor.owner.module.visitor.contract.VisitorCodeContract;
import com.eltenor.owner.visitor.presenter.VisitorCodePresenter;
import com.eltenor.owner.utils.StatusBarUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.meltevel.community.common.dialog.ToastHelper;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

public class VisitorCodeDialog implements VisitorCodeContract.View {

    /**
     * Stays null until DialogViewBinder binds the inflated layout; every bind and show method
     * below reads it, so none of them may run before that bind.
     */
    VisitorCodeDialogBinding binding;
    private CustomDialog dialog;
    AppCompatActivity activity;
    VisitorRecordResult record;
    /**
     * Null when the record is missing or has neither a QR message nor a car plate; in that case
     * nothing else is created.
     */
    VisitorCodeTypeEm codeType;
    /**
     * Set only by bindQrCodeView, which is why every use of it is null-checked.
     */
    private LoadService loadService;
    private VisitorCodePresenter presenter;
    private StatusBarUtils windowHelper;

    @Override
    public Context getViewContext() {
        return activity;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return activity;
    }

    public VisitorCodeDialog(AppCompatActivity activity, VisitorRecordResult record) {
        this.activity = activity;
        this.record = record;
        // Setup runs inside the constructor, so codeType, dialog and presenter are settled as soon
        // as construction returns.
        initDialog();
    }

    private void initDialog() {
        resolveCodeType();
        // With no type, dialog, presenter and windowHelper stay null, and showDialog and
        // dismissDialog become no-ops.
        if (codeType == null) return;
        // window setting applied while the dialog is shown, restored on dismiss
        windowHelper = new StatusBarUtils(activity.getWindow());
        windowHelper.apply(140);

        presenter = new VisitorCodePresenter(this);

        dialog = CustomDialog.build(new DialogViewBinder(this, R.layout.visitor_code_dialog))
                .setCancelable(false)
                .setMaskColor(Color.parseColor("#8D000000"));
        // The dismiss callback undoes both side effects of setup: the window change and the
        // presenter.
        dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog dialog) {
                super.onDismiss(dialog);
                if (windowHelper != null) {
                    windowHelper.restore();
                }
                releasePresenter();
            }
        });
    }

    /**
     * The QR message takes precedence over the plate, so a record with both becomes QRCode; a
     * record with neither leaves codeType null.
     */
    private void resolveCodeType() {
        if (record == null) return;
        if (!StringUtils2.isEmpty(record.getQRCodeMsg())) {
            codeType = VisitorCodeTypeEm.QRCode;
        } else if (!StringUtils2.isEmpty(record.getCarPlate())) {
            codeType = VisitorCodeTypeEm.CarPlate;
        }
    }


    /**
     * A car-plate pass has no password, so the copy button is hidden and sharing sends only the
     * SMS text.
     */
    final void bindCarPlateView() {
        binding.qrCodeLayout.setVisibility(View.GONE);
        binding.carPlateLayout.setVisibility(View.VISIBLE);
        binding.carPlateText.setText(record.getCarPlate());
        binding.copyButton.setVisibility(View.GONE);

        ClickUtils.applyPressedEffect(binding.shareButton);
        binding.shareButton.setOnClickListener(new SmsShareClickListener(this));
    }


    final void bindQrCodeView() {
        binding.qrCodeLayout.setVisibility(View.VISIBLE);
        binding.carPlateLayout.setVisibility(View.GONE);
        // The code is wrapped as "*" + code + "#", so code 1234 displays as *1234#, and the copy
        // button copies exactly this text.
        binding.passwordText.setText("*" + record.getCode() + "#");
        binding.validTimeText.setText(new StringBuffer().append("有效期：").append(record.getTime()));
        binding.copyButton.setVisibility(View.VISIBLE);

        // The image is registered before loadQrCode is called, so showQrCode and showError find
        // loadService already set; the reload handler retries with the same record.
        loadService = LoadSir.getDefault().register(binding.qrCodeImage, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadQrCode(record);
            }
        });
        presenter.loadQrCode(record);

        ClickUtils.applyPressedEffect(binding.copyButton);
        ClickUtils.applyPressedEffect(binding.shareButton);
        binding.copyButton.setOnClickListener(new CopyCodeClickListener(this));
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Nulling the field means a second dismiss does not call onDestroy again.
     */
    private void releasePresenter() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    /**
     * Returns without showing anything when the record yields no code type.
     */
    public static void showVisitorCode(AppCompatActivity activity, VisitorRecordResult record) {
        VisitorCodeDialog dialog = new VisitorCodeDialog(activity, record);
        if (dialog.codeType == null) return;
        dialog.showDialog();
    }

    /**
     * Renders the content as a square QR bitmap, pass_code_size pixels on each side, in
     * code_content colour on white; if encoding fails, it falls through to showError so the retry
     * layer appears.
     */
    @Override
    public final void showQrCode(String content) {
        int passCodeSize = activity.getResources().getDimensionPixelSize(R.dimen.pass_code_size);
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(ContextCompat.getColor(activity, R.color.code_content))
                .create();
        try {
            Bitmap qrCodeBitmap = ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, passCodeSize, passCodeSize, options);
            binding.qrCodeImage.setImageBitmap(qrCodeBitmap);
            if (loadService != null) {
                loadService.showSuccess();
            }
            binding.qrCodeImage.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            e.printStackTrace();
            showError(e.getMessage());
        }
    }

    @Override
    public final void showError(String message) {
        ToastHelper.show(message);
        // INVISIBLE rather than GONE keeps the image's space in the layout while the error layer
        // covers it.
        binding.qrCodeImage.setVisibility(View.INVISIBLE);
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);//显示错误点击重试
            // The Transport writes this message into the error layout's message_text, so the retry
            // screen shows the same text as the toast.
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView messageText = view.findViewById(R.id.message_text);
                    messageText.setText(message);
                }
            });
        }
    }

    @Override
    public final void hideLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);//显示加载中
        }
    }

    /**
     * Null-safe for a dialog whose record produced no code type.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show(activity);
        }
    }

    @Override
    public void onShowToast(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onShowProgress(String message) {

    }

    @Override
    public void onHideProgress() {

    }
}
