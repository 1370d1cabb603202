/*
 * Checks whether a mobile number is registered before a password-recovery code is requested.
 * requestVCode runs the check with a progress indicator, then handleCheckResult or
 * handleCheckError tells the view whether to continue or to show a failure. Clearing the view in
 * onDestroy turns later callbacks into no-ops.
 */
package com.eltenor.owner.platform.user.presenter;

import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.bean.CheckMobileRegisterStatusResult;
import com.eltenor.owner.platform.user.contract.ForgetPasswordContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import rxhttp.wrapper.exception.ParseException;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {

    private ForgetPasswordContract.View view;

    public ForgetPasswordPresenter(ForgetPasswordContract.View view) {
        this.view = view;
    }

    @Override
    public void requestVCode(String number) {
        if (null == view)
            return;

        UserApi.checkMobileRegistered(view.getLifecycleOwner(), number)
                .doOnSubscribe(this::showCheckProgress)
                .subscribeOn(Schedulers.io())
                .doFinally(this::hideCheckProgress)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::handleCheckResult, this::handleCheckError);
    }

    /**
     * The progress message here is empty, while the other presenters pass a string resource.
     */
    private void showCheckProgress(Disposable disposable) throws Throwable {
        if (null != view)
            view.onShowProgress("");
    }

    private void hideCheckProgress() throws Throwable {
        if (null != view)
            view.onHideProgress();
    }

    /**
     * A registered number, or an empty server result, lets the view proceed through showLoading;
     * only an explicit not-registered answer produces the fixed not-registered message with an
     * empty error code.
     */
    private void handleCheckResult(CheckMobileRegisterStatusResult result) throws Throwable {
        if (null == view)
            return;
        if (result != null) {
            if (result.isRegister()) {
                view.showLoading();
            } else {
                view.onRequestCodeFailed("", "该手机号码未注册");
            }
        } else {
            view.showLoading();
        }
    }

    private void handleCheckError(Throwable throwable) throws Throwable {
        if (null == view)
            return;

        // Server errors keep their code from ParseException; other errors use an empty code.
        if (throwable instanceof ParseException) {
            ParseException e = (ParseException) throwable;
            view.onRequestCodeFailed(e.getErrorCode(), e.getMessage());
        } else {
            view.onRequestCodeFailed("", throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
