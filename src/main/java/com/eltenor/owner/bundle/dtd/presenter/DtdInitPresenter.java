/*
 * Drives the dtd start-up sequence. loadInitialData refreshes the HTTP token, and getUserInfo
 * fetches and saves the user profile; each is bound to the view's lifecycle and observed on the
 * main thread. The token is stored in HttpTokenCompat on success and removed whenever the profile
 * cannot be obtained. The view is cleared by onDestroy, so every callback returns early after
 * destruction.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.domain.contract.InitContract;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.service.UserService;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.exception.ParseException;

public class DtdInitPresenter implements InitContract.Presenter {

    private InitContract.View view;

    private UserService userService;

    public DtdInitPresenter(InitContract.View view) {
        this.view = view;
        // The user service is looked up once through ARouter by its route path and kept for saving
        // the user later.
        this.userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
    }

    @Override
    public void loadInitialData() {
        if (view == null) {
            return;
        }

        UserApi.updateToken(view.getLifecycleOwner())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(
                        this::saveToken,
                        this::onLoginError
                );
    }

    @Override
    public void getUserInfo() {
        if (view == null) {
            return;
        }

        UserApi.fetchUserInfo(view.getLifecycleOwner())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(
                        this::onUserInfoLoaded,
                        this::onUserInfoError
                );
    }

    private void saveToken(HttpToken token) throws Throwable {
        if (view == null) {
            return;
        }

        // The refreshed token is stored before the view is updated, so later requests can use it.
        HttpTokenCompat.get().setToken(token);
        view.displayLoading();
    }

    private void onLoginError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        // A failed token refresh calls the same view method as a successful one.
        view.displayLoading();
    }

    private void onUserInfoLoaded(User user) throws Throwable {
        if (view == null) {
            return;
        }

        // A null user clears the stored token and reports failure with an empty code and a fixed
        // Chinese message, and nothing is saved.
        if (user == null) {
            HttpTokenCompat.get().removeToken();

            view.onGetUserInfoFailure("", "登录后保存信息失败");
            return;
        }

        // The mobile number is read from GuardCache, not from the response, and is set on the user
        // before it is saved.
        String mobile = GuardCache.get("mobile", "");
        user.setMobile(mobile);

        userService.saveUser(user);
        view.dismissLoading();
    }

    private void onUserInfoError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }

        // Any profile error also clears the token. A ParseException supplies its own error code;
        // other errors report an empty code with the throwable's message.
        HttpTokenCompat.get().removeToken();

        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onGetUserInfoFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetUserInfoFailure("", e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
