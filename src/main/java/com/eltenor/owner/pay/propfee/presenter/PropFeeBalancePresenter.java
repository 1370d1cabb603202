/*
 * Loads two balance figures for a property unit, the house balance and the recharge balances, and
 * reports each result to the view through its own success and failure callbacks. Each request is
 * bound to the view's lifecycle owner, and RxLife delivers the result on the main thread.
 * onDestroy() clears the view, and every result callback checks for that first, so a response that
 * arrives after destroy is dropped.
 */
package com.eltenor.owner.pay.propfee.presenter;

import com.eltenor.owner.api.PropFeeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.property.HouseBalance;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBalanceContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class PropFeeBalancePresenter implements PropFeeBalanceContract.Presenter {

    private PropFeeBalanceContract.View view;

    public PropFeeBalancePresenter(PropFeeBalanceContract.View view) {
        this.view = view;
    }

    @Override
    public void loadHouseBalance(boolean isShowLoading, Long punitId, int burId) {
        User user = UserManager.getInstance().getUser();
        // With no logged-in user or no view the call returns silently: the view gets neither a
        // loading nor a failure callback.
        if (view == null || user == null) return;
        // The loading callback runs on subscription, before the request is sent, and only when
        // isShowLoading is true.
        PropFeeApi.getHouseBalance(
                view.getLifecycleOwner(),
                punitId,
                user.getRuid(),
                burId
        )
                .doOnSubscribe(disposable -> showHouseBalanceLoading(isShowLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(houseBalance -> onHouseBalanceLoaded(houseBalance), throwable -> onHouseBalanceError(throwable));
    }

    @Override
    public void loadRechargeBalance(Long punitId, int burId) {
        // Unlike loadHouseBalance, this needs no logged-in user, and it reads the view directly,
        // so it must be called while the view is attached.
        PropFeeApi.getRechargeBalances(view.getLifecycleOwner(), punitId, burId).to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(balances -> onRechargeBalanceLoaded(balances), throwable -> onRechargeBalanceError(throwable));
    }

    private void onHouseBalanceLoaded(HouseBalance houseBalance) throws Throwable {
        if (view == null) return;
        view.onGetHouseBalanceSuccess(houseBalance);
    }

    private void showHouseBalanceLoading(boolean isShowLoading, Disposable disposable) throws Throwable {
        if (view == null) return;
        if (isShowLoading) {
            view.onShowGetHouseBalanceLoading();
        }
    }

    private void onHouseBalanceError(Throwable throwable) throws Throwable {
        if (view == null) return;
        // An rxhttp ParseException carries the server's error code; any other throwable is
        // reported with an empty code and its own message.
        if (throwable instanceof ParseException) {
            ParseException parseException = (ParseException) throwable;
            view.onGetHouseBalanceFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetHouseBalanceFailure("", throwable.getMessage());
        }
    }

    private void onRechargeBalanceError(Throwable throwable) throws Throwable {
        if (view == null) return;
        // Recharge errors take both code and message from ApiErrors rather than splitting on
        // ParseException.
        view.onGetRechargeBalanceFailure(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    private void onRechargeBalanceLoaded(List feeBalances) throws Throwable {
        if (view == null) return;
        view.onGetRechargeBalanceSuccess(feeBalances);
    }


    @Override
    public void onDestroy() {
        // Clearing the view is what makes the null checks in the callbacks drop late results.
        this.view = null;
    }
}
