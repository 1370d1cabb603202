/*
 * Pairs a view that shows errors and toasts and can close itself with a BasePresenter that submits
 * the pass code.
 */
package com.eltenor.owner.module.passcode.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;

public interface PassCodeContract {
    interface View {

        void showError(String text);

        void finishPage();

        void showToast(String toast);
    }

    interface Presenter extends BasePresenter {

        void submitPassCode();

    }
}
