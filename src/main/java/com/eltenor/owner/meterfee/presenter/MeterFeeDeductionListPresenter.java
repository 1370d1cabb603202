/*
 * Loads one page of meter fee deduction records for a burId under the signed-in user's punit, and
 * hands the list, or the error code and message, to the view. Results arrive through RxLife, tied
 * to the view's lifecycle owner. onDestroy nulls the view, so every callback after teardown
 * returns without touching it.
 */
package com.eltenor.owner.meterfee.presenter;

import com.eltenor.owner.api.MeterFeeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.meterfee.contract.MeterFeeDeductionListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class MeterFeeDeductionListPresenter implements MeterFeeDeductionListContract.Presenter {
    
    private MeterFeeDeductionListContract.View view;
    
    public MeterFeeDeductionListPresenter(MeterFeeDeductionListContract.View view) {
        this.view = view;
    }
    
    @Override
    public void onDestroy() {
        view = null;
    }
    
    @Override
    public void getDeductionList(Long burId, int page, boolean hasLoading) {
        User user = UserManager.getInstance().getUser();
        // With no view or no signed-in user the call returns silently, so no loading indicator or
        // failure is shown.
        if (view == null || user == null)
            return;
        MeterFeeApi.getMeterFeeDeductionRecords(view.getLifecycleOwner(), user.getPunitId(), burId,page)
                .doOnSubscribe(disposable -> showLoading(hasLoading,disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::handleSuccess, this::handleError);
    }
    
    private void handleSuccess(List list) throws Throwable {
        if(view == null)
            return;
        view.onGetDeductionListSuccess(list);
    }
    
    private void handleError(Throwable error) throws Throwable {
        if(view == null)
            return;
        view.onGetDeductionListFailure(ApiErrors.getErrorCode(error), ApiErrors.getMessage(error));
    }
    
    /**
     * Runs once when the request is subscribed; when hasLoading is false, nothing is shown.
     */
    private void showLoading(boolean hasLoading, Disposable disposable) throws Throwable {
        if(view != null && hasLoading)
            view.onShowGetDeductionListLoading();
    }
}
