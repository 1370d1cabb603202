/*
 * Pairs the view and presenter for the confirm step of password recovery. The presenter sends a
 * code or resets the password. The view shows loading, a sent code with its new code id, a failure
 * with mobile and message, or reset success.
 */
package com.eltenor.owner.platform.user.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * 忘记密码：验证码与重置密码
 *
 */
public interface ForgetPasswordConfirmContract {
    interface View extends BaseView {

        void showLoading();

        /**
         * newCodeId is the id handed back with a fresh code.
         */
        void showCodeSent(String mobile, String newCodeId);

        void showRequestFailed(String mobile, String message);

        void onResetSuccess();
    }


    interface Presenter extends BasePresenter {

        void sendVerifyCode(String mobile, String codeId, String code);

        void resetPassword(String mobile, String code, String password);
    }

}
