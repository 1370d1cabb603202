/*
 * Start-up screen that chooses where the app goes. It starts app-wide services, then checks the
 * stored HTTP token. A missing or expired token opens login, which is told to continue to the main
 * community page. A valid token is refreshed first if needed, and onInitFinished then asks for
 * user info. When that info is saved the main page opens; if it fails, the message is shown and
 * login opens. Each exit calls finish(), so this screen is not kept.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.bundle.community.contract.InitContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityInitBinding;
import com.eltenor.owner.bundle.community.presenter.InitPresenter;

/**
 * 初始化界面
 */
public class InitActivity extends BaseActivity2<CommunityActivityInitBinding> implements InitContract.View {
    /**
     * 初始化交互事件分发
     */
    private InitContract.Presenter presenter;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        presenter = new InitPresenter(this);

        checkLoginState();
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        presenter.getUserInfo();
    }

    /**
     * 检查登录状态
     */
    private void checkLoginState() {
        AppInitializer.init(getApplication());

        if ((HttpTokenCompat.get().getHttpToken() != null) && (!HttpTokenCompat.get().checkTokenExpired())) {
            if (HttpTokenCompat.get().checkNeedRefreshToken()) {
                presenter.loadToken();
            } else {
                loadUserInfo();
            }
        } else {
            navigateToLogin();
        }
    }

    /**
     * 跳转到登录界面
     */
    private void navigateToLogin() {
        ARouter.getInstance().build("/User/ActivityLogin").withString("loginSuccessToPageRoute", "/Community/ActivityMain").navigation(this.getContext());
        finish();
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored, so the user cannot leave before a destination is chosen.
        return;
    }

    @Override
    public void onInitFinished() {
        loadUserInfo();
    }

    @Override
    public void onUserInfoSaved() {
        ARouter.getInstance().build("/Community/ActivityMain").navigation(this.getContext());
        finish();
    }

    @Override
    public void onGetUserInfoFailure(String statusCode, String message) {
        showError(message);
        navigateToLogin();
    }
}
