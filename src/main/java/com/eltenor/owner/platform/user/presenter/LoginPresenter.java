/*
 * Logs a user in with number and password, then loads and stores the user's profile. login sends
 * the credentials with a device description, stores the returned token, chains the user-info
 * request, and hands the user to onLoginResult, which saves it on a background thread before
 * telling the view. Any error clears the token and takes one of two message paths, depending on
 * whether the server asks for a verification code; checkNeedCode builds the data the view needs
 * for that code check.
 */
package com.eltenor.owner.platform.user.presenter;

import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.api.exception.ApiDataParseException;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.util.AesCipher;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.bean.LoginFailedResult;
import com.eltenor.owner.platform.user.contract.LoginContract;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.platform.vcode.bean.VCodeVerifyData;
import com.eltenor.owner.platform.vcode.request.VCodeVerifyDataFactory;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.AppUtils;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View view;
    /**
     * Obtained from ARouter by path when the presenter is built; used to save the logged-in user
     * and to read it back.
     */
    private UserService userService;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
    }

    @Override
    public void login(final String number, final String password, String vcodeId, String vcode) {
        if (null == view)
            return;

        final String dvInfo = buildDeviceInfo();
        // No doFinally is attached here, so the progress shown on subscribe is hidden explicitly
        // in onLoginResult's onSuccess and in handleLoginError.
        UserApi.loginWithPassword(view.getLifecycleOwner(), number, password, dvInfo, vcodeId, vcode)
                .doOnSubscribe(this::showLoginProgress)
                .flatMap(this::fetchUserAfterToken)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(user -> onLoginResult(number, password, user), this::handleLoginError);
    }

    private ObservableSource<User> fetchUserAfterToken(HttpToken token) throws Throwable {
        // The token is stored before the user-info request is created, so the token from login is
        // in place when that request runs.
        HttpTokenCompat.get().setToken(token);
        return UserApi.fetchUserInfo(view.getLifecycleOwner());
    }

    private String buildDeviceInfo() {
        try {
            // For example, version name 2.3 on SDK 30 gives ver: 2.3, brand: ..., model: ...,
            // android-ver: 30. On failure the exception goes to the crash reporter and an empty
            // string is sent instead, so login still proceeds.
            return String.format("ver: %s, brand: %s, model: %s, android-ver: %s",
                    AppUtils.getAppVersionName(), Build.BRAND, Build.MODEL, String.valueOf(
                            Build.VERSION.SDK_INT));
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return "";
        }
    }

    private void onLoginResult(String number, String password, User user) throws Throwable {
        if (null == view)
            return;
        ThreadUtils.executeTask(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (null == user) {
                    //fetch user failed, then remove token
                    HttpTokenCompat.get().removeToken();
                    return false;
                }

                // The user record takes the number typed at login before it is saved.
                user.setMobile(number);
                String key = "";
                // The password is stored encrypted in GuardCache before the user is saved.
                GuardCache.put("xerenoPd", AesCipher.encryptAes(key, password));

                userService.saveUser(user);

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (null == view)
                    return;
                view.onHideProgress();
                // The branch depends on whether the service now holds a user, not on the Boolean
                // returned from the background step; the progress is hidden first either way.
                if (userService.getUser() != null) {
                    view.onLoginSuccess();
                } else {
                    view.showRequestFailed("", "");
                }
            }
        });
    }

    private void handleLoginError(Throwable throwable) throws Throwable {
        if (null == view)
            return;

        view.onHideProgress();
        // Any failure, including a failed user fetch after login, removes the token that may
        // already have been stored.
        HttpTokenCompat.get().removeToken();

        if (throwable instanceof ApiDataParseException) {
            ApiDataParseException e = (ApiDataParseException) throwable;
            // The error payload is parsed as a LoginFailedResult; when it says a code is needed
            // the view gets showLoginFailed, otherwise the general showRequestFailed.
            LoginFailedResult result = JSON.parseObject(e.getData(), LoginFailedResult.class);
            if (result != null && result.isNeedCode()) {
                view.showLoginFailed(e.getErrorCode(), e.getMessage());
            } else {
                view.showRequestFailed(e.getErrorCode(), e.getMessage());
            }
        } else {
            view.showRequestFailed(ApiErrors.getErrorCode(throwable),
                    ApiErrors.getErrorMessage(throwable));
        }
    }

    private void showLoginProgress(Disposable disposable) throws Throwable {
        if (null != view)
            view.onShowProgress("");
    }

    @Override
    public void checkNeedCode() {
        if (null == view)
            return;

        ThreadUtils.submitTask(new ThreadUtils.SimpleTask<VCodeVerifyData>() {
            @Override
            public VCodeVerifyData doInBackground() throws Throwable {
                return VCodeVerifyDataFactory.createVerifyData();
            }

            @Override
            public void onSuccess(VCodeVerifyData result) {
                // The task may finish after onDestroy, so the view is checked again on completion.
                if (null == LoginPresenter.this.view)
                    return;

                LoginPresenter.this.view.showVCodeVerify(result);
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
