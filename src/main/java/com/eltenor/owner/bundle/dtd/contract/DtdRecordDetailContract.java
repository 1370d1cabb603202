/*
 * Pairs an order detail screen with its presenter, where every action takes the order id.
 * loadDetail answers through showDetail, with the order and its work-order detail, or through
 * showEmpty. Cancel, refund, delete and evaluation answer through the progress, success, failure,
 * tip, retry and refund-prompt callbacks.
 */
package com.eltenor.owner.bundle.dtd.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;

public interface DtdRecordDetailContract {
    interface View extends BaseView {
        void showDetail(DtdOrder order, WorkOrderDetail detail);

        void showEmpty();

        void hideEmpty();

        void showError(String code, String message);

        void showCancelProgress();

        void hideProgress();

        void showFailure(String code, String message);

        void showSuccess(String code, String message);

        void showTip(String code, String message);

        void showRefundPrompt();

        void showRetry(String code, String message);
    }

    interface Presenter extends BasePresenter {
        void loadDetail(Long orderId);

        void cancelOrder(Long orderId);

        void refundOrder(Long orderId);

        void deleteOrder(Long orderId);

        /**
         * serviceScore is a boxed Integer, and this interface fixes no range for it.
         */
        void submitEvaluation(Long orderId, Integer serviceScore, String advice);
    }
}
