/*
 * Pairs a presenter that loads a page of DtdOrder records for a given DtdOrderState with a view
 * that is told of progress, of success with the list, or of failure.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;

import java.util.List;

public interface DtdRecordContract {

    interface Presenter extends BasePresenter {

        /**
         * page_no is a boxed Integer and may be null. How isStart and page_no combine for paging
         * is up to the implementation.
         */
        public void loadOrderList(boolean isStart, Integer page_no, DtdOrderState status);
    }

    interface View extends BaseView {
        public void onShowGetOrderListProgress();

        public void onGetOrderListSuccess(List<DtdOrder> list);

        public void onGetOrderListFailure(String message, String detail);
    }
}
