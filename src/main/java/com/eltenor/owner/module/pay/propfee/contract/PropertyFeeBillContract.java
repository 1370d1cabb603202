/*
 * Declares a bill view and presenter that extend no base types, unlike the other contracts;
 * loadBills pages through bills filtered by a flag string, and loadBillSummary takes only a
 * punitId.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.bean.PropFeeBillBean;

public interface PropertyFeeBillContract {
    interface View {
        void showBill(PropFeeBillBean bill);

        void showBillCount(int count);

        void onShowProgress(String message);
        void onHideProgress();
        void onFailure(String message);
    }

    interface Presenter {
        void loadBills(Long punitId, int page, String flag, boolean showLoading);

        void loadBillSummary(Long punitId);
    }
}
