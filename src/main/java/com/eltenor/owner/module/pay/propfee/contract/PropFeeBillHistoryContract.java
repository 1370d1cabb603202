/*
 * Pairs a view and presenter for the paged bill history of one punitId: loadBillHistory fetches a
 * page and can ask the view to show its loading state first, while loadInvoiceState fetches an
 * invoice state reported through a separate success and failure pair.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.Bill;
import com.eltenor.owner.bean.PropFeeInvoiceState;

import java.util.List;

public interface PropFeeBillHistoryContract {
    interface View extends BaseView {
        void onShowGetPropFeeBillHistoryLoading();

        void onGetPropFeeBillHistorySuccess(List<Bill> bills);

        void onGetPropFeeBillHistoryFailure(String code, String message);

        void onGetFeeInvoiceStateSuccess(PropFeeInvoiceState state);

        void onGetFeeInvoiceStateFailure(String code, String message);
    }

    interface Presenter extends BasePresenter {
        void loadBillHistory(Long punitId, boolean showLoading, int page);

        void loadInvoiceState(Long punitId);
    }
}
