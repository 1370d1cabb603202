/*
 * Pairs the welcome screen with its presenter: the presenter refreshes the login token, and the
 * view reacts when that refresh fails.
 */
package com.eltenor.owner.module.init.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface WelcomeContract {
    interface View extends BaseView {
        void onTokenRefreshFailed();
    }

    interface Presenter extends BasePresenter {
        void refreshToken();
    }
}
