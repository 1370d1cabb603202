/*
 * Declares loading a house list and unpaid fees, plus a submit that takes no arguments. The view
 * gets the PunitHouse list, the JobFee entries, the WorkOrderEditData, or an error or other
 * message.
 */
package com.eltenor.owner.module.property.contract.workOrder;

import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.bean.UnpaidFeeBean;
import com.eltenor.owner.bean.WorkOrderEditData;

import java.util.List;

public interface WorkOrderEditMainContract {
    interface Presenter {
        void loadHouseList();

        void loadUnpaidFees();

        /**
         * Nothing is passed to submit, so what gets submitted comes from presenter state rather
         * than from parameters.
         */
        void submitWorkOrder();
    }

    interface View extends BaseView {

        void showWorkOrderError(String message);

        void showMessage(String message);

        void showUnpaidFees(List<UnpaidFeeBean.Data.JobFee> jobFees);

        void showWorkOrderData(WorkOrderEditData mWorkOrderData);

        void showHouseList(List<PunitHouse> houseList);
    }
}
