/*
 * Pairs a presenter that loads initial data and fetches user info with a view that shows or
 * dismisses loading and reports a user info failure with message and detail.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface InitContract {
    interface Presenter extends BasePresenter {
        void loadInitialData();

        void getUserInfo();
    }

    interface View extends BaseView {
        void displayLoading();

        void dismissLoading();

        void onGetUserInfoFailure(String message, String detail);
    }
}
