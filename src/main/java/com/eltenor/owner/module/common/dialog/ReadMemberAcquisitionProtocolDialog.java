/*
 * Shows a modal, non-cancelable dialog with a privacy statement about collecting personal details,
 * and calls back to the caller only when the user agrees. The public constructor stores the
 * activity and listener, then builds the DialogX CustomDialog. The bind callback inflates the
 * layout, styles the text and wires the two buttons. Showing the dialog starts a three-second
 * countdown that keeps the agree button disabled, and dismissing it cancels the countdown.
 * Refusing closes both the dialog and the host activity.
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

public class ReadMemberAcquisitionProtocolDialog {
    /**
     * Called after the dialog has been dismissed through the agree button, never on refusal.
     */
    public interface OnConfirmAgreeListener {
        void onConfirmAgree();
    }

    private AppCompatActivity activity;
    private OnConfirmAgreeListener confirmAgreeListener;
    private CustomDialog dialog;
    /**
     * Length of the forced reading delay; it is unboxed into the CountDownTimer's long duration.
     */
    private static final Long countdownMillis = 3000L;

    /**
     * Stays null until onBind runs, so the timer callbacks check it before touching views.
     */
    private CommonDialogReadFaceAcquisitionProtocolBinding binding;

    /**
     * Replaced on every show, so cancelCountDown only stops the most recent timer.
     */
    private CountDownTimer countDownTimer;

    private ReadMemberAcquisitionProtocolDialog(Activity activity) {

    }

    /**
     * Null check covers a dismiss that happens before any show has created a timer.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The dialog is only configured here; nothing is displayed until show() is called.
     */
    private void buildDialog() {
        (dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.common_dialog_read_face_acquisition_protocol) {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = CommonDialogReadFaceAcquisitionProtocolBinding.bind(v);
                // Sets up scroll behaviour on the refresh layout so the long statement can be
                // scrolled.
                RefreshConfig.initOfScroll(activity, binding.refreshLayout);
                binding.titleText.setText("隐私采集服务申明");
                String CompanyName = AppConfig.CompanyName;
                // Builds the body as one spannable text in three parts: grey plain text, a
                // clickable blue link, then grey plain text again.
                SpanUtils sp = SpanUtils.with(binding.contentText);
                sp.append("1、" + CompanyName + "承诺严格按照法律法规保护您的身份资料。\n\n2、您登记的信息将用于当前所属项目物业公司进行实名审核和备案，当您在APP删除了登记信息后我们将不再存储您的个人信息，下次您需要重新录入。\n\n3、根据国家有关信息安全实名制法律法规，我们将需要您提供基本实名信息（姓名、性别、证件类型、证件号码），其他信息（国籍、名族、籍贯、出生日期、居住类型、入住时间、人口类别）您可根据实际情况填写，我们不做强制要求。\n\n4、您提交的信息将由所属物业进行审核，具体审核时间和审核结果以物业公司通知为准，与我们无关。\n\n5、如需更多了解，请查看")
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.item_title));
                // The link label and the web page title both come from the same string resource.
                sp.append(activity.getString(R.string.mine_user_personal))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                WebViewEx.navigation(activity.getString(R.string.mine_user_personal), AppConfig.UserPersonalUrl);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // The base call applies the default link styling first, so the
                                // colour and no-underline settings below override it.
                                super.updateDrawState(ds);
                                ds.setColor(ContextCompat.getColor(activity, R.color.label_blue));
                                ds.setUnderlineText(false);
                            }
                        });
                sp.append("详情。\n\n6、您点击我已知晓则代表您同意以上申明，不同意则会返回上级页面。")
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.item_title));
                // Nothing reaches the TextView until create() is called.
                sp.create();

                ClickUtils.applyPressedEffect(binding.refuseText);
                binding.refuseText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View view) {
                        // Dismisses the dialog before finishing the activity, so the dialog does
                        // not outlive the activity that owns it.
                        ReadMemberAcquisitionProtocolDialog.this.dialog.dismiss();
                        activity.finish();
                    }
                });

                binding.agreeText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View view) {
                        // Dismisses first, which triggers onDismiss and cancels the countdown,
                        // before the listener runs.
                        ReadMemberAcquisitionProtocolDialog.this.dialog.dismiss();
                        if (confirmAgreeListener != null) {
                            confirmAgreeListener.onConfirmAgree();
                        }
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#8D000000")))
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog dialog) {
                        super.onDismiss(dialog);
                        // Stops the timer so it does not keep ticking against a hidden dialog.
                        cancelCountDown();
                    }

                    @Override
                    public void onShow(CustomDialog dialog) {
                        super.onShow(dialog);
                        //开启倒计时
                        startCountDown();
                    }
                })
                .setCancelable(false);
    }

    private void startCountDown() {
        // Ticks once a second over 3000 ms; the dialog field and the binding are shared with the
        // bind callback.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A guard against a tick arriving after the dialog was hidden: it stops the timer
                // without changing any views.
                if (!dialog.isShow()) {
                    countDownTimer.cancel();
                    return;
                }
                if (binding == null) return;

                binding.agreeText.setEnabled(false);
                binding.agreeText.setBackgroundColor(ContextCompat.getColor(activity, R.color.item_label));
                // Rounds the remaining time up to whole seconds; for example, 2400 ms left gives
                // 2400 / 1000 + 1 = 3.
                binding.agreeText.setText("请您阅读" + (millisUntilFinished / 1000 + 1) + "秒");
            }

            @Override
            public void onFinish() {
                if (!dialog.isShow()) {
                    countDownTimer.cancel();
                    return;
                }
                if (binding == null) return;

                // 倒计时结束后恢复按钮的状态
                binding.agreeText.setEnabled(true);
                binding.agreeText.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                // The pressed effect is added only once the button is enabled, so it gives no
                // press feedback while locked.
                ClickUtils.applyPressedEffect(binding.agreeText);
                binding.agreeText.setText("已知晓并同意");
            }
        };
        countDownTimer.start();
    }

    /**
     * Safe to call repeatedly; CustomDialog handles a second dismiss itself.
     */
    public void dismiss() {
        if (dialog == null) return;
        dialog.dismiss();
    }

    public void show() {
        if (dialog == null) return;
        dialog.show();
    }

    /**
     * Building happens inside the constructor, so dialog is non-null for show() and dismiss()
     * afterwards.
     */
    public ReadMemberAcquisitionProtocolDialog(AppCompatActivity activity, OnConfirmAgreeListener confirmAgreeListener) {
        this.activity = activity;
        this.confirmAgreeListener = confirmAgreeListener;
        buildDialog();
    }
}
