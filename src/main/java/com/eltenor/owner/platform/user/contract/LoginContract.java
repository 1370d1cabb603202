/*
 * Pairs the login view and presenter. The presenter logs in with account, password, code and code
 * id, or checks whether a code is needed. The view shows success, failure, a verification step
 * from VCodeVerifyData, or a failed request.
 */
package com.eltenor.owner.platform.user.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.platform.vcode.bean.VCodeVerifyData;

/**
 * 用户登录 p,v
 *
 */
public interface LoginContract {
    interface View extends BaseView {

        void onLoginSuccess();

        void showLoginFailed(String s, String message);

        void showVCodeVerify(VCodeVerifyData data);

        void showRequestFailed(String s, String message);
    }

    interface Presenter extends BasePresenter {

        void login(String account, String pwd, String code, String codeId);

        void checkNeedCode();
    }

}
