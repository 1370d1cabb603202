/*
 * Defines the view and presenter pair for a take-away order screen, with the same view callbacks
 * as the shopping contract. The presenter loads houses, prices the order and commits it. The view
 * receives sites, houses, coupons, price, commit outcome and errors each through a separate
 * method, with showLoading and hideLoading around the work.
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

public interface DtdTakeAwayContract {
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
         * Commit takes the site, a single couponId alongside the coupon list, and serviceCount, so
         * the count given to calculatePrice is passed again here.
         */
        void commitOrder(DtdReceiveAddress address, DtdServiceSite site, Long houseId, Long couponId, Integer serviceCount, ArrayList<DtdCoupon> coupons, Long expectTime, Long actualTime,
                         String remark, List<File> files);
    }
}
