/*
 * Pairs a coupon list screen with its presenter, which fetches coupons for one validity state and
 * answers through showCoupons, showEmptyCoupons or showError.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;

import java.util.List;

public interface DtdCouponListContract {
    interface View extends BaseView {
        void showCoupons(List<DtdCoupon> coupons);

        void showError(String message, String plain);

        void showEmptyCoupons();
    }

    interface Presenter extends BasePresenter {
        /**
         * The view callbacks carry no state, so a view that requests several states cannot tell
         * from a result which request it answers.
         */
        void loadCouponsByState(boolean silent, DtdCouponValidState state);
    }
}
