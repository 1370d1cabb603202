/*
 * Pairs a commit-result screen with its presenter. loadCommitResult takes a boxed Long order id,
 * and the view only toggles progress and receives an error as a code plus a message.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface DtdCommitResultContract {
    interface View extends BaseView {
        void showErrorMessage(String code, String message);

        void showProgress(boolean isShow);
    }

    interface Presenter extends BasePresenter {
        void loadCommitResult(Long orderId);
    }
}
