/*
 * Loads one page of meter fee charge records for a burId under the signed-in user's punit, and
 * passes the list, or the error code and message, to the view. The optional loading indicator is
 * shown from doOnSubscribe, so it appears when the request is subscribed, before any result.
 * onDestroy nulls the view and every callback checks for null, so late results are dropped.
 */
package com.eltenor.owner.meterfee.presenter;

import com.eltenor.owner.api.MeterFeeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.meterfee.contract.MeterFeeChargeListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class MeterFeeChargeListPresenter implements MeterFeeChargeListContract.Presenter {
    
    private MeterFeeChargeListContract.View view;
    
    public MeterFeeChargeListPresenter(MeterFeeChargeListContract.View view) {
        this.view = view;
    }
    
    @Override
    public void getChargeList(Long burId, int page, boolean hasLoading) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null)
            return;
        // The fixed argument 1 selects this list; the refund presenter calls the same endpoint
        // with 2.
        MeterFeeApi.getMeterFeeChargeRecords(view.getLifecycleOwner(), user.getPunitId(), burId, 1,page)
                .doOnSubscribe(disposable -> showLoading(hasLoading,disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::handleSuccess, this::handleError);
    }
    
    private void handleSuccess(List list) throws Throwable {
        if(view == null)
            return;
        view.onGetChargeListSuccess(list);
    }
    
    private void handleError(Throwable error) throws Throwable {
        if(view == null)
            return;
        view.onGetChargeListFailure(ApiErrors.getErrorCode(error), ApiErrors.getMessage(error));
    }
    
    private void showLoading(boolean hasLoading, Disposable disposable) throws Throwable {
        if(view != null && hasLoading)
            view.onShowGetChargeListLoading();
    }
    
    @Override
    public void onDestroy() {
        view = null;
    }
}
