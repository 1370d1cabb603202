/*
 * Pairs an order-record list with its presenter, which loads one page of DtdOrder results for an
 * execute state.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderExecuteState;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;

import java.util.List;

public interface DtdRecordContract {
    interface View extends BaseView {
        void onShowGetOrderListProgress();

        void onGetOrderListFailure(String code, String plain);

        void onGetOrderListSuccess(List<DtdOrder> result);
    }

    interface Presenter extends BasePresenter {
        /**
         * The success callback returns only the list, with no page number or state, so the view
         * must remember which page and state it asked for.
         */
        void loadOrders(boolean silent, Integer pageNum, DtdOrderExecuteState state);
    }
}
