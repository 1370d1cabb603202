/*
 * Entry screen for the property-fee module that decides where to go after launch. It runs app
 * initialization, then routes to login when there is no token or it has expired, refreshes the
 * token when one is needed, and otherwise fetches user info. The presenter reports back through
 * the view callbacks: a ready token leads to a user-info fetch, and a user-info failure shows the
 * message and leads to login.
 */
package com.eltenor.owner.bundle.propertyfee.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.bundle.propertyfee.presenter.PropertyFeePresenter;
import com.eltenor.owner.bundle.propertyfee.contract.InitContract;
import com.eltenor.owner.bundle.propertyfee.databinding.PropertyfeeActivityInitBinding;

public class InitActivity extends BaseActivity2<PropertyfeeActivityInitBinding> implements InitContract.View {

    private InitContract.Presenter presenter;

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        presenter = new PropertyFeePresenter(this);
        checkLoginState();
    }

    private void requestUserInfo() {
        presenter.getUserInfo();
    }

    private void checkLoginState() {
        AppInitializer.init(getApplication());
        if (HttpTokenCompat.get().getHttpToken() == null || HttpTokenCompat.get().checkTokenExpired()) {
            navigateToLogin();
        } else {
            if (HttpTokenCompat.get().checkNeedRefreshToken()) {
                presenter.refreshToken();
            } else {
                requestUserInfo();
            }
        }
    }

    private void navigateToLogin() {
        // Login is told to open the property-fee main route on success, and this screen finishes
        // so it is not left on the back stack.
        ARouter.getInstance()
                .build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/PropertyFee/ActivityMain")
                .navigation(getContext());

        finish();
    }

    @Override
    public void onTokenReady() {
        requestUserInfo();
    }

    @Override
    public void navigateToMain() {
        ARouter.getInstance().build("/PropertyFee/ActivityMain").navigation(getContext());
        finish();
    }

    @Override
    public void onGetUserInfoFailure(String code, String msg) {
        showError(msg);
        navigateToLogin();
    }

    /**
     * Empty override without a super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
