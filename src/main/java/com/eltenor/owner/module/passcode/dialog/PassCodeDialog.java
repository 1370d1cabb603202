/*
 * Shows a pass code as a QR image in a modal custom dialog and refreshes it by polling. Building
 * the dialog happens in the constructor, and binding the view sets up the layout binding, the user
 * header, the close button and a load-state service, then starts polling. PassCodePresenter
 * fetches the code and reports back through showQrCode, showError and onShowProgress, which switch
 * the load service between its success, error and loading states. Polling repeats on a main-looper
 * handler every 60000 ms until dismissal restores the status bar, removes pending polls and
 * destroys the presenter.
 */
package com.eltenor.owner.module.passcode.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.databinding.PasscodeDialogBinding;
import com.eltenor.owner.module.passcode.contract.PassCodeContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.StatusBarUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.dialog.ToastHelper;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.util.ClickUtils;

import com.eltenor.owner.passcode.presenter.PassCodePresenter;

public class PassCodeDialog implements PassCodeContract.View {
    private final AppCompatActivity activity;
    private CustomDialog dialog;
    private PasscodeDialogBinding binding;
    private StatusBarUtils statusBarUtils;
    // 刷新
    private static final long REFRESH_INTERVAL_MS = 60000;
    private Handler handler;
    private PassCodePresenter presenter;
    /**
     * Assigned only once the dialog view is bound, so every view callback checks it for null
     * before switching states.
     */
    private LoadService loadService;

    /**
     * 轮询Runnable
     */
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick reloads and reschedules itself only while a presenter exists and
            // dialog.isShow() holds, so once releaseResources clears the presenter the chain ends even
            // if a tick was already queued.
            if (presenter != null && dialog != null && dialog.isShow()) {
                presenter.loadPassCode();
                handler.postDelayed(this, REFRESH_INTERVAL_MS);
            }
        }
    };

    public static PassCodeDialog newInstance(AppCompatActivity activity) {
        return new PassCodeDialog(activity);
    }

    public PassCodeDialog(AppCompatActivity activity) {
        this.activity = activity;
        setupDialog();
    }

    private void setupDialog() {
        statusBarUtils = new StatusBarUtils(activity.getWindow());
        statusBarUtils.apply(140);
        presenter = new PassCodePresenter(this);
        handler = new Handler(Looper.getMainLooper());


        int customViewId = R.layout.passcode_dialog;
        // Views are bound, the load service is registered and polling starts inside this bind
        // callback, so these steps run only after the dialog's layout exists; bindUserInfo runs
        // before startPolling so the first loading state has a target.
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(customViewId) {
            @Override
            public void onBind(final CustomDialog dialog, View view) {
                binding = PasscodeDialogBinding.bind(view);
                bindUserInfo();
                bindClickListeners();
                startPolling();
            }
        }).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog customDialog) {
                super.onDismiss(customDialog);
                if (statusBarUtils != null) {
                    statusBarUtils.restore();
                }
                // Polling and the presenter are released here on dismissal, not in the button
                // handlers.
                releaseResources();
            }
        }).setCancelable(false)
                .setMaskColor(Color.parseColor("#8D000000"));
    }

    /**
     * 启动轮询
     */
    private void startPolling() {
        // Loads once right away, then schedules the runnable, which re-posts itself every
        // REFRESH_INTERVAL_MS (60000 ms).
        presenter.loadPassCode();
        handler.postDelayed(pollRunnable, REFRESH_INTERVAL_MS);
    }

    private void bindClickListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClicked);
    }

    private void bindUserInfo() {
        User user = UserManager.getInstance().getUser();
        String communityName = user != null ? user.getPunitName() : "";
        binding.tvPunitName.setText(communityName);
        ClickUtils.applyPressedEffect(binding.btnClose);
        // The load service wraps codeLayout, and its reload listener asks the presenter for the
        // code directly, outside the polling schedule.
        loadService = LoadSir.getDefault().register(binding.codeLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadPassCode();
            }
        });
    }

    private void onCloseClicked(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示Dialog
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 关闭Dialog
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // Pending poll callbacks are removed before the presenter is destroyed and nulled; the
        // runnable's own presenter null check guards any tick that still runs.
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    // PassCodeContract.View 接口实现

    @Override
    public final void showQrCode(final String text) {
        // The QR bitmap is square, sized in pixels by the pass_code_size dimension, and drawn in
        // the code_content colour on white.
        int size = activity.getResources().getDimensionPixelSize(R.dimen.pass_code_size);
        // 1.设置二维码相关配置,生成BitMap对象
        final HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)             // 设置背景色
                .setBitmapColor(ContextCompat.getColor(activity, R.color.code_content))                       // 设置线条颜色
                .create();

        final Bitmap QRcode;
        try {
            // On success the bitmap is set, the load service switches to its success state and the
            // image is made visible again, undoing the GONE that showError sets; an encoding
            // failure goes through the same error path as a load failure.
            QRcode = ScanUtil.buildBitmap(text, HmsScanBase.QRCODE_SCAN_TYPE, size, size, options);
            binding.ivCode.setImageBitmap(QRcode);
            if (loadService != null) {
                loadService.showSuccess();
            }
            binding.ivCode.setVisibility(View.VISIBLE);
        } catch (WriterException e) {
            e.printStackTrace();
            showError(e.getMessage());
        }

    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return activity;
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    @Override
    public final void showError(final String message) {
        onShowToast(message);
        binding.ivCode.setVisibility(View.GONE);
        if (loadService != null) {
            // The error callback is shown first, then setCallBack applies the Transport, which
            // writes this message into the callback view's message_text field.
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView tvMessage = view.findViewById(R.id.message_text);
                    tvMessage.setText(message);
                }
            });
        }
    }

    @Override
    public void onShowProgress(String message) {
        // onHideProgress is empty, so the loading state stays until showQrCode or showError
        // switches the service.
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void onHideProgress() {
    }

    @Override
    public void onShowToast(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void finishPage() {
        onShowProgress("");
    }

    @Override
    public void showToast(String message) {
        showQrCode(message);
    }
}
