/*
 * Second reset step: receives the mobile number from the previous screen, lets the user request a
 * code, and then lets them submit the code with a new password. Tapping the get-code view opens a
 * captcha dialog whose confirmation calls presenter.resetPassword. The commit button validates the
 * three fields and calls presenter.sendVerifyCode. Presenter callbacks close the dialog and start
 * a countdown, show errors inside the dialog while it is open, or finish the screen on success.
 */
package com.eltenor.owner.platform.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.annotation.WithNoNeedToken;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.platform.user.R;
import com.eltenor.owner.platform.user.contract.ForgetPasswordConfirmContract;
import com.eltenor.owner.platform.user.databinding.UserActivityForgetPasswordConfirmBinding;
import com.eltenor.owner.platform.user.presenter.ForgetPasswordConfirmPresenter;
import com.eltenor.owner.platform.user.util.LifecycleCountDownTimer;
import com.eltenor.owner.platform.vcode.listener.VCodeVerifyConfirmListener;
import com.eltenor.owner.platform.vcode.ui.dialog.VCodeVerifyDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils;

@Route(path = "/User/ActivityForgetPasswordConfirm")
@WithNoNeedToken
public class ForgetPasswordConfirmActivity extends BaseActivity2<UserActivityForgetPasswordConfirmBinding> implements ForgetPasswordConfirmContract.View {

    private ForgetPasswordConfirmContract.Presenter presenter;
    /**
     * Taken from the "mobile" extra and passed unchanged to both presenter calls; it is null if
     * the extra is missing.
     */
    private String mobile;
    /**
     * Created once in onInitView and started by showLoading.
     */
    private LifecycleCountDownTimer countDownTimer;
    /**
     * Holds the dialog from the latest get-code tap, or null after showLoading dismissed it.
     */
    private VCodeVerifyDialog verifyDialog;

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.top);
        ClickUtils.applyPressedEffect(viewBinding.tvCommit);
        setupListeners();
        presenter = new ForgetPasswordConfirmPresenter(this);
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        initCountDownTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void initCountDownTimer() {
        countDownTimer = new LifecycleCountDownTimer() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive while the activity closes, so the views are left alone
                // then.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Adds one second to the whole seconds left, e.g. 59500 ms shows 60 and 400 ms
                // shows 1. It also keeps the view disabled so no new request starts mid-count.
                viewBinding.tvGetCode.setText(getString(R.string.user_get_code_ing, String.valueOf((millisUntilFinished / 1000) + 1)));
                viewBinding.tvGetCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                viewBinding.tvGetCode.setText(getString(R.string.user_get_code));
                viewBinding.tvGetCode.setEnabled(true);
            }
        };
        // Registered as an observer so the timer receives this activity's lifecycle events.
        getLifecycle().addObserver(countDownTimer);
    }

    private boolean isVerifyDialogShowing() {
        return verifyDialog != null && verifyDialog.isShow();
    }

    private void setupListeners() {
        viewBinding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                finish();
            }
        });
        viewBinding.tvGetCode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Each tap builds a new dialog and overwrites the field, so the callbacks below
                // act on the most recent one.
                verifyDialog = new VCodeVerifyDialog(getAppCompat())
                        .setConfirmListener(new VCodeVerifyConfirmListener() {
                            @Override
                            public void onConfirm(BottomDialog dialog, String captchaVerifyParam, String captchaId) {
                                presenter.resetPassword(mobile, captchaVerifyParam, captchaId);
                            }
                        })
                        .show();
            }
        });
        viewBinding.tvCommit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (validateInput()) {
                    String code = viewBinding.etCode.getText().toString();
                    String password = viewBinding.etPassword.getText().toString();
                    // The mobile comes from the intent, not from input on this screen.
                    presenter.sendVerifyCode(mobile, password, code);
                }
            }
        });
    }

    /**
     * Checks run in the order code, password, confirmation, length, match; the first failure shows
     * its toast and stops.
     */
    private boolean validateInput() {
        String code = viewBinding.etCode.getText().toString();
        String password = viewBinding.etPassword.getText().toString();
        String confirmPassword = viewBinding.etConfirmPassword.getText().toString();
        if (StringUtils2.isEmpty(code)) {
            showToast(getString(R.string.user_enter_code));
            return false;
        }
        if (StringUtils2.isEmpty(password)) {
            showToast(getString(R.string.user_enter_password));
            return false;
        }
        if (StringUtils2.isEmpty(confirmPassword)) {
            showToast(getString(R.string.user_enter_confirm_password));
            return false;
        }
        // Accepts 6 to 20 characters inclusive; 5 or 21 is rejected.
        if (password.length() < 6 || password.length() > 20) {
            showToast(getString(R.string.user_psw_length_error));
            return false;
        }
        if (!StringUtils.equals(password, confirmPassword)) {
            showToast(getString(R.string.user_psw_length_error2));
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        // Closing the dialog here matters because showRequestFailed routes errors into it while it
        // is showing.
        if (isVerifyDialogShowing()) {
            verifyDialog.dismiss();
            verifyDialog = null;
        }
        showToast("已发送验证码");
        countDownTimer.start();
    }

    @Override
    public void showCodeSent(String errorCode, String message) {
        showToast(message);
    }

    @Override
    public void showRequestFailed(String errorCode, String message) {
        // While the dialog is open the error text is set in it and a new captcha is loaded;
        // otherwise the message is shown as a toast.
        if (isVerifyDialogShowing()) {
            verifyDialog.setErrorText(message);
            verifyDialog.loadCaptcha();
        } else {
            showToast(message);
        }
    }

    @Override
    public void onResetSuccess() {
        // Toasts and closes the screen.
        showToast("修改密码成功");
        finish();
    }

}
