/*
 * Declares the presenter and view pair for a help request. The presenter loads help content,
 * prices the request from a house, charge rule, service rule, quantity and coupons, and submits it
 * with a porter service content id, remark and files. The view shows loading, houses, coupons, the
 * price result, the submit outcome and the committed order. It also has a dedicated callback for a
 * failed price calculation.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface DtdHelpContract {

    interface Presenter extends BasePresenter {
        void loadHelpContent(boolean first);

        /**
         * Has the same signature as the other contracts' calculatePrice, so coupons again must be
         * an ArrayList. The trailing boolean's meaning is set by the implementation.
         */
        void calculatePrice(Long houseId, DtdServiceChargeRule chargeRule, DtdServiceRule serviceRule, Integer serviceQty, ArrayList<DtdCoupon> coupons, boolean b);

        /**
         * Unlike the express, shopping and take-away submits, this takes a porterServiceContentId
         * and no rule or site argument. All ids are boxed Long values that may be null.
         */
        void submitHelpRequest(DtdReceiveAddress host,
                               Long houseId,
                               ArrayList<DtdCoupon> couponId,
                               Long serviceId,
                               Long porterServiceContentId,
                               String remark,
                               List<File> files);
    }

    interface View extends BaseView {
        void displayLoading();

        void hideLoading();

        void showAddressEmpty();

        void showHouseList(List<House> houseResponseDTOList);

        void showErrorDialog(String message, String detail);

        void showCouponList(List<DtdCoupon> userPromotionResponseDTOS);

        void showPriceResult(DtdCalcPriceResult result);

        void showSubmitResult(boolean result, String message, String detail);

        void showOrderResult(DtdCommitOrderResult payInfo);

        /**
         * Price calculation failures get their own callback, apart from showErrorDialog, so a view
         * can treat them differently from other errors.
         */
        void showCalcPriceError(String string, String message);
    }

}
