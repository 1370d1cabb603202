/*
 * Entry screen that runs app initialization and then routes by token state. With no token or an
 * expired one, it goes to login, which is told to open the notification settings screen
 * afterwards. When the token needs a refresh, the presenter refreshes it and onRefreshTokenSuccess
 * loads user info. Otherwise user info is loaded directly. Loading the user succeeds into the
 * notification settings screen or fails back to login, and the activity finishes on every exit.
 */
package com.eltenor.owner.bundle.setting.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.bundle.setting.contract.InitContract;
import com.eltenor.owner.bundle.setting.databinding.SettingActivityInitBinding;
import com.eltenor.owner.bundle.setting.presenter.InitPresenter;

public class InitActivity extends BaseActivity2<SettingActivityInitBinding> implements InitContract.View {

    private InitContract.Presenter presenter;

    // 加载用户信息
    private void fetchUserInfo() {
        presenter.getUserInfo();
    }

    // 检查登录状态，执行对应的操作
    private void checkLoginState() {
        // Initialization runs before HttpTokenCompat is queried, so the token checks below depend
        // on it.
        AppInitializer.init(getApplication());
        if (null == HttpTokenCompat.get().getHttpToken() || HttpTokenCompat.get().checkTokenExpired()) {
            // 未登录或登录已过期，进入登录页面
            gotoLogin();
        } else if (HttpTokenCompat.get().checkNeedRefreshToken()) {
            // 这里需要刷新token接口，重新获取用户信息
            presenter.initData();
        } else {
            fetchUserInfo();
        }
    }

    private void gotoLogin() {
        ARouter.getInstance()
                .build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/Setting/ActivityAppNotification")
                .navigation(getContext());
        // Finishing removes this screen from the back stack, so pressing back on the login page
        // does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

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
        presenter = new InitPresenter(this);
        checkLoginState();
    }

    @Override
    public void onRefreshTokenSuccess() {
        fetchUserInfo();
    }

    @Override
    public void onGetUserInfoSuccess() {
        ARouter.getInstance().build("/Setting/ActivityAppNotification").navigation(getContext());
        finish();
    }

    @Override
    public void onGetUserInfoFailure(String code, String reason) {
        // The reason is shown before redirecting, since the login route replaces this screen
        // straight away.
        showError(reason);
        gotoLogin();
    }
}
