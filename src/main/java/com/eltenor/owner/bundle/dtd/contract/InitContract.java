/*
 * Pairs an initial loading step with its presenter. initData and getUserInfo are separate calls,
 * and the view only shows or hides loading and reports a user-info failure.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface InitContract {
    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onGetUserInfoFailure(String code, String plain);
    }

    interface Presenter extends BasePresenter {
        void initData();

        void getUserInfo();
    }
}
