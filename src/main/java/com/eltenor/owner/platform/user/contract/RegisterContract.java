/*
 * Pairs a view that shows loading or a failed code request with a presenter that asks for an SMS
 * code for a mobile number during sign-up.
 */
package com.eltenor.owner.platform.user.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * 请求验证码
 *
 */
public interface RegisterContract {
    interface View extends BaseView {

        void showLoading();

        void onRequestCodeFailed(String s, String message);
    }


    interface Presenter extends BasePresenter {

        void requestVCode(String mobile);
    }

}
