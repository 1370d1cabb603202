/*
 * Pairs a presenter that requests fee records for an owner id with a view that receives the
 * history or a failure message.
 */
package com.eltenor.owner.module.pay.park.contract;

import com.eltenor.owner.bean.ParkFeeHistoryBean;

public interface PFRecordContract {

    interface Presenter {
        void requestRecords(long owner);
    }

    interface View {
        void showParkFeeHistory(ParkFeeHistoryBean parkFeeHistory);
        void networkFailure(String tip);
        void onFailure(String msg);
    }
}
