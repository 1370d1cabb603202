/*
 * Shows a visitor pass dialog for one visitor record, choosing a QR code view or a car plate view
 * from whichever field the record fills. The constructor resolves that type and builds the dialog,
 * brightness helper and presenter only when a type is found; show() then displays it. Binding the
 * layout fills the chosen view, and for a QR code the presenter is asked to load the code and
 * reports back through showCode, showEmpty or showError, which draw onto the binding set during
 * onBind. On dismissal the window brightness is restored and the presenter is destroyed.
 */
package com.eltenor.owner.visitor.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.share.ShareContent;
import com.eltenor.owner.base.architecture.share.ShareDialogFactory;
import com.eltenor.owner.base.architecture.share.SharePlatformType;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.databinding.VisitorCodeDialogBinding;
import com.eltenor.owner.em.visitor.VisitorCodeTypeEm;
import com.eltenor.owner.module.visitor.contract.VisitorCodeContract;
import com.eltenor.owner.visitor.presenter.VisitorCodePresenter;
import com.eltenor.owner.utils.ByteUtil;
import com.eltenor.owner.utils.WindowBrightness;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.LinkedHashMap;

/**
 * DESCRIPTION:访客邀请码
 */
public class VisitorCodeDialog implements VisitorCodeContract.View {
    AppCompatActivity activity;
    private CustomDialog dialog;
    private WindowBrightness brightness;
    private VisitorCodePresenter presenter;

    VisitorRecordResult result;
    VisitorCodeTypeEm codeType;

    public VisitorCodeDialog(AppCompatActivity activity, VisitorRecordResult result) {
        this.activity = activity;
        this.result = result;
        setup();
    }

    /**
     * Returns early when no code type resolves, leaving dialog, brightness and presenter null;
     * showDialog and dismiss then do nothing because both check dialog for null.
     */
    private void setup() {
        resolveCodeType();
        if (codeType == null) {
            return;
        }
        brightness = new WindowBrightness(activity.getWindow());
        // Brightness is changed here at construction, before the dialog is shown, and is put back
        // only in onDismiss below.
        brightness.setBrightness(140);//临时提供屏幕亮度
        presenter = new VisitorCodePresenter(this);
        dialog = CustomDialog.build(new VisitorCodeBindView(this, R.layout.visitor_code_dialog));
        // With cancelling disabled, the close icon's listener, which calls dismiss(), is the route
        // the shown code gives for closing, and that route reaches onDismiss so brightness and the
        // presenter are cleaned up.
        dialog.setCancelable(false)
                .setMaskColor(Color.parseColor("#8D000000"))
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog dialog) {
                        super.onDismiss(dialog);
                        if (brightness != null) brightness.restore();
                        releasePresenter();
                    }
                });
    }

    /**
     * The QR message wins over the car plate: a record with both is shown as a QR code, and a
     * record with neither, or a null record, leaves codeType null.
     */
    private void resolveCodeType() {
        if (result == null) return;
        if (!StringUtils2.isEmpty(result.getQRCodeMsg())) {
            codeType = VisitorCodeTypeEm.QRCode;
        } else if (!StringUtils2.isEmpty(result.getCarPlate())) {
            codeType = VisitorCodeTypeEm.CarPlate;
        }
    }

    /**
     * Null until onBind runs; showQrCode, showCarPlate and the presenter callbacks all write
     * through it, so they must only run after the layout is bound.
     */
    VisitorCodeDialogBinding binding;

    /**
     * Static nested class holding an explicit reference to the dialog, through which it reaches
     * the result, code type and binding.
     */
    static class VisitorCodeBindView extends OnBindView<CustomDialog> {
        final VisitorCodeDialog outer;

        VisitorCodeBindView(final VisitorCodeDialog visitorCodeDialog, int resId) {
            super(resId);
            this.outer = visitorCodeDialog;
        }

        @Override
        public void onBind(CustomDialog dialog, View v) {
            outer.binding = VisitorCodeDialogBinding.bind(v);
            // result is non-null here because the dialog is only built when codeType resolved,
            // which needs a non-null result.
            outer.binding.tvTitle.setText(outer.result.getPunitName());
            outer.binding.ivClose.setOnClickListener(new DismissClickListener(this));
            ClickUtils.applyPressedEffect(outer.binding.ivClose);
            showCodeInfo();
        }

        final void showCodeInfo() {
            // codeType is non-null whenever the dialog exists, so the switch always has a value;
            // each enum case hands off to the matching show method on the outer dialog.
            switch (outer.codeType) {
                case QRCode:
                    outer.showQrCode();
                    break;
                case CarPlate:
                    outer.showCarPlate();
                    break;
            }
        }

        static class DismissClickListener implements View.OnClickListener {
            final VisitorCodeBindView bindView;

            DismissClickListener(final VisitorCodeBindView bindView) {
                this.bindView = bindView;
            }

            @Override
            public void onClick(View v) {
                bindView.outer.dismiss();
            }
        }
    }

    /**
     * Car plate mode has no password to copy, so the copy button is hidden and share uses the
     * SMS-only listener.
     */
    final void showCarPlate() {
        binding.llQrcodeContainer.setVisibility(View.GONE);
        binding.llCarContainer.setVisibility(View.VISIBLE);
        binding.tvCarInfo.setText(result.getCarPlate());
        binding.llCopy.setVisibility(View.GONE);
        ClickUtils.applyPressedEffect(binding.llShare);
        binding.llShare.setOnClickListener(new ShareSmsClickListener(this));
    }

    final void showQrCode() {
        binding.llQrcodeContainer.setVisibility(View.VISIBLE);
        binding.llCarContainer.setVisibility(View.GONE);
        // The code is wrapped in markers, so code 1234 displays as *1234#; the copy listener
        // copies this displayed text, markers included.
        binding.tvCode.setText("*" + result.getCode() + "#");
        binding.tvTime.setText(new StringBuffer().append("有效期：").append(result.getTime()));

        binding.llCopy.setVisibility(View.VISIBLE);

        // The QR image is not drawn here; the presenter answers through showCode, showEmpty or
        // showError, which need the binding assigned just before.
        presenter.loadVisitorCode(result);

        ClickUtils.applyPressedEffect(binding.llCopy);
        ClickUtils.applyPressedEffect(binding.llShare);

        //区分不同的按钮
        binding.llCopy.setOnClickListener(new CopyPasswordClickListener(this));
        binding.llShare.setOnClickListener(new ShareQrClickListener(this));
    }

    static class CopyPasswordClickListener implements View.OnClickListener {
        final VisitorCodeDialog outer;

        CopyPasswordClickListener(final VisitorCodeDialog visitorCodeDialog) {
            this.outer = visitorCodeDialog;
        }

        @Override
        public void onClick(View v) {
            // Reads the text view rather than result.getCode(), so the copied text matches what
            // the user sees.
            ByteUtil.copyToClipboard(outer.activity, outer.binding.tvCode.getText().toString());
            PopTipHelper.showPopTip("通行密码已复制到剪贴板");
        }
    }

    static class ShareQrClickListener implements View.OnClickListener {
        final VisitorCodeDialog outer;

        ShareQrClickListener(final VisitorCodeDialog visitorCodeDialog) {
            this.outer = visitorCodeDialog;
        }

        @Override
        public void onClick(View v) {
            if (!AppConfig.isSupportShare()) {
                PopTipHelper.showPopTip("开发中，暂不支持分享");
                return;
            }
            // The SMS text is the record's message, extended only when a QR URL exists, e.g.
            // message M and URL U give "M，点击 U 查看访客二维码。".
            StringBuffer shareContent = new StringBuffer(outer.result.getSMSMsg());
            if (!StringUtils2.isEmpty(outer.result.getQRCodeUrl())) {
                shareContent.append("，")
                        .append("点击")
                        .append(" ")
                        .append(outer.result.getQRCodeUrl())
                        .append(" ")
                        .append("查看访客二维码。");
            }

            // Insertion order is kept, so the share dialog receives WeChat before SMS; WeChat gets
            // a web entry with the URL and logo thumbnail even when the URL is empty.
            LinkedHashMap<SharePlatformType, ShareContent> shareContentMap = new LinkedHashMap<>();
            shareContentMap.put(SharePlatformType.WeChat, ShareContent.ofWeb(outer.result.getQRCodeUrl(),
                    outer.result.getSMSMsg(),
                    ImageUtils.toThumbnail(AppConfig.getAppLogo())));
            shareContentMap.put(SharePlatformType.ShortMessage, ShareContent.ofTextAndPhone(shareContent.toString(), outer.result.getMobile()));
            ShareDialogFactory.create(outer.activity, shareContentMap);
        }
    }

    static class ShareSmsClickListener implements View.OnClickListener {
        final VisitorCodeDialog outer;

        ShareSmsClickListener(final VisitorCodeDialog visitorCodeDialog) {
            this.outer = visitorCodeDialog;
        }

        @Override
        public void onClick(View v) {
            if (!AppConfig.isSupportShare()) {
                PopTipHelper.showPopTip("暂不支持分享");
                return;
            }
            // One text-and-phone content is reused for both platforms, so WeChat and SMS receive
            // the same message and mobile number.
            ShareContent content = ShareContent.ofTextAndPhone(outer.result.getSMSMsg(), outer.result.getMobile());
            LinkedHashMap<SharePlatformType, ShareContent> shareContentMap = new LinkedHashMap<>();
            shareContentMap.put(SharePlatformType.WeChat, content);
            shareContentMap.put(SharePlatformType.ShortMessage, content);
            ShareDialogFactory.create(outer.activity, shareContentMap);
        }
    }

    /**
     * Called from onDismiss; the null check covers a dialog whose setup stopped before creating
     * the presenter.
     */
    private void releasePresenter() {
        if (presenter != null) presenter.onDestroy();
    }

    public static void show(AppCompatActivity activity, VisitorRecordResult result) {
        VisitorCodeDialog codeDialog = new VisitorCodeDialog(activity, result);
        // A record with no QR message and no car plate shows nothing at all.
        if (codeDialog.codeType == null) return;
        codeDialog.showDialog();
    }

    @Override
    public final void showCode(String code) {

        // Builds a square bitmap sized by the pass_code_size dimension, with a white background
        // and the code_content colour for the modules.
        int qrcodeDimension = activity.getResources().getDimensionPixelSize(R.dimen.pass_code_size);
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(ContextCompat.getColor(activity, R.color.code_content)).create();
        try {
            Bitmap bitmap = ScanUtil.buildBitmap(code, HmsScanBase.QRCODE_SCAN_TYPE, qrcodeDimension
                    , qrcodeDimension, options);
            binding.ivQrcode.setImageBitmap(bitmap);
            binding.mainProgress.getRoot().hideNow();
            binding.ivQrcode.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            e.printStackTrace();
            showError(e.getMessage());
        }
    }

    @Override
    public final void showEmpty() {
        // INVISIBLE rather than GONE keeps the image's space, so the layout does not jump when the
        // spinner is replaced by the code.
        binding.ivQrcode.setVisibility(View.INVISIBLE);
        binding.mainProgress.getRoot().setVisibility(View.VISIBLE);
        binding.mainProgress.getRoot().showNow();
    }

    /**
     * Hides the spinner and image, so after an error the code area stays blank.
     */
    @Override
    public final void showError(String msg) {
        PopTipHelper.showPopTip(msg);
        binding.mainProgress.getRoot().hideNow();
        binding.ivQrcode.setVisibility(View.INVISIBLE);
    }


    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void showDialog() {
        if (dialog != null) dialog.show(activity);
    }
}
