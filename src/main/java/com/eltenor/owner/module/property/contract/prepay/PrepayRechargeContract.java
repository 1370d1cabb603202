/*
 * Declares recharge-record and balance loads for a membership number; the view gets one
 * RechargeRecord, a list of RechargeBalance entries, a balance error, or a general message.
 */
package com.eltenor.owner.module.property.contract.prepay;

import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.RechargeBalance;
import com.eltenor.owner.bean.property.RechargeRecord;

import java.util.List;

public interface PrepayRechargeContract {

    /**
     * This Presenter does not extend BasePresenter, so it inherits no lifecycle methods from that
     * base.
     */
    interface Presenter {

        /**
         * 加载充值记录
         */
        void loadRechargeRecords(String membershipNumber, int startTime, int endTime, boolean clearData);

        void loadRechargeBalance(String membershipNumber);

    }

    interface View extends BaseView {

        void showRechargeRecord(RechargeRecord rechargeRecord);

        void showBalanceError(String message);

        void showBalanceList(List<RechargeBalance> result);

        void showMessage(String message);
    }


}
