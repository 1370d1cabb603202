/*
 * Pairs a presenter that loads the schedule for one order id with a view that shows a
 * WorkOrderDetail, an empty schedule or an error dialog.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;

public interface DtdRecordScheduleContract {

    interface Presenter extends BasePresenter {

        void loadSchedule(Long orderId);

    }

    interface View extends BaseView {

        void showScheduleEmpty();

        void showErrorDialog(String message, String detail);

        void showScheduleDetail(WorkOrderDetail workOrderDetail);
    }

}
