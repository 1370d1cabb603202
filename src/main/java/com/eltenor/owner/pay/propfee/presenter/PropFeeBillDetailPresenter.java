/*
 * Fetches one page of detail lines for a bill of a property unit and passes them to the view. The
 * request is tied to the view's lifecycle owner through RxLife, and each callback returns early
 * once onDestroy() has cleared the view. Failures reach the view as a code and a message, both
 * taken from ApiErrors.
 */
package com.eltenor.owner.pay.propfee.presenter;

import com.eltenor.owner.api.PropFeeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillDetailContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PropFeeBillDetailPresenter implements PropFeeBillDetailContract.Presenter {
    private PropFeeBillDetailContract.View view;

    public PropFeeBillDetailPresenter(PropFeeBillDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void loadBillDetail(Long punitId, Long billId, boolean isShowLoading, int pageIndex) {
        // With no view attached, no request is made and no callback fires.
        if (view == null) return;
        PropFeeApi.getFeeBillDetails(
                view.getLifecycleOwner(),
                pageIndex,
                punitId,
                billId
        )
                .doOnSubscribe(disposable -> showBillDetailLoading(isShowLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(billDetails -> onBillDetailLoaded(billDetails), throwable -> onBillDetailError(throwable));
    }


    private void onBillDetailLoaded(List billDetails) throws Throwable {
        if (view == null) return;
        view.showBillDetails(billDetails);
    }

    private void showBillDetailLoading(boolean isShowLoading, Disposable disposable) throws Throwable {
        if (view == null) return;
        // When isShowLoading is true, subscribing calls view.showEmpty() before the request is
        // sent.
        if (isShowLoading) {
            view.showEmpty();
        }
    }

    private void onBillDetailError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.showBillDetailFailure(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
