/*
 * Runs the startup steps for a view. loadToken asks for a new token, stores it, and then always
 * ends with onInitFinished, whether the request succeeded or failed. getUserInfo fetches the user,
 * copies the cached mobile number onto it and saves it through a UserService looked up with
 * ARouter. Both requests run through RxLife.toMain with the view's lifecycle owner, so results
 * arrive on the main thread. Every callback returns early once onDestroy has cleared view. Any
 * failure to get user info removes the stored token before it is reported.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.contract.InitContract;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.service.UserService;

import rxhttp.wrapper.exception.ParseException;

/**
 * 初始化：刷新 token 并获取用户信息
 */
public class InitPresenter implements InitContract.Presenter {

    private InitContract.View        view;
    private UserService userService;


    public InitPresenter(InitContract.View view) {
        this.view = view;
        // The service is looked up by its route path and cast to UserService.
        userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
    }

    @Override
    public void loadToken() {
        if (view == null) {
            return;
        }

        // 加载 token
        UserApi.updateToken(view.getLifecycleOwner())
                .to(com.rxjava.rxlife.RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::onTokenReceived,
                        this::onTokenError);
    }

    /**
     * 收到接口回调
     *
     * @param token 登录token
     */
    private void onTokenReceived(HttpToken token) throws Throwable {
        if (view == null) {
            return;
        }
        // The token is stored before init is reported, so code run from onInitFinished can already
        // use it.
        HttpTokenCompat.get().setToken(token);
        view.onInitFinished();
    }

    /**
     * 接口回调异常
     */
    private void onTokenError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        // A failed refresh still finishes init, and no stored token is removed on this path.
        view.onInitFinished();
    }

    @Override
    public void getUserInfo() {
        if (view == null) {
            return;
        }
        UserApi.fetchUserInfo(view.getLifecycleOwner())
                .to(com.rxjava.rxlife.RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::saveUser,
                        this::onUserInfoError);
    }

    /**
     * 保存用户信息
     */
    private void saveUser(User user) throws Throwable {
        if (view == null) {
            return;
        }

        // A null user counts as a failure: the token is removed and the view gets an empty code.
        if (user == null) {
            HttpTokenCompat.get().removeToken();
            view.onGetUserInfoFailure("", "登录后保存信息失败");
            return;
        }

        // The mobile number saved with the user comes from GuardCache under the key mobile, not
        // from the response.
        String mobile = GuardCache.get("mobile", "");
        user.setMobile(mobile);
        userService.saveUser(user);
        view.onUserInfoSaved();
    }

    /**
     * 接口回调异常
     */
    private void onUserInfoError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        HttpTokenCompat.get().removeToken();
        // A ParseException supplies its own error code; other errors are reported with an empty
        // code and their message.
        if (throwable instanceof ParseException) {
            ParseException parseException = (ParseException) throwable;
            view.onGetUserInfoFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetUserInfoFailure("", throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // After this, every pending callback returns early instead of touching the view.
        view = null;
    }
}
