/*
 * Defines the view and presenter pair for an express order screen. The presenter loads the user's
 * houses, prices an order from a charge rule, service rule, count and chosen coupons, and commits
 * it with addresses, times, remark and files. Each result comes back through its own view
 * callback: showHouses, showPriceResult, showCommitOrderResult, or the error, warning and success
 * methods. showLoading and hideLoading surround the work.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.house.House;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface DtdExpressContract {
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

        /**
         * Coupons are typed as a concrete ArrayList rather than List, so callers must hold or copy
         * them into that type.
         */
        void calculatePrice(Long houseId, DtdServiceChargeRule chargeRule, DtdServiceRule serviceRule, Integer serviceCount, ArrayList<DtdCoupon> coupons, boolean silent);

        /**
         * Takes both a single couponId and the coupon list, plus a list of service addresses and
         * files. Every argument is a reference or boxed type, so any may be null.
         */
        void commitOrder(DtdReceiveAddress address, Long houseId, Long couponId, ArrayList<DtdCoupon> coupons, Long expectTime, Long actualTime,
                         String remark, List<DtdServiceAddress> dtdServiceAddressList, Integer serviceCount, List<File> files);
    }
}
