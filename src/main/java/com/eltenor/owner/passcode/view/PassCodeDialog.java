/*
 * Shows a non-cancellable dialog holding a pass QR code, raises the window brightness while it is
 * open and refreshes the code every minute. The constructor creates the presenter and shows the
 * dialog. PassCodeBinder then binds the layout, requests the first code and starts the refresh
 * loop. The presenter calls finishPage, showToast and showError to switch between progress, QR
 * image and error. On dismissal the brightness is restored, pending refreshes are removed and the
 * presenter is detached.
 */
package com.eltenor.owner.passcode.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.eltenor.owner.R;
import com.eltenor.owner.databinding.PasscodeDialogBinding;
import com.eltenor.owner.passcode.presenter.PassCodePresenter;
import com.eltenor.owner.module.passcode.contract.PassCodeContract;
import com.eltenor.owner.utils.WindowBrightness;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.meltevel.community.common.dialog.PopTipHelper;

/**
 * 通行码对话框
 */
public class PassCodeDialog implements PassCodeContract.View {

    /**
     * One minute between refreshes; the first refresh runs one interval after binding, not at
     * once.
     */
    private static final long REFRESH_INTERVAL_MS = 60000L;

    private Context context;
    private Window window;
    CustomDialog dialog;
    PassCodePresenter presenter;
    PasscodeDialogBinding binding;
    private WindowBrightness windowHelper;
    private Handler handler;

    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // The task reschedules itself only while the dialog is showing, so the loop also stops
            // once the dialog is hidden, even before removeCallbacks runs.
            if (presenter != null && dialog != null && dialog.isShow()) {
                presenter.submitPassCode();
                handler.postDelayed(this, REFRESH_INTERVAL_MS);
            }
        }
    };


    public PassCodeDialog(Context context, Window window) {
        this.context = context;
        this.window = window;
        initDialog();
    }


    private void initDialog() {
        windowHelper = new WindowBrightness(window);
        windowHelper.setBrightness(140);

        // The presenter is created before the dialog is shown because PassCodeBinder calls it from
        // onBind.
        presenter = new PassCodePresenter(this);
        dialog = CustomDialog.show(new PassCodeBinder(this, R.layout.passcode_dialog))
                .setCancelable(false)
                .setMaskColor(Color.parseColor("#8D000000"));
        dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog customDialog) {
                super.onDismiss(customDialog);
                if (windowHelper != null) {
                    windowHelper.restore();
                }
                releaseResources();

            }
        });
    }

    final void startRefresh() {
        // Handler() attaches to the calling thread's looper; onBind is where this is called from.
        handler = new Handler();
        handler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
    }

    private void releaseResources() {
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
        if (presenter != null) {
            // Detaching the view makes later submitPassCode calls return early.
            presenter.onDestroy();
        }
    }


    public static PassCodeDialog create2(Context context, Window window) {
        PassCodeDialog l = new PassCodeDialog(context, window);
        return l;
    }

    @Override
    public final void showError(String msg) {
        PopTipHelper.showPopTip(msg);
        // On error both the spinner and the QR image are hidden, leaving only the pop tip.
        binding.mainProgress.getRoot().hideNow();
        binding.ivQrcode.setVisibility(View.GONE);
    }

    @Override
    public final void finishPage() {
        binding.ivQrcode.setVisibility(View.GONE);
        binding.mainProgress.getRoot().setVisibility(View.VISIBLE);
        binding.mainProgress.getRoot().showNow();
    }

    @Override
    public final void showToast(String qrCodeContent) {
        // Width and height come from the same dimension, so the code is a square of pass_code_size
        // pixels.
        int imageWidth = context.getResources().getDimensionPixelSize(R.dimen.pass_code_size);
        int imageHeight = context.getResources().getDimensionPixelSize(R.dimen.pass_code_size);
        int qrCodeColor = ContextCompat.getColor(context, R.color.code_content);
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                //背景色
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(qrCodeColor)
                .create();
        try {
            // A WriterException from encoding falls through to showError, which hides the image.
            Bitmap qrcode = ScanUtil.buildBitmap(qrCodeContent, HmsScanBase.QRCODE_SCAN_TYPE, imageWidth, imageHeight, options);
            binding.ivQrcode.setImageBitmap(qrcode);
            binding.mainProgress.getRoot().hideNow();
            binding.ivQrcode.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            e.printStackTrace();
            showError(e.getMessage());
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

}
