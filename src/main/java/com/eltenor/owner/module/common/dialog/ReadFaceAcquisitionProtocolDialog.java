/*
 * Builds a non-cancelable DialogX dialog with the face-capture privacy statement, a link to the
 * privacy page, a refuse button and an agree button. The public constructor stores the activity
 * and listener and builds the dialog, and show() displays it. Each showing starts a three-second
 * countdown that keeps the agree button disabled and labelled with the seconds left, then enables
 * it. Dismissal cancels the timer. Refusing dismisses the dialog and finishes the activity, while
 * agreeing dismisses it and notifies the listener.
 */
package com.eltenor.owner.module.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.databinding.CommonDialogReadFaceAcquisitionProtocolBinding;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SpanUtils;

/**
 * @description 阅读面容采集申明
 */
public class ReadFaceAcquisitionProtocolDialog {
    /**
     * Host activity, used for colors, strings, refresh setup and finishing on refusal. Only the
     * public constructor sets it.
     */
    private AppCompatActivity activity;
    /**
     * Null until onBind binds the dialog's view. The countdown callbacks check it before they
     * touch any view.
     */
    private CommonDialogReadFaceAcquisitionProtocolBinding binding;
    private CustomDialog dialog;
    private static final Long COUNTDOWN_MILLIS = 3000L;
    /**
     * A new timer is created on every showing. It is cancelled on dismiss, or by its own callbacks
     * once the dialog is no longer showing.
     */
    private CountDownTimer countDownTimer;

    /**
     * Receives onConfirm after the user agrees. When it is null, agreeing only dismisses the
     * dialog.
     */
    private OnConfirmAgreeListener listener;

    private ReadFaceAcquisitionProtocolDialog(Activity activity) {
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showDialog() {
        // All view wiring, text and listeners are set up in onBind, when the dialog's layout is
        // bound.
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.common_dialog_read_face_acquisition_protocol) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        binding = CommonDialogReadFaceAcquisitionProtocolBinding.bind(v);
                        RefreshConfig.initOfScroll(activity, binding.refreshLayout);
                        binding.titleText.setText("隐私采集服务申明");

                        String companyName = AppConfig.CompanyName;
                        SpanUtils spanUtils = SpanUtils.with(binding.contentText);
                        // The statement is built as spans: body text in the item_title color, then
                        // the clickable privacy link, then the closing paragraph. The company name
                        // from AppConfig is inserted at several points.
                        spanUtils.append(
                                        "1、" + companyName + "承诺严格按照法律法规保护您的身份资料和脸部特征信息。\n" +
                                                "\n" +
                                                "2、您录入开门头像特征照片后即代表你同意在" + companyName + "开门头像识别终端刷脸开门、乘坐电梯、考勤打卡等操作。如您不同意，您可在APP内删除开门头像，我们同样也会提供其它的开门、乘梯、考勤使用途径，不影响您的使用。\n" +
                                                "\n" +
                                                "3、您在" + companyName + "开门头像识别终端完成刷脸时我们会不定时抓取您的场景照片以便作为开门凭证，抓取的照片会安全保密的存储在云服务器三个月，过期自动销毁。\n" +
                                                "\n" +
                                                "4、为确保开门头像识别终端精准，请您在录入开门头像时务必使用本人正脸照片，保持录入环境光线明亮。如帮他人录入开门头像照片或资料时，请事先征求对方意见，对方同意后方可录入。\n" +
                                                "\n" +
                                                "5、如需更多了解，请查看"
                                )
                                .setForegroundColor(ContextCompat.getColor(activity, R.color.item_title));
                        // The link span opens AppConfig.UserPersonalUrl in the in-app web view and
                        // is drawn in label_blue without an underline.
                        spanUtils.append(activity.getString(R.string.mine_user_personal))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        WebViewEx.navigation(activity.getString(R.string.mine_user_personal), AppConfig.UserPersonalUrl);
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(ContextCompat.getColor(activity, R.color.label_blue));
                                        ds.setUnderlineText(false);
                                    }
                                });
                        spanUtils.append("详情。\n\n6、您点击我已知晓则代表您同意以上申明，不同意则会返回上级页面。")
                                .setForegroundColor(ContextCompat.getColor(activity, R.color.item_title));
                        // create applies the accumulated spans to the contentText view passed to
                        // SpanUtils.with.
                        spanUtils.create();

                        ClickUtils.applyPressedEffect(binding.refuseText);
                        binding.refuseText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                            @Override
                            public void onDebouncingClick(View v) {
                                // Refusal closes both the dialog and the activity, leaving the
                                // current screen.
                                ReadFaceAcquisitionProtocolDialog.this.dialog.dismiss();
                                activity.finish();
                            }
                        });
                        binding.agreeText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                            @Override
                            public void onDebouncingClick(View v) {
                                ReadFaceAcquisitionProtocolDialog.this.dialog.dismiss();
                                if (listener != null) {
                                    listener.onConfirm();
                                }
                            }
                        });
                    }
                })
                .setMaskColor(Color.parseColor("#8D000000"));
        // Tying the timer to onShow and onDismiss restarts the countdown on each showing and stops
        // it when the dialog closes.
        dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog dialog) {
                        super.onDismiss(dialog);
                        cancelCountDown();
                    }

                    @Override
                    public void onShow(CustomDialog dialog) {
                        super.onShow(dialog);
                        startCountDown();
                    }
                })
                .setCancelable(false);
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick after the dialog has closed stops the timer instead of updating hidden
                // views.
                if (!dialog.isShow()) {
                    countDownTimer.cancel();
                    return;
                }

                // binding can still be null if a tick arrives before onBind has run.
                if (binding == null) {
                    return;
                }

                binding.agreeText.setEnabled(false);
                binding.agreeText.setBackgroundColor(ContextCompat.getColor(activity, R.color.item_label));
                // Example: a tick with 2990 ms left shows 2990 / 1000 + 1 = 3, and later ticks
                // show 2 and then 1. The +1 keeps the label from reading 0 on the last tick.
                binding.agreeText.setText("请您阅读" + (millisUntilFinished / 1000 + 1) + "秒");
            }

            @Override
            public void onFinish() {
                if (!dialog.isShow()) {
                    countDownTimer.cancel();
                    return;
                }
                if (binding == null) {
                    return;
                }
                // Re-enables the button with the primary color and pressed effect, and switches
                // the label to the agree text.
                binding.agreeText.setEnabled(true);
                binding.agreeText.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                ClickUtils.applyPressedEffect(binding.agreeText);
                binding.agreeText.setText("已知晓并同意");
            }
        }.start();
    }

    /**
     * Does nothing when no dialog has been built.
     */
    public void dismiss() {
        if (null == dialog) return;
        dialog.dismiss();
    }

    /**
     * Each call that displays the dialog fires onShow, which restarts the countdown.
     */
    public void show() {
        if (null == dialog) return;
        dialog.show();
    }

    /**
     * 隐私弹窗
     *
     * @param activity activity
     */
    public ReadFaceAcquisitionProtocolDialog(AppCompatActivity activity, OnConfirmAgreeListener confirmAgreeListener) {
        this.activity = activity;
        this.listener = confirmAgreeListener;
        showDialog();
    }

    /**
     * Called when the user presses the agree button, after the dialog is dismissed.
     */
    public interface OnConfirmAgreeListener {
        void onConfirm();
    }
}
