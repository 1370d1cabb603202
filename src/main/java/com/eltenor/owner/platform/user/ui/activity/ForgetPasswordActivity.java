/*
 * Collects the mobile number for a password reset, validates it locally and hands it to the
 * presenter. When the presenter reports success through showLoading, the screen opens the
 * reset-confirm screen with that number and closes itself. An optional "mobile" extra pre-fills
 * the field. The screen is marked WithNoNeedToken, and onDestroy forwards to the presenter.
 */
package com.eltenor.owner.platform.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.annotation.WithNoNeedToken;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.platform.user.R;
import com.eltenor.owner.platform.user.contract.ForgetPasswordContract;
import com.eltenor.owner.platform.user.databinding.UserActivityForgetPasswordBinding;
import com.eltenor.owner.platform.user.presenter.ForgetPasswordPresenter;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils;

@Route(path = "/User/ActivityForgetPassword")
@WithNoNeedToken
public class ForgetPasswordActivity extends BaseActivity2<UserActivityForgetPasswordBinding> implements ForgetPasswordContract.View {

    private ForgetPasswordContract.Presenter presenter;

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.top);
        ClickUtils.applyPressedEffect(viewBinding.tvCommit);
        setupListeners();
        presenter = new ForgetPasswordPresenter(this);
        Intent intent = getIntent();
        String mobile = intent.getStringExtra("mobile");
        if (!StringUtils.isEmpty(mobile)) {
            viewBinding.etMobile.setText(mobile);
            // Puts the cursor after the pre-filled digits.
            viewBinding.etMobile.setSelection(mobile.length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against destroy arriving before onInitView created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void setupListeners() {
        viewBinding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                finish();
            }
        });
        viewBinding.tvCommit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Invalid input shows a toast and never reaches the presenter.
                if (validateMobile()) {
                    String mobile = viewBinding.etMobile.getText().toString();
                    presenter.requestVCode(mobile);
                }
            }
        });
    }

    /**
     * Checks emptiness first, then the StringUtils2 mobile format; each failure shows its own
     * string resource and returns false.
     */
    private boolean validateMobile() {
        String mobile = viewBinding.etMobile.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            showToast(getString(R.string.user_enter_phone));
            return false;
        }
        if (!StringUtils2.isMobile(mobile)) {
            showToast(getString(R.string.user_phone_error));
            return false;
        }
        return true;
    }

    /**
     * Despite its name this is the success path. It reads the number again from the field, so the
     * text present at callback time is what gets passed on.
     */
    @Override
    public void showLoading() {
        String mobile = viewBinding.etMobile.getText().toString();
        ARouter.getInstance().build("/User/ActivityForgetPasswordConfirm")
                .withString("mobile", mobile)
                .navigation();
        finish();
    }


    /**
     * Only the message is shown; the error code is ignored.
     */
    @Override
    public void onRequestCodeFailed(String errorCode, String message) {
        showToast(message);
    }
}
