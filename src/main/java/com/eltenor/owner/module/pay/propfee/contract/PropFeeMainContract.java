/*
 * Pairs a view and presenter for a main fee screen: loadFeeMain for one punitId feeds a list of
 * PunitBill and an invoice state to the view, reports its outcome through showResult with a
 * success flag, and toggles loading through showLoading and hideLoading.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.PropFeeInvoiceState;
import com.eltenor.owner.bean.propfee.PunitBill;

import java.util.List;

public interface PropFeeMainContract {
    interface View extends BaseView {
        void showResult(boolean isSuccess, String code, String message);

        void showPunitBills(List<PunitBill> punitBills);

        void showInvoiceState(PropFeeInvoiceState state);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void loadFeeMain(boolean isShowLoading, Long punitId);
    }
}
