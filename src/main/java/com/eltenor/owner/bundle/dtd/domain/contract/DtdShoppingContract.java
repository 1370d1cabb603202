/*
 * Declares the presenter and view pair for a shopping order. The presenter loads the default
 * address, prices the order, and submits it with a chosen site and a logistics fee. The view shows
 * houses, coupons, service sites and the price result. It reports the submit outcome and the
 * committed order separately, and has a dedicated callback for price calculation errors.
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
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface DtdShoppingContract {

    interface Presenter extends BasePresenter {
        void loadDefaultAddress(boolean refresh);

        /**
         * Coupons must be an ArrayList, and the trailing boolean is interpreted by the
         * implementation.
         */
        void calculatePrice(Long houseId, DtdServiceChargeRule chargeRule, DtdServiceRule serviceRule, Integer serviceQty, ArrayList<DtdCoupon> coupons, boolean b);

        /**
         * Unlike the other submit methods, this takes the chosen DtdServiceSite and a Double
         * logisticsFee, both of which can be null. serviceId and serviceRuleId are passed apart
         * from the site, so they must match it.
         */
        void submitShoppingOrder(DtdReceiveAddress host,
                                 DtdServiceSite site,
                                 Long houseId,
                                 Double logisticsFee,
                                 ArrayList<DtdCoupon> coupons,
                                 Long serviceId,
                                 Long serviceRuleId,
                                 String remark,
                                 List<File> file);
    }

    interface View extends BaseView {
        void displayLoading();

        void hideLoading();

        void showAddressEmpty();

        void showHouseList(List<House> houseResponseDTOList);

        void showErrorDialog(String message, String detail);

        void showCouponList(List<DtdCoupon> userPromotionResponseDTOS);

        void showPriceResult(DtdCalcPriceResult result);

        /**
         * Supplies the sites a caller can later pass back as the site argument of
         * submitShoppingOrder.
         */
        void showServiceSites(List<DtdServiceSite> siteList);

        void showSubmitResult(boolean result, String message, String detail);

        void showOrderResult(DtdCommitOrderResult payInfo);

        /**
         * Price calculation failures get their own callback, apart from showErrorDialog.
         */
        void showCalcPriceError(String string, String message);
    }

}
