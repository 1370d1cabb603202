/*
 * Pairs a presenter that loads coupons filtered by a DtdCouponValidState with a view that shows
 * the list, an empty view or an error dialog with message and detail.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;

import java.util.List;

public interface DtdCouponListContract {

    interface Presenter extends BasePresenter {

        /**
         * Both the refresh flag and the state pass straight to the implementation, and the
         * contract sets no rule for a null state.
         */
        void loadCouponList(boolean refresh, DtdCouponValidState state);

    }

    interface View extends BaseView {

        void showCouponList(List<DtdCoupon> couponList);

        void showEmptyView();

        void showErrorDialog(String message, String detail);

    }

}
