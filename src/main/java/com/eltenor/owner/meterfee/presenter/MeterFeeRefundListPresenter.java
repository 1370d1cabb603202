/*
 * Loads one page of meter fee refund records for a burId under the signed-in user's punit, and
 * passes the list, or the error code and message, to the view. It uses the charge-records endpoint
 * with a different type argument. onDestroy nulls the view, and each callback returns early when
 * the view is null.
 */
package com.eltenor.owner.meterfee.presenter;

import com.eltenor.owner.api.MeterFeeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.meterfee.contract.MeterFeeRefundListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class MeterFeeRefundListPresenter implements MeterFeeRefundListContract.Presenter {
    
    private MeterFeeRefundListContract.View view;
    
    public MeterFeeRefundListPresenter(MeterFeeRefundListContract.View view) {
        this.view = view;
    }
    
    @Override
    public void onDestroy() {
        view = null;
    }
    
    @Override
    public void getRefundList(Long burId, int page, boolean hasLoading) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null)
            return;
        // The argument 2 is the only thing separating this request from the charge list, which
        // sends 1 to the same call.
        MeterFeeApi.getMeterFeeChargeRecords(view.getLifecycleOwner(), user.getPunitId(), burId, 2, page)
                .doOnSubscribe(disposable -> showLoading(hasLoading,disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::handleSuccess, this::handleError);
    }
    
    private void handleSuccess(List list) throws Throwable {
        if(view == null)
            return;
        view.onGetRefundListSuccess(list);
    }
    
    private void handleError(Throwable error) throws Throwable {
        if(view == null)
            return;
        view.onGetRefundListFailure(ApiErrors.getErrorCode(error), ApiErrors.getMessage(error));
    }
    
    /**
     * Called from doOnSubscribe, so the indicator appears before any page arrives, and only when
     * hasLoading is true.
     */
    private void showLoading(boolean hasLoading, Disposable disposable) throws Throwable {
        if(view != null && hasLoading)
            view.onShowGetRefundListLoading();
    }
}
