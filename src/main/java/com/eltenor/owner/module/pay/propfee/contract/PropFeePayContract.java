package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.em.propfee.PropFeeChargeType;

public interface PropFeePayContract {
    interface View extends BaseView {
        void showPrepayInfo(PrepayChargeInfo info);
        void showPaySuccess();
        void showPayFailure(String code, String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * The result comes back to showPaySuccess or showPayFailure.
         */
        void submitPayment(Long punitId, int burId, PropFeeChargeType chargeType);
    }
}
