/*
 * Pairs a presenter that loads the commit result for one order id with a view that shows whether
 * the order was paid, or shows a titled message dialog.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface DtdCommitResultContract {

    interface Presenter extends BasePresenter {

        void loadCommitResult(Long orderId);

    }

    interface View extends BaseView {

        void showPayResult(boolean payed);

        void showMessageDialog(String title, String message);

    }

}
