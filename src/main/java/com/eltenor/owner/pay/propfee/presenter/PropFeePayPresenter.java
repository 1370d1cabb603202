/*
 * Requests prepaid property-fee charge info for a punit, building and charge type, using the
 * logged-in user's ruid, and passes loading, success and failure on to the view. getChargeInfo
 * starts the stream, and the three private handlers are its subscribe, success and error
 * callbacks. The view reference is the only shared state: onDestroy clears it, and each handler
 * then returns without touching it, so results that arrive late are dropped.
 */
package com.eltenor.owner.pay.propfee.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.em.propfee.PropFeeChargeType;
import com.eltenor.owner.api.PropFeeApi;
import com.eltenor.owner.module.pay.propfee.contract.PropFeePayContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.exception.ParseException;

public class PropFeePayPresenter implements PropFeePayContract.Presenter {

    private PropFeePayContract.View view;

    public PropFeePayPresenter(PropFeePayContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void getChargeInfo(Long punitId, int burId, PropFeeChargeType chargeType) {
        User user = UserManager.getInstance().getUser();
        // With no view or no logged-in user the request is never made and the view hears nothing.
        if (view != null && user != null) {
            PropFeeApi.getPropFeeRechargeList(view.getLifecycleOwner(),punitId,
                    user.getRuid(),burId,chargeType)
                    .doOnSubscribe(disposable -> showLoading(disposable))
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(info -> onPayInfoSuccess(info),
                            error -> onPayError(error));
        }
    }

    private void onPayInfoSuccess(PrepayChargeInfo info) throws Throwable{
        if(view == null){
            return;
        }
        view.onGetChargeInfoSuccess(info);
    }
    private void showLoading(Disposable disposable)throws Throwable{
        if(view == null){
            return;
        }
        view.onShowGetChargeInfoLoading();
    }
    private void onPayError(Throwable e)throws Throwable{
        if(view == null){
            return;
        }
        // A ParseException carries the server's error code; any other failure is reported with an
        // empty code and the exception's message.
        if (e instanceof ParseException){
            ParseException parseException = (ParseException) e;
            view.onGetChargeInfoFailure(parseException.getErrorCode(),parseException.getMessage());
        } else {
            view.onGetChargeInfoFailure("",e.getMessage());
        }
    }
}
