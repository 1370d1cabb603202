/*
 * First registration step: takes a mobile number, checks its format locally and asks
 * RegisterPresenter whether it is already registered. When the presenter calls showLoading, the
 * screen opens the register-confirm screen with the number and finishes. A registered number or a
 * failed request comes back through onRequestCodeFailed as a toast. An optional "mobile" extra
 * pre-fills the field, and the screen is marked WithNoNeedToken.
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
import com.eltenor.owner.platform.user.contract.RegisterContract;
import com.eltenor.owner.platform.user.databinding.UserActivityRegisterBinding;
import com.eltenor.owner.platform.user.presenter.RegisterPresenter;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils;

@Route(path = "/User/ActivityRegister")
@WithNoNeedToken
public class RegisterActivity extends BaseActivity2<UserActivityRegisterBinding> implements RegisterContract.View {

    private RegisterContract.Presenter presenter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.top);
        ClickUtils.applyPressedEffect(viewBinding.tvCommit);
        setupListeners();
        // Created after the listeners are set, which works because the listeners only use it on a
        // click.
        presenter = new RegisterPresenter(this);
        Intent intent = getIntent();
        String mobile = intent.getStringExtra("mobile");
        if (!StringUtils.isEmpty(mobile)) {
            viewBinding.etMobile.setText(mobile);
            // Moves the cursor to the end of the pre-filled number.
            viewBinding.etMobile.setSelection(mobile.length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its view so a late network result does nothing.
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
                if (validateMobile()) {
                    String mobile = viewBinding.etMobile.getText().toString();
                    presenter.requestVCode(mobile);
                }
            }
        });
    }

    /**
     * Empty input and a number failing StringUtils2.isMobile each show their own toast and block
     * the request.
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
     * RegisterPresenter calls this when the number is not registered or the status is null; the
     * field is read again at that moment.
     */
    @Override
    public void showLoading() {
        String mobile = viewBinding.etMobile.getText().toString();
        ARouter.getInstance().build("/User/ActivityRegisterConfirm")
                .withString("mobile", mobile)
                .navigation();
        finish();
    }



    /**
     * Also receives the already-registered case, with an empty error code.
     */
    @Override
    public void onRequestCodeFailed(String errorCode, String message) {
        showToast(message);
    }

}
