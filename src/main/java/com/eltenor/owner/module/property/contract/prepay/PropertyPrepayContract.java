/*
 * Declares a prepay flow in three calls: load the prepay info, load charge info for a membership
 * number and prepay type, and submit with a chosen pay channel. The view gets the prepay info, the
 * charge info, a trade number on success, or a warning, failure or notice message.
 */
package com.eltenor.owner.module.property.contract.prepay;

import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.bean.property.PrepayInfo;

public interface PropertyPrepayContract {
    interface Presenter {
        void loadPrepayInfo();

        void loadChargeInfo(String membershipNumber, int prepayType);


        /**
         * selectPayChannel is a plain int, so the caller and presenter must agree on its values.
         */
        void submitPrepay(String membershipNumber, int selectPayChannel);
    }

    interface View extends BaseView {

        void showPrepayInfo(PrepayInfo prepayInfo);

        void showChargeInfo(PrepayChargeInfo prepayChargeInfo);

        void showWarning(String message);

        void showSuccess(String tradeNumber);

        void showFailure(String message);

        void showNotice(String message);
    }
}
