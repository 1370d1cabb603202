/*
 * Pairs an order schedule screen with its presenter. loadSchedule takes an order id, and the view
 * has a loading callback and receives either the WorkOrderDetail or an error code and message.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;

public interface DtdRecordScheduleContract {
    interface View extends BaseView {
        void showLoading();

        void showSchedule(WorkOrderDetail detail);

        void showError(String code, String message);
    }

    interface Presenter extends BasePresenter {
        void loadSchedule(Long orderId);
    }
}
