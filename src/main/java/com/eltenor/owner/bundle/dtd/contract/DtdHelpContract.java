/*
 * Defines the view and presenter pair for a help order screen, shaped like the express contract
 * but with no service-site callback. The presenter loads houses, prices an order from a charge
 * rule, service rule, count and coupons, and commits it. The view receives each result through its
 * own callback, with showLoading and hideLoading framing the work.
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
import com.eltenor.owner.base.bean.entity.house.House;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface DtdHelpContract {
    interface View extends BaseView {
        void showLoading();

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
         * Unlike calculatePrice, commit takes no serviceCount and no couponId, and the express
         * contract's service-address list is absent, so the coupon list and files carry the user's
         * choices.
         */
        void commitOrder(DtdReceiveAddress address, Long houseId, ArrayList<DtdCoupon> coupons, Long expectTime, Long actualTime,
                         String remark, List<File> files);
    }
}
