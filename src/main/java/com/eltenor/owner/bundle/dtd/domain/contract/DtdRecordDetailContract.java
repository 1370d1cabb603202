/*
 * Declares the order detail contract. The presenter loads one order by id and runs actions on it:
 * refund, delete, confirm receipt, and cancel with a reason. The view has a separate callback for
 * each outcome. Its error callbacks are split by cause (loading, payment, refund, general action
 * and cancellation), so each failure can be shown in its own way.
 */
package com.eltenor.owner.bundle.dtd.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;

public interface DtdRecordDetailContract {

    interface Presenter extends BasePresenter {

        void loadOrderDetail(Long orderId);

        void refundOrder(Long orderId);

        void deleteOrder(Long orderId);

        void confirmReceipt(Long orderId);

        /**
         * Takes an Integer orderState alongside the reason text. Its allowed values are set by the
         * implementation.
         */
        void cancelOrderWithReason(Long orderId, Integer orderState, String cancelReason);

    }

    interface View extends BaseView {

        void showDetailLoading();

        /**
         * Delivers the DtdOrder and its WorkOrderDetail together in one call.
         */
        void showOrderDetail(DtdOrder order, WorkOrderDetail workOrderDetail);

        void showEmptyOrder();

        void showErrorDialog(String message, String detail);

        void showPayError(String message, String detail);

        void showRefundSuccess();

        void showRefundError(String message, String detail);

        void showActionError(String message, String detail);

        void showCancelError(String message, String detail);

        void showCancelSuccess();

        void showOrderCancelled();

    }
}
