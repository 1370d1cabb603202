/*
 * Declares the presenter and view pair for an express order. The presenter loads the default
 * address, prices an order from a house, charge rule, service rule, quantity and coupons, then
 * submits it with addresses, porter count and files. The view reports the outcome of each step
 * back to the screen, through loading, address, house, coupon, price, site, submit and error
 * callbacks.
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
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface DtdExpressContract {

    interface Presenter extends BasePresenter {
        void loadDefaultAddress(boolean refresh);

        /**
         * Coupons must be passed as an ArrayList rather than any List, so callers need that
         * concrete type. The meaning of the trailing boolean is set by the implementation.
         */
        void calculatePrice(Long houseId, DtdServiceChargeRule chargeRule, DtdServiceRule serviceRule, Integer serviceQty, ArrayList<DtdCoupon> coupons, boolean b);

        /**
         * Takes both a single DtdReceiveAddress and a list of DtdServiceAddress values. ruleId,
         * serviceId and tlsIdx are boxed Long values that may be null; which ones are required is
         * left to the implementation.
         */
        void submitExpressOrder(DtdReceiveAddress host,
                                Long houseId,
                                Long ruleId,
                                ArrayList<DtdCoupon> coupon,
                                Long serviceId,
                                Long tlsIdx,
                                String remark,
                                List<DtdServiceAddress> serviceAddress,
                                Integer porterCount,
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

        void showServiceSites(List<DtdServiceSite> siteList);

        /**
         * Reports submission as a success flag with message and detail. This is separate from
         * showOrderResult, which carries the committed order data itself.
         */
        void showSubmitResult(boolean result, String message, String detail);

        void showOrderResult(DtdCommitOrderResult rltObj);

        void showToast3(String string, String message);
    }

}
