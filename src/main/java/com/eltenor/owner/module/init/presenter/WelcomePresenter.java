/*
 * Refreshes the HTTP token for the welcome screen. refreshToken calls UserApi.updateToken, bound
 * to the view's lifecycle and handled on the main thread. A returned token is stored through
 * HttpTokenCompat before the view is notified, and an error only notifies the view.
 */
package com.eltenor.owner.module.init.presenter;

import androidx.annotation.Nullable;

import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.module.init.contract.WelcomeContract;
import com.eltenor.owner.platform.user.api.UserApi;
import com.rxjava.rxlife.RxLife;

public class WelcomePresenter implements WelcomeContract.Presenter {

    @Nullable
    private WelcomeContract.View view;


    public WelcomePresenter(@Nullable WelcomeContract.View view) {
        this.view = view;
    }

    @Override
    public void refreshToken() {
        if (view == null) {
            return;
        }

        UserApi.updateToken(view.getLifecycleOwner())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(httpToken -> saveToken(httpToken), throwable -> handleError(throwable));
    }

    private void saveToken(HttpToken httpToken) throws Throwable {
        // Once onDestroy has cleared the view, a late token is not stored either, because this
        // return comes before setToken.
        if (view == null) {
            return;
        }

        HttpTokenCompat.get().setToken(httpToken);

        view.onTokenRefreshFailed();
    }

    private void handleError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        view.onTokenRefreshFailed();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
