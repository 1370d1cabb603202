/*
 * Fetches a page of fee bill records for a property unit and a burId and gives the view either the
 * list or an error code and message derived by ApiErrors. The request runs through RxLife against
 * the view's lifecycle owner, and a loading callback fires on subscription when isShowLoading is
 * set. After onDestroy() clears the view, each callback returns without touching it.
 */
package com.eltenor.owner.pay.propfee.presenter;

import com.eltenor.owner.api.PropFeeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillRecordContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PropFeeBillRecordPresenter implements PropFeeBillRecordContract.Presenter {

    private PropFeeBillRecordContract.View view;

    public PropFeeBillRecordPresenter(PropFeeBillRecordContract.View view) {
        this.view = view;
    }

    @Override
    public void loadBillRecords(Long punitId, Integer burId, boolean isShowLoading, int pageIndex) {
        // With no view attached, no request is made.
        if (view == null) return;
        PropFeeApi.getPropFeeBills(
                view.getLifecycleOwner(),
                pageIndex,
                punitId,
                burId
        )
                .doOnSubscribe(disposable -> showBillRecordLoading(isShowLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(billRecords -> onBillRecordLoaded(billRecords), throwable -> onBillRecordError(throwable));


    }

    private void onBillRecordLoaded(List billRecords) throws Throwable {
        if (view == null) return;
        view.onGetPropFeeBillRecordSuccess(billRecords);
    }

    private void showBillRecordLoading(boolean isShowLoading, Disposable disposable) throws Throwable {
        if (view == null) return;
        if (isShowLoading) {
            view.onShowGetPropFeeBillRecordLoading();
        }
    }

    private void onBillRecordError(Throwable throwable) throws Throwable {
        if (view == null) return;
        // Both the code and the message are derived from the throwable by ApiErrors.
        view.onGetPropFeeBillRecordFailure(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }


    @Override
    public void onDestroy() {
        this.view = null;
    }
}
