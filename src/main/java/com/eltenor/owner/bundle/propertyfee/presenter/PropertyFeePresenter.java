/*
 * Refreshes the login token and loads the user profile for a view, and reports each outcome
 * through InitContract.View callbacks. Both requests are tied to the view's lifecycle owner and
 * deliver results on the main thread. A saved user leads to navigateToMain, while a null user or a
 * failed request removes the stored token. Once onDestroy clears the view, every method and
 * callback returns early.
 */
package com.eltenor.owner.bundle.propertyfee.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.propertyfee.contract.InitContract;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.service.UserService;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.exception.ParseException;

public class PropertyFeePresenter implements InitContract.Presenter {
    private InitContract.View view;
    private UserService userService;

    public PropertyFeePresenter(InitContract.View view) {
        this.view = view;
        // The user service is looked up once through its ARouter path and is used only when saving
        // a loaded user.
        userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
    }

    @Override
    public void refreshToken() {
        if (view == null) return;
        UserApi.updateToken(view.getLifecycleOwner())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::saveToken, this::handleTokenError);
    }

    private void saveToken(HttpToken httpToken) throws Throwable {
        if (view == null) return;
        HttpTokenCompat.get().setToken(httpToken);
        view.onTokenReady();
    }

    /**
     * A token refresh failure is not reported to the view; onTokenReady is still called, so the
     * flow continues with whatever token is already stored.
     */
    private void handleTokenError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.onTokenReady();
    }

    @Override
    public void getUserInfo() {
        if (view == null) return;
        UserApi.fetchUserInfo(view.getLifecycleOwner())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::saveUser, this::handleUserInfoError);
    }

    private void saveUser(User user) throws Throwable {
        if (view == null) return;
        // A null user is treated as a failure, so the token is removed just as it is on a request
        // error.
        if (user == null) {
            HttpTokenCompat.get().removeToken();
            view.onGetUserInfoFailure("", "登录后保存信息失败");
            return;
        }
        // The mobile number comes from GuardCache, defaulting to an empty string, and is not taken
        // from the server response.
        user.setMobile(GuardCache.get("mobile", ""));
        userService.saveUser(user);
        view.navigateToMain();
    }

    private void handleUserInfoError(Throwable throwable) throws Throwable {
        if (view == null) return;
        HttpTokenCompat.get().removeToken();
        // A ParseException supplies the server's error code; any other error reports an empty code
        // together with its message.
        if (throwable instanceof ParseException) {
            ParseException exception = (ParseException) throwable;
            view.onGetUserInfoFailure(exception.getErrorCode(), exception.getMessage());
        } else {
            view.onGetUserInfoFailure("", throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // Pending callbacks see this null and stop, so the view is not called after it is
        // destroyed.
        this.view = null;
    }

}
