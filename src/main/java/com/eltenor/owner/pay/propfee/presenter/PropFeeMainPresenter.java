/*
 * Loads the two pieces of data for the fee main screen, the unit's bill groups and its invoice
 * state, by merging both requests into one stream. Each item is routed by its runtime type, so the
 * two results may arrive in either order. An error from either request is reported through
 * showResult, and the view is cleared by onDestroy().
 */
package com.eltenor.owner.pay.propfee.presenter;

import com.eltenor.owner.api.PropFeeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PropFeeInvoiceState;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeMainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PropFeeMainPresenter implements PropFeeMainContract.Presenter {

    private PropFeeMainContract.View view;

    public PropFeeMainPresenter(PropFeeMainContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFeeMain(boolean isShowLoading, Long punitId) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) return;
        // Both observables are typed with a wildcard because their items are told apart by type
        // only after the merge.
        Observable<?> unitFeeBillsObservable = PropFeeApi.getPunitBillGroups(
                view.getLifecycleOwner(),
                punitId,
                user.getRuid()
        );
        Observable<?> stateOrdersObservable = PropFeeApi.getPropFeeInvoiceState(
                view.getLifecycleOwner(),
                punitId,
                user.getRuid()
        );
        // merge subscribes to both requests at once; without delayError, the first error ends the
        // merged stream and disposes the other request.
        Observable.merge(unitFeeBillsObservable, stateOrdersObservable)
                .doOnSubscribe(disposable -> showMainLoading(isShowLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(loadedData -> onMainDataLoaded(loadedData),
                        throwable -> onMainDataError(isShowLoading, throwable),
                        () -> onMainLoadComplete()
                );

    }

    private void onMainDataLoaded(Object loadedData) throws Throwable {
        if (view == null) return;
        // A List goes to showPunitBills and a PropFeeInvoiceState to showInvoiceState; null or any
        // other type is ignored.
        if (loadedData != null) {
            if (loadedData instanceof List) {
                List punitTabDataList = (List) loadedData;
                view.showPunitBills(punitTabDataList);
            } else if (loadedData instanceof PropFeeInvoiceState) {
                PropFeeInvoiceState invoiceListData = (PropFeeInvoiceState) loadedData;
                view.showInvoiceState(invoiceListData);
            }
        }
    }

    private void showMainLoading(boolean isShowLoading, Disposable disposable) throws Throwable {
        if (view == null) return;
        if (isShowLoading) {
            view.hideLoading();
        }
    }

    private void onMainDataError(boolean isShowLoading, Throwable throwable) throws Throwable {
        if (view == null) return;
        // The isShowLoading flag from the original call is passed along with the code and message
        // from ApiErrors.
        view.showResult(isShowLoading, ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    private void onMainLoadComplete() throws Throwable {
        // Runs once, only after both requests have completed; it is not called after an error.
        view.showLoading();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
