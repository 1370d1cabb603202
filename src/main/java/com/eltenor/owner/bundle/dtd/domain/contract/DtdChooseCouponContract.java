/*
 * Declares the presenter and view pair for choosing a coupon. The presenter loads coupons,
 * optionally as a refresh, and the view shows the resulting DtdCoupon list, a loading state or an
 * error dialog.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;

import java.util.List;

public interface DtdChooseCouponContract {

    interface Presenter extends BasePresenter {

        void loadCoupons(boolean refresh);

    }

    interface View extends BaseView {

        void showCouponList(List<DtdCoupon> couponList);

        void showLoading();

        void showErrorDialog(String message, String detail);

    }

}
