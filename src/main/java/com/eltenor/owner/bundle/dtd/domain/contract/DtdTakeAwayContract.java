/*
 * Declares the presenter and view pair for a take-away order. The presenter loads the default
 * address, prices the order from house, rules, quantity and coupons, and submits it with a site,
 * quantity and two rule ids. The view shows houses, coupons, service sites and the price result.
 * It reports the submit outcome and the committed order separately, and has its own callback for
 * price calculation errors.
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

public interface DtdTakeAwayContract {

    interface Presenter extends BasePresenter {
        void loadDefaultAddress(boolean refresh);

        /**
         * Coupons must be an ArrayList, and the trailing boolean is interpreted by the
         * implementation.
         */
        void calculatePrice(Long houseId, DtdServiceChargeRule chargeRule, DtdServiceRule serviceRule, Integer serviceQty, ArrayList<DtdCoupon> coupons, boolean b);

        /**
         * ruleId and serviceRuleId are separate Long arguments next to each other, so the compiler
         * cannot catch them being swapped. serviceQty is a boxed Integer and may be null.
         */
        void submitTakeAwayOrder(DtdReceiveAddress host,
                                 DtdServiceSite site,
                                 Long houseId,
                                 Long serviceId,
                                 Integer serviceQty,
                                 ArrayList<DtdCoupon> coupon,
                                 Long ruleId,
                                 Long serviceRuleId,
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

        void showPriceResult(DtdCalcPriceResult data);

        /**
         * Supplies the sites a caller can later pass back as the site argument of
         * submitTakeAwayOrder.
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
