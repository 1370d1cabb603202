/*
 * Declares two steps of work-order editing: loading a page of WorkOrderServiceData for the view,
 * and committing an order with its attachments. Each step has its own success and failure
 * callback, and the failures carry a code and a message.
 */
package com.eltenor.owner.module.property.contract.workOrder;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.WorkOrderServiceData;

import java.io.File;
import java.util.List;

public interface WorkOrderEditContract {

    interface Presenter extends BasePresenter {
        void loadWorkOrderService(int page);

        /**
         * workOderType and auditType are ints, appointTime and planTime are longs, serviceTeams is
         * one string, and attachments come as a list of image files plus one audio file.
         */
        void commitWorkOrder(String houseNumber, int workOderType,
                             String serviceTeams, long appointTime, long planTime,
                             List<File> imgLists, File audioFile,int auditType);
    }

    interface View extends BaseView {
        void onGetWorkOrderServiceSuccess(WorkOrderServiceData data);

        void onShowGetWorkOrderServiceLoading();

        void onCommitWorkOrderSuccess(String message);

        void onCommitWorkOrderFailure(String code, String message);

        void onGetWorkOrderServiceFailure(String code, String message);
    }
}
