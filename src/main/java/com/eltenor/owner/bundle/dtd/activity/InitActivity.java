/*
 * Routes the app at startup according to the stored token. With no token, or an expired one, it
 * opens the login route and finishes, passing the main route to open after login. Otherwise it
 * calls presenter.initData when the token needs refreshing, or fetches user info directly. The
 * presenter's callbacks then move things on: showLoading issues the user-info fetch, hideLoading
 * opens the main page, and a user-info failure shows the message and falls back to login.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.lifecycle.api.LifecycleApi;
import com.eltenor.owner.bundle.dtd.contract.InitContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityInitBinding;
import com.eltenor.owner.bundle.dtd.presenter.InitPresenter;

//初始化跳转中转
public class InitActivity extends BaseMvpActivity2<DtdActivityInitBinding, InitContract.Presenter> implements InitContract.View {

    //用户详情
    private void fetchUserInfo() {
        presenter.getUserInfo();
    }

    private void checkLoginState() {
        LifecycleApi.init(getApplication());
        // A missing token and an expired token are handled the same way, by going to login.
        if (null == HttpTokenCompat.get().getHttpToken() || HttpTokenCompat.get().checkTokenExpired()) {
            gotoLogin();
        } else {
            // The refresh case goes through initData. The user-info fetch then follows through the
            // showLoading callback below.
            if (HttpTokenCompat.get().checkNeedRefreshToken()) {
                presenter.initData();
            } else {
                fetchUserInfo();
            }
        }
    }

    private void gotoLogin() {
        ARouter.getInstance().build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/Dtd/ActivityMain")
                .navigation(getContext());
        // Finishing removes this routing screen, so Back from login or the main page never returns
        // here.
        finish();
    }

    @Override
    protected InitContract.Presenter createPresenter() {
        return new InitPresenter(this);
    }

    @Override
    public void showLoading() {
        // This loading callback is used as the point where routing continues: when the presenter
        // calls it, the user-info request is made.
        fetchUserInfo();
    }

    @Override
    protected void onBindView(Bundle bundle) {
        checkLoginState();
    }

    @Override
    public void onGetUserInfoFailure(String code, String msg) {
        showError(msg);
        gotoLogin();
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
    public void hideLoading() {
        //开始主页
        ARouter.getInstance().build("/Dtd/ActivityMain").navigation(getContext());
        // The screen finishes after opening the main page, so it is used only once per launch.
        finish();
    }

    /**
     * Back is swallowed so the user cannot leave while routing is still running.
     */
    @Override
    public void onBackPressed() {
    }
}
