/*
 * Defines the view and presenter for paged prepay records of one punitId and burId, filtered by a
 * PropFeeChargeType passed as chartType; results reach the view as a record list or as a failure
 * with code and message.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.PrepayRecord;
import com.eltenor.owner.em.propfee.PropFeeChargeType;

import java.util.List;

public interface PropFeeChargeRecordContract {
    interface View extends BaseView {
        void onGetRecordSuccess(List<PrepayRecord> records);

        void onGetRecordFailure(String code, String message);
    }

    interface Presenter extends BasePresenter {
        void loadChargeRecords(int page, boolean isShowLoading, Long punitId, int burId, PropFeeChargeType chartType);
    }
}
