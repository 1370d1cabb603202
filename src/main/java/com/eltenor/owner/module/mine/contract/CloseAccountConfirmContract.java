/*
 * Splits account closure into a presenter that submits a closure remark and closes the account,
 * and a view for the account config, loading toggles, success, and status-coded errors.
 */
package com.eltenor.owner.module.mine.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.account.CloseAccountConfig;

public interface CloseAccountConfirmContract {

    interface Presenter extends BasePresenter {
        void submitCloseAccountRemark(String remark);
        void closeAccount();
    }

    interface View extends BaseView {
        void showError7(String statusCode, String message);
        void showAccountConfig(CloseAccountConfig config);
        void showLoading();
        void showCloseSuccess();
        void hideLoading();
        void showCloseFailure(String statusCode, String message);
    }
}
