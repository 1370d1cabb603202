/*
 * Loads a property unit's bill history page by page and, separately, its invoice state, both for
 * the logged-in user's ruid. Each request runs through RxLife against the view's lifecycle owner
 * and reports to its own success and failure callbacks. Errors are split the same way in both: an
 * rxhttp ParseException passes its error code, any other throwable an empty code. After
 * onDestroy() clears the view, every callback returns without effect.
 */
package com.eltenor.owner.pay.propfee.presenter;

import com.eltenor.owner.api.PropFeeApi;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PropFeeInvoiceState;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillHistoryContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class PropFeeBillHistoryPresenter implements PropFeeBillHistoryContract.Presenter {

    private PropFeeBillHistoryContract.View view;

    public PropFeeBillHistoryPresenter(PropFeeBillHistoryContract.View view) {
        this.view = view;
    }

    @Override
    public void loadBillHistory(Long punitId, boolean isShowLoading, int pageIndex) {
        User user = UserManager.getInstance().getUser();
        // Without a user or a view the call returns silently; no failure callback fires.
        if (view == null || user == null) return;
        // pageIndex is passed unchanged; the paging scheme belongs to the API.
        PropFeeApi.getPunitBills(view.getLifecycleOwner(), punitId, user.getRuid(), pageIndex)
                .doOnSubscribe(disposable -> showBillHistoryLoading(isShowLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(billHistory -> onBillHistoryLoaded(billHistory), throwable -> onBillHistoryError(throwable));
    }

    private void onBillHistoryLoaded(List billHistory) throws Throwable {
        if (view == null) return;
        view.onGetPropFeeBillHistorySuccess(billHistory);
    }

    private void showBillHistoryLoading(boolean isShowLoading, Disposable disposable) throws Throwable {
        if (view == null) return;
        // Only a show call is made here; ending the loading state is left to the view's success
        // and failure handlers.
        if (isShowLoading) {
            view.onShowGetPropFeeBillHistoryLoading();
        }
    }

    private void onBillHistoryError(Throwable throwable) throws Throwable {
        if (view == null) return;
        if (throwable instanceof ParseException) {
            ParseException parseException = (ParseException) throwable;
            view.onGetPropFeeBillHistoryFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetPropFeeBillHistoryFailure("", throwable.getMessage());
        }
    }

    @Override
    public void loadInvoiceState(Long punitId) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) return;
        PropFeeApi.getPropFeeInvoiceState(view.getLifecycleOwner(), punitId, user.getRuid())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(state -> onInvoiceStateLoaded(state), throwable -> onInvoiceStateError(throwable));
    }

    private void onInvoiceStateLoaded(PropFeeInvoiceState state) throws Throwable {
        if (view == null) return;
        view.onGetFeeInvoiceStateSuccess(state);
    }

    private void onInvoiceStateError(Throwable throwable) throws Throwable {
        if (view == null) return;
        // Same split as the bill history error: a ParseException code, or an empty code for any
        // other throwable.
        if (throwable instanceof ParseException) {
            ParseException parseException = (ParseException) throwable;
            view.onGetFeeInvoiceStateFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetFeeInvoiceStateFailure("", throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
