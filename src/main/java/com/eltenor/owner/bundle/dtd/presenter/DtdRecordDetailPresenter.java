/*
 * Presenter for the Dtd record detail screen. Each public action reads the current User from
 * UserManager and does nothing when the view or user is null; otherwise it sends one DtdApi
 * request keyed by the user's punit id. Each request is bound to the view's lifecycle owner
 * through RxLife.toMain, so results arrive on the main thread. Private callbacks turn results into
 * view calls, and each one checks the view field first because onDestroy clears it while a request
 * may still be running. Only confirmReceipt chains a second request, which fetches the job detail
 * after the order detail arrives.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdRecordDetailContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

public class DtdRecordDetailPresenter implements DtdRecordDetailContract.Presenter {
    /**
     * Set by the constructor and set to null by onDestroy; it is the only state the callbacks
     * share.
     */
    private DtdRecordDetailContract.View view;

    public DtdRecordDetailPresenter(DtdRecordDetailContract.View view) {
        this.view = view;
    }

    /**
     * The response string is ignored; a successful noReceiveOrder call ends in the same
     * showCancelSuccess call as the confirmOrder and cancelOrder paths.
     */
    private void onLoadSuccess(String s) throws Throwable {
        if (view == null) {
            return;
        }
        view.showCancelSuccess();
    }

    private void onLoadError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        // ApiErrors turns the throwable into the title and message pair that the view shows.
        view.showActionError(ApiErrors.getErrorTitle(e), ApiErrors.getErrorMessage(e));
    }

    private void onSubmitSuccess(String s) throws Throwable {
        if (view == null) {
            return;
        }
        // Ends the evaluateJob flow started by cancelOrderWithReason by switching the view to its
        // empty-order state.
        view.showEmptyOrder();
    }

    private void onSubmitError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        // A failed evaluateJob call is reported through showRefundError, not showActionError.
        view.showRefundError(ApiErrors.getErrorTitle(e), ApiErrors.getErrorMessage(e));
    }

    private void onCancelSuccess(String s) throws Throwable {
        if (view == null) {
            return;
        }
        view.showCancelSuccess();
    }

    private void onCancelError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showActionError(ApiErrors.getErrorTitle(e), ApiErrors.getErrorMessage(e));
    }

    private void onConfirmSuccess(String s) throws Throwable {
        if (view == null) {
            return;
        }
        view.showCancelSuccess();
    }

    private void onConfirmError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showActionError(ApiErrors.getErrorTitle(e), ApiErrors.getErrorMessage(e));
    }

    /**
     * The Disposable parameter only lets the method fit doOnSubscribe; it is not stored.
     */
    private void showCancelProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        // The onShowProgress paths for cancel, confirm, load and submit all show the same
        // R.string.submitting label.
        view.onShowProgress(view.getViewContext().getString(R.string.submitting));
    }

    /**
     * Runs from doFinally, so the progress is hidden after success, after error, or when RxLife
     * disposes the request.
     */
    private void hideCancelProgress() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    private void showConfirmProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.submitting));
    }

    private void hideConfirmProgress() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    private void showLoadProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.submitting));
    }

    private void hideLoadProgress() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    private void showSubmitProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.submitting));
    }

    private void hideSubmitProgress() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    /**
     * This flow has no hide step; the next view call is showOrderDetail or showPayError.
     */
    private void showDetailProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        view.showDetailLoading();
    }

    /**
     * Chained after the order detail is loaded. It does nothing once the view is gone.
     */
    private void loadJobDetail(User user, DtdOrder orderModel) throws Throwable {
        if (view == null) {
            return;
        }
        // A null or 0 job id means there is no job to fetch; for example, jobId 0 skips the second
        // request and shows the order with a null job.
        if (orderModel.getJobId() != null && orderModel.getJobId() != 0){
            // The job result is paired with the order already loaded, so the view gets both in one
            // showOrderDetail call; this request has no progress hooks of its own.
            DtdApi.getJobDetail(user.getPunitId(), orderModel.getJobId())
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdRecordDetailPresenter.this.showOrderDetail(orderModel, it),
                            it -> DtdRecordDetailPresenter.this.onJobError(it));
        }else {
            view.showOrderDetail(orderModel, null);
        }
    }

    /**
     * Like the other callbacks, this one does nothing once the view is gone.
     */
    private void showOrderDetail(DtdOrder order, WorkOrderDetail job) throws Throwable {
        if (view == null) {
            return;
        }
        view.showOrderDetail(order, job);
    }

    private void onJobError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        // When the job lookup fails, only the pay error is shown and the order that did load is
        // not passed to the view.
        view.showPayError(ApiErrors.getErrorTitle(throwable), ApiErrors.getErrorMessage(throwable));
    }

    private void onOrderError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        // Shares showPayError with onJobError, so a failure in either step of the chain looks the
        // same to the view.
        view.showPayError(ApiErrors.getErrorTitle(throwable), ApiErrors.getErrorMessage(throwable));
    }

    @Override
    public void cancelOrderWithReason(Long orderId, Integer level, String reason) {
        User user = UserManager.getInstance().getUser();
        if (null != view && null != user) {
            // Sends level and reason to DtdApi.evaluateJob; the progress hooks sit before RxLife,
            // so a lifecycle disposal still runs doFinally.
            DtdApi.evaluateJob(user.getPunitId(), orderId, level, reason)
                    .doOnSubscribe(it -> showSubmitProgress(it))
                    .doFinally(() -> hideSubmitProgress())
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdRecordDetailPresenter.this.onSubmitSuccess(it),
                            throwable -> DtdRecordDetailPresenter.this.onSubmitError(throwable));
        }
    }

    @Override
    public void loadOrderDetail(Long orderId) {
        User user = UserManager.getInstance().getUser();
        if (null != view && null != user) {
            // Calls DtdApi.noReceiveOrder with the order id; on success onLoadSuccess ends in
            // showCancelSuccess.
            DtdApi.noReceiveOrder(user.getPunitId(), orderId)
                    .doOnSubscribe(it -> showLoadProgress(it))
                    .doFinally(() -> hideLoadProgress())
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdRecordDetailPresenter.this.onLoadSuccess(it),
                            throwable -> DtdRecordDetailPresenter.this.onLoadError(throwable));
        }
    }

    @Override
    public void confirmReceipt(Long orderId) {
        User user = UserManager.getInstance().getUser();
        if (null != view && null != user) {
            // Fetches the order detail and hands it to loadJobDetail together with the same user;
            // this is the only action here without a doFinally hide step.
            DtdApi.getOrderDetail(user.getPunitId(), orderId)
                    .doOnSubscribe(it -> showDetailProgress(it))
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdRecordDetailPresenter.this.loadJobDetail(user, it),
                            throwable -> DtdRecordDetailPresenter.this.onOrderError(throwable));
        }
    }

    @Override
    public void deleteOrder(Long orderId) {
        User user = UserManager.getInstance().getUser();
        if (null != view && null != user) {
            // Calls DtdApi.confirmOrder; success and failure go to the cancel callbacks.
            DtdApi.confirmOrder(user.getPunitId(), orderId)
                    .doOnSubscribe(it -> showCancelProgress(it))
                    .doFinally(() -> hideCancelProgress())
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdRecordDetailPresenter.this.onCancelSuccess(it),
                            throwable -> DtdRecordDetailPresenter.this.onCancelError(throwable));
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes every pending callback return at once; the requests themselves
        // are ended by RxLife through the lifecycle owner.
        view = null;
    }

    @Override
    public void refundOrder(Long orderId) {
        User user = UserManager.getInstance().getUser();
        if (null != view && null != user) {
            // Calls DtdApi.cancelOrder; success and failure go to the confirm callbacks.
            DtdApi.cancelOrder(user.getPunitId(), orderId)
                    .doOnSubscribe(it -> showConfirmProgress(it))
                    .doFinally(() -> hideConfirmProgress())
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdRecordDetailPresenter.this.onConfirmSuccess(it),
                            throwable -> DtdRecordDetailPresenter.this.onConfirmError(throwable));
        }
    }
}
