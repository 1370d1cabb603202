/*
 * Checks whether a mobile number is already registered before registration may continue, and
 * reports the outcome to a RegisterContract.View. requestVCode starts the check through UserApi,
 * shows progress while it runs and hides it when the stream ends. The result goes to
 * handleRegisterStatus and failures go to handleError. Every callback first checks the shared view
 * field, which onDestroy clears, so results that arrive after the screen is gone are dropped.
 */
package com.eltenor.owner.platform.user.presenter;

import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.bean.CheckMobileRegisterStatusResult;
import com.eltenor.owner.platform.user.contract.RegisterContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import rxhttp.wrapper.exception.ParseException;

public class RegisterPresenter implements RegisterContract.Presenter {

    /**
     * Cleared by onDestroy; every method treats null as the screen being gone and does nothing.
     */
    private RegisterContract.View view;

    public RegisterPresenter(RegisterContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void requestVCode(String mobile) {
        if (this.view == null) {
            return;
        }
        // RxLife.toMain ties delivery to the view's lifecycle owner, and doFinally hides progress
        // whether the call succeeds, fails or is disposed.
        UserApi.checkMobileRegistered(this.view.getLifecycleOwner(),mobile)
                .doOnSubscribe(disposable -> showProgress(disposable))
                .subscribeOn(Schedulers.io())
                .doFinally(() -> hideProgress())
                .to(RxLife.toMain(this.view.getLifecycleOwner()))
                .subscribe((result) -> {
                    handleRegisterStatus(result);
                }, err -> {
                    handleError(err);
                });
    }

    // Only a mobile number that is not registered yet may continue.
    private void handleRegisterStatus(CheckMobileRegisterStatusResult result) throws Throwable {
        if (this.view == null) {
            return;
        }
        // A null result is treated like an unregistered number, so the flow still moves on.
        if (result != null) {
            if (!result.isRegister()) {
                this.view.showLoading();
            } else {
                this.view.onRequestCodeFailed("","该手机号码已注册");
            }
        } else {
            this.view.showLoading();
        }

    }

    private void showProgress(Disposable disposable) throws Throwable {
        if (this.view != null) {
            this.view.onShowProgress("");
        }
    }

    private void hideProgress() throws Throwable {
        if (this.view != null) {
            this.view.onHideProgress();
        }
    }

    private void handleError(Throwable err) throws Throwable {
        if (this.view == null) {
            return;
        }
        // ParseException carries the server error code; any other failure is reported with an
        // empty code and its own message.
        if (err instanceof ParseException) {
            ParseException exception = (ParseException) err;
            this.view.onRequestCodeFailed(exception.getErrorCode(), exception.getMessage());
        } else {
            this.view.onRequestCodeFailed("", err.getMessage());
        }

    }
}
