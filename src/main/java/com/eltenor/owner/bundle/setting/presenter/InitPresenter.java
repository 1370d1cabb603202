/*
 * Runs the setting module's init steps: refreshing the HTTP token and fetching the user profile.
 * Both requests are tied to the view's lifecycle and report back through the view. A fetched user
 * gets the cached mobile number and is saved through the user service found by route. A missing
 * user or a fetch error removes the stored token before the failure is reported. A token refresh
 * error is reported the same way as success, so the view moves on either way.
 */
package com.eltenor.owner.bundle.setting.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.setting.contract.InitContract;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.service.UserService;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.functions.Consumer;
import rxhttp.wrapper.exception.ParseException;

public class InitPresenter implements InitContract.Presenter {

    private InitContract.View view;
    private UserService userService;

    public InitPresenter(InitContract.View view) {
        this.view = view;
        // The user service is looked up once by route at construction and reused when saving the
        // user.
        userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
    }

    @Override
    public void initData() {
        if (view == null) {
            return;
        }
        UserApi.updateToken(view.getLifecycleOwner())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(new Consumer<HttpToken>() {
                    @Override
                    public void accept(HttpToken httpToken) throws Throwable {
                        onTokenLoaded(httpToken);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onTokenError(throwable);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        if (view == null) {
            return;
        }
        UserApi.fetchUserInfo(view.getLifecycleOwner())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Throwable {
                        onUserInfoLoaded(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onUserInfoError(throwable);
                    }
                });
    }

    private void onTokenLoaded(HttpToken token) throws Throwable {
        if (view == null) {
            return;
        }
        // The new token is stored before the view is told, so it is in place by the time the view
        // reacts.
        HttpTokenCompat.get().setToken(token);
        view.onRefreshTokenSuccess();
    }

    private void onUserInfoLoaded(User user) throws Throwable {
        if (view == null) {
            return;
        }

        // A null user counts as a failure: the token is removed and the view gets an empty code
        // with a fixed message.
        if (user == null) {
            HttpTokenCompat.get().removeToken();
            view.onGetUserInfoFailure("", "登录后保存信息失败");
            return;
        }
        // The mobile number does not come from the response; it is read from GuardCache,
        // defaulting to an empty string, and set before saving.
        String mobile = GuardCache.get("mobile", "");
        user.setMobile(mobile);
        userService.saveUser(user);

        view.onGetUserInfoSuccess();
    }

    private void onUserInfoError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        HttpTokenCompat.get().removeToken();
        // ParseException supplies its own error code; any other error is reported with an empty
        // code and its own message.
        if (e instanceof ParseException) {
            ParseException ex = (ParseException) e;
            view.onGetUserInfoFailure(ex.getErrorCode(), ex.getMessage());
        } else {
            view.onGetUserInfoFailure("", e.getMessage());
        }
    }

    private void onTokenError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        // A token refresh error still calls onRefreshTokenSuccess, the same as success, without storing a
        // token.
        view.onRefreshTokenSuccess();
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes pending callbacks return early without touching a destroyed
        // screen.
        view = null;
    }
}
