package com.eltenor.owner.module.mine.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.account.CloseAccountConfig;

/**
 * Account closing screen: sends a verify code, confirms, then reports success or an error with a
 * title.
 */
public interface CloseAccountConfirmContract {

    interface Presenter extends BasePresenter {
        void sendVerifyCode(String verifycode);
        void confirmCloseAccount();
    }

    interface View extends BaseView {
        void showDialog(String title, String content);
        void showAccountConfig(CloseAccountConfig config);
        void showConfirmDialog();
        void onCloseAccountSuccess();
        void showCodeSent();
        void showError(String title, String message);
    }
}
