/*
 * Init-screen contract: the presenter refreshes the token and fetches user info, and the view
 * hears when the token is ready, when to go to main, and of user-info failures with a code and
 * message.
 */
package com.eltenor.owner.bundle.propertyfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface InitContract {
    interface Presenter extends BasePresenter {
        void refreshToken();
        void getUserInfo();
    }

    interface View extends BaseView {
        void onTokenReady();

        void navigateToMain();

        void onGetUserInfoFailure(String code, String msg);
    }
}
