/*
 * Pairs a coupon-choosing screen with its presenter. The view calls loadCoupons, and the presenter
 * answers through showCoupons with a list, showEmptyCoupons with nothing, or showError with two
 * strings.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;

import java.util.List;

public interface DtdChooseCouponContract {
    interface View extends BaseView {
        void showCoupons(List<DtdCoupon> coupons);

        void showError(String message, String plain);

        void showEmptyCoupons();
    }

    interface Presenter extends BasePresenter {
        void loadCoupons(boolean silent);
    }
}
