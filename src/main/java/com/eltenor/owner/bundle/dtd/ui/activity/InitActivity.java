/*
 * Decides where the app goes at launch: it initialises app services, checks the stored HTTP token,
 * and then opens login, calls the presenter's loadInitialData, or requests user info. Presenter
 * callbacks drive the rest: displayLoading chains into the user-info request, dismissLoading opens
 * the main screen, and a user-info failure shows the error and falls back to login. Both
 * navigation paths finish this activity.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.bundle.dtd.presenter.DtdInitPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityInitBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.InitContract;

public class InitActivity extends BaseActivity2<DtdActivityInitBinding> implements InitContract.View {
    private InitContract.Presenter presenter;

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    /**
     * Back presses are swallowed, so the user cannot leave while the start-up check runs.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The presenter must exist before checkLogin, which may call it straight away.
        presenter = new DtdInitPresenter(this);
        checkLogin();
    }

    private void loadUserInfo() {
        presenter.getUserInfo();
    }

    private void checkLogin() {
        AppInitializer.init(getApplication());
        // A missing or expired token means login; otherwise the refresh check chooses between
        // loading initial data and a direct user-info request.
        if (HttpTokenCompat.get().getHttpToken() == null || HttpTokenCompat.get().checkTokenExpired()) {
            goToLogin();
        } else {
            if (HttpTokenCompat.get().checkNeedRefreshToken()) {
                presenter.loadInitialData();
            } else {
                loadUserInfo();
            }
        }
    }

    private void goToLogin() {
        // The login screen is told which route to open after a successful login, and finish keeps
        // this screen off the back stack.
        ARouter.getInstance().build("/User/ActivityLogin").withString("loginSuccessToPageRoute", "/Dtd/ActivityMain").navigation(getContext());
        finish();
    }

    @Override
    public void displayLoading() {
        loadUserInfo();
    }

    @Override
    public void dismissLoading() {
        ARouter.getInstance().build("/Dtd/ActivityMain").navigation(getContext());
        finish();
    }

    @Override
    public void onGetUserInfoFailure(String statusCode, String errorMessage) {
        showError(errorMessage);
        goToLogin();
    }
}
