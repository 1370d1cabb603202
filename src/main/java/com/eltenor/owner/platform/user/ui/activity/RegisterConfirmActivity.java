/*
 * Runs the registration confirmation screen, where the user enters a verification code, types a
 * password twice, ticks the agreement box and submits through the presenter. onInitView sets up
 * the agreement links and click listeners, then creates the presenter, reads the mobile number
 * from the intent and builds the countdown timer that later callbacks depend on. The presenter
 * reports back through the View methods. A failed request is shown inside the code dialog when
 * that dialog is open and as a toast otherwise. showLoading closes the dialog and starts the
 * resend countdown, while an unticked agreement blocks submission with a vibration, a shake and a
 * popup.
 */
package com.eltenor.owner.platform.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.annotation.WithNoNeedToken;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.platform.user.R;
import com.eltenor.owner.platform.user.contract.RegisterConfirmContract;
import com.eltenor.owner.platform.user.databinding.UserActivityRegisterConfirmBinding;
import com.eltenor.owner.platform.user.presenter.RegisterConfirmPresenter;
import com.eltenor.owner.platform.user.ui.popup.PrivacyAgreeConfirmPopupWindow;
import com.eltenor.owner.platform.user.util.LifecycleCountDownTimer;
import com.eltenor.owner.platform.vcode.listener.VCodeVerifyConfirmListener;
import com.eltenor.owner.platform.vcode.ui.dialog.VCodeVerifyDialog;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.VibrateUtils;

/**
 * 注册确认页：输入验证码、设置密码并勾选协议后提交注册
 */
@WithNoNeedToken
@Route(path = "/User/ActivityRegisterConfirm")
public class RegisterConfirmActivity extends BaseActivity2<UserActivityRegisterConfirmBinding> implements RegisterConfirmContract.View {

    /**
     * Set only when the get-code button opens a dialog; showLoading sets it back to null, so later
     * failures fall back to toasts.
     */
    private VCodeVerifyDialog codeDialog;
    private RegisterConfirmContract.Presenter presenter;
    /**
     * Starts false, so registration stays blocked until the check box is tapped; each tap flips
     * the value.
     */
    private boolean agreed;
    private PrivacyAgreeConfirmPopupWindow privacyPopup;
    private LifecycleCountDownTimer countDownTimer;
    /**
     * Taken from the "mobile" intent extra and passed to the presenter as it is, null included
     * when the extra is absent.
     */
    private String mobile;


    /**
     * The checks run in a fixed order and stop at the first failure, showing one toast: code,
     * password, confirmation, length, match, then agreement. The length bounds are inclusive, so a
     * 6-character password passes while 5 or 21 characters fail. The agreement check runs last, so
     * the shake tip plays only once every field is valid.
     */
    private boolean validateInput() {
        String mobileCode = viewBinding.codeEdit.getText().toString();
        String pwd = viewBinding.passwordEdit.getText().toString();
        String confirmPwd = viewBinding.confirmPasswordEdit.getText().toString();

        if (StringUtils2.isEmpty(mobileCode)) {
            showToast(getString(R.string.user_enter_code));
            return false;
        }

        if (StringUtils2.isEmpty(pwd)) {
            showToast(getString(R.string.user_enter_password));
            return false;
        }

        if (StringUtils2.isEmpty(confirmPwd)) {
            showToast(getString(R.string.user_enter_confirm_password));
            return false;
        }

        if (pwd.length() < 6 || pwd.length() > 20) {
            showToast(getString(R.string.user_psw_length_error));
            return false;
        }

        if (!StringUtils.equals(pwd, confirmPwd)) {
            showToast(getString(R.string.user_psw_length_error2));
            return false;
        }


        if (!agreed) {
            showShakeTip();
            return false;
        }

        return true;
    }

    private void initCountDownTimer() {
        // An anonymous subclass, so its callbacks can update this activity's get-code button.
        countDownTimer = new LifecycleCountDownTimer() {
            @Override
            public void onFinish() {
                // Skips view updates when the activity is finishing or already destroyed.
                if (!(isFinishing() || isDestroyed())) {
                    viewBinding.getCodeButton.setText(getString(R.string.user_get_code));
                    viewBinding.getCodeButton.setEnabled(true);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!(isFinishing() || isDestroyed())) {
                    // Adds 1 to the whole seconds left, so the label never reads zero while
                    // counting down: 59,400 ms gives 59 + 1 = 60, and 400 ms gives 1. The button
                    // stays disabled until onFinish.
                    viewBinding.getCodeButton.setText(getString(R.string.user_get_code_ing, String.valueOf(millisUntilFinished / 1000 + 1)));
                    viewBinding.getCodeButton.setEnabled(false);
                }
            }
        };

        // Registers the timer with this activity's lifecycle as an observer.
        getLifecycle().addObserver(countDownTimer);
    }

    /**
     * Builds the agreement sentence from four pieces; the second and fourth are clickable and open
     * the service agreement page and the privacy policy page through WebViewEx.
     */
    private void initAgreementText() {
        SpannableString span1 = new SpannableString("我已认真阅读并同意");
        SpannableString span2 = new SpannableString("《服务协议》");
        SpannableString span3 = new SpannableString("和");
        SpannableString span4 = new SpannableString("《隐私政策》");

        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewEx.navigation(AppConfig.AgreeUrl);
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.label_blue)); // 设置链接文本的颜色为蓝色
                ds.setUnderlineText(false); // 设置链接文本不带下划线
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewEx.navigation(AppConfig.UserPersonalUrl);
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.label_blue)); // 设置链接文本的颜色为蓝色
                ds.setUnderlineText(false); // 设置链接文本不带下划线
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewBinding.agreeText.append(span1);
        viewBinding.agreeText.append(span2);
        viewBinding.agreeText.append(span3);
        viewBinding.agreeText.append(span4);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would not open.
        viewBinding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the current value of agreed in the check image; called after each toggle.
     */
    private void updateAgreeCheck() {
        if (agreed) {
            viewBinding.agreeCheckView.setImageResource(R.mipmap.user_agree_check_selected);
        } else {
            viewBinding.agreeCheckView.setImageResource(R.mipmap.user_agree_check_normal);
        }
    }


    /**
     * The null check comes first because codeDialog is null until the get-code button opens a
     * dialog, and again after showLoading clears it.
     */
    private boolean isCodeDialogShowing() {
        return codeDialog != null && codeDialog.isShow();
    }

    private void bindListeners() {
        // All four buttons here use ClickUtils debouncing listeners rather than plain click
        // listeners.
        viewBinding.backView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        viewBinding.getCodeButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Each tap builds a new dialog and replaces the field. Its confirm callback sends
                // mobile, the dialog's code id and the entered code to presenter.resetPassword.
                codeDialog = new VCodeVerifyDialog(getAppCompat()).setConfirmListener(new VCodeVerifyConfirmListener() {
                    @Override
                    public void onConfirm(BottomDialog dialog, String codeId, String code) {
                        presenter.resetPassword(mobile, codeId, code);
                    }
                }).show();
            }
        });

        viewBinding.agreeCheckView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                agreed = !agreed;
                updateAgreeCheck();
            }
        });

        viewBinding.registerButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The fields are read again once validation passes. Only the code and the password
                // go to register, because the confirmation was already matched.
                if (!validateInput()) {
                    return;
                }
                String mobileCode = viewBinding.codeEdit.getText().toString();
                String pwd = viewBinding.passwordEdit.getText().toString();
                presenter.register(mobile, pwd, mobileCode);
            }
        });
    }


    // 未勾选协议时震动，抖动协议区域并弹出提示
    private void showShakeTip() {
        VibrateUtils.vibrate(500);
        // Created on the first failed agreement check and reused on later ones.
        if (privacyPopup == null) {
            privacyPopup = new PrivacyAgreeConfirmPopupWindow(getContext());
            privacyPopup.setPopupGravity(Gravity.TOP).setBackgroundColor(Color.TRANSPARENT);
        }

        // Shakes the agreement row horizontally between +3 and -3 pixels. A 100 ms duration with 6
        // repeats in reverse mode gives 7 passes, about 700 ms in all.
        TranslateAnimation anim = new TranslateAnimation(3, -3, 0, 0);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(100);
        anim.setRepeatCount(6);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The register button is disabled while the shake runs, so another tap cannot
                // start an overlapping shake; the popup is anchored to the agreement row.
                viewBinding.registerButton.setEnabled(false);
                privacyPopup.showPopupWindow(viewBinding.agreeLayout);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Re-enables the button and hides the tip when the shake ends.
                viewBinding.registerButton.setEnabled(true);
                privacyPopup.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewBinding.agreeLayout.startAnimation(anim);
    }

    @Override
    public void showCodeSent(String code, String message) {
        showToast(message);
    }

    @Override
    public void showRequestFailed(String code, String message) {
        // While the dialog is open, the error appears inside it and a fresh captcha loads, so the
        // user can retry without reopening the dialog.
        if (isCodeDialogShowing()) {
            codeDialog.setErrorText(message);
            codeDialog.loadCaptcha();
        } else {
            showToast(message);
        }
    }

    @Override
    public void showLoading() {
        // Dismisses the open dialog and drops the reference, so isCodeDialogShowing returns false
        // afterwards. It then shows a toast and starts the countdown, which needs the timer built
        // in onInitView.
        if (isCodeDialogShowing()) {
            codeDialog.dismiss();
            codeDialog = null;
        }
        showToast("已发送验证码");
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned only in onInitView, so the check covers a destroy that happens
        // before onInitView has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Binding listeners before the presenter exists is fine, because they read presenter only
        // when clicked.
        StatusBarUtils.fitStatusBar(this, viewBinding.topView);
        ClickUtils.applyPressedEffect(viewBinding.registerButton);
        initAgreementText();
        bindListeners();
        presenter = new RegisterConfirmPresenter(this);
        mobile = getIntent().getStringExtra("mobile");
        initCountDownTimer();
    }

    @Override
    public void onRegisterSuccess() {
        // Shows the success message and closes the screen.
        showToast(R.string.user_register_success);
        finish();
    }
}
