/*
 * Pairs a view and presenter that fetch prepay charge info for a punitId, burId and charge type;
 * the view may first get onShowGetChargeInfoLoading, and the caller chooses whether the request
 * covers one charge type or another through PropFeeChargeType.
 */
package com.eltenor.owner.module.pay.propfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.em.propfee.PropFeeChargeType;

public interface PropFeePayContract {
    interface View extends BaseView {
        void onGetChargeInfoSuccess(PrepayChargeInfo info);
        void onShowGetChargeInfoLoading();
        void onGetChargeInfoFailure(String code, String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * The result comes back to onGetChargeInfoSuccess or onGetChargeInfoFailure.
         */
        void getChargeInfo(Long punitId, int burId, PropFeeChargeType chargeType);
    }
}
