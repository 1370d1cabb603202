/*
 * Defines the view and presenter pair for a shopping order screen, with the same view callbacks as
 * the express contract, service sites included. The presenter loads houses, prices an order from a
 * charge rule, service rule, count and coupons, and commits it to a chosen site. Each step reports
 * through its own callback, and errors and warnings carry a code with a message.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.house.House;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface DtdShoppingContract {
    interface View extends BaseView {
        void showLoading();

        void showServiceSites(List<DtdServiceSite> list);

        void hideLoading();

        void showHouses(List<House> list);

        void showCoupons(List<DtdCoupon> list);

        void showCommitResult(boolean result, String code, String message);

        void showPriceResult(DtdCalcPriceResult result);

        void showError(String code, String message);

        void showCommitSuccess();

        void showWarning(String code, String message);

        void showCommitOrderResult(DtdCommitOrderResult result);
    }

    interface Presenter extends BasePresenter {
        void loadHouses(boolean silent);

        void calculatePrice(Long houseId, DtdServiceChargeRule chargeRule, DtdServiceRule serviceRule, Integer serviceCount, ArrayList<DtdCoupon> coupons, boolean silent);

        /**
         * Commit takes a DtdServiceSite and a Double amount instead of a service count or
         * couponId. The amount is a boxed floating value, so it may be null.
         */
        void commitOrder(DtdReceiveAddress address, DtdServiceSite site, Long houseId, Double amount, ArrayList<DtdCoupon> coupons, Long expectTime, Long actualTime,
                         String remark, List<File> files);
    }
}
