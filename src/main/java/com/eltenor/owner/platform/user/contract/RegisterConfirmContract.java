/*
 * Pairs the view and presenter for the confirm step of sign-up. The presenter submits a
 * registration with mobile, code and password, and also declares resetPassword. The view shows
 * loading, a sent code id, a failure, or registration success.
 */
package com.eltenor.owner.platform.user.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * 注册：验证码与提交注册
 *
 */
public interface RegisterConfirmContract {
    interface View extends BaseView {

        void showLoading();

        void showCodeSent(String mobile, String newCodeId);

        void showRequestFailed(String mobile, String message);

        void onRegisterSuccess();
    }


    interface Presenter extends BasePresenter {

        void resetPassword(String mobile, String code, String password);

        void register(String mobile, String code, String password);
    }

}
