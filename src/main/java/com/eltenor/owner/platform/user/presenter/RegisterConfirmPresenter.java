/*
 * Handles registration: resetPassword requests an SMS code of the register type, and register
 * submits the number, code and password to create the account. Both requests show a progress
 * message on subscribe, hide it through doFinally, and report the outcome to the view on the main
 * thread, bound to the view's lifecycle owner. onDestroy clears the view so any late result is
 * dropped.
 */
package com.eltenor.owner.platform.user.presenter;

import com.eltenor.owner.base.architecture.em.SmsCodeType;
import com.eltenor.owner.platform.user.R;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.contract.RegisterConfirmContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import rxhttp.wrapper.exception.ParseException;

public class RegisterConfirmPresenter implements RegisterConfirmContract.Presenter {

    private RegisterConfirmContract.View view;

    public RegisterConfirmPresenter(RegisterConfirmContract.View view) {
        this.view = view;
    }

    @Override
    public void resetPassword(String number, String vcodeId, String vcode) {
        if (null == view)
            return;

        // The vcodeId and vcode arguments are sent along with the number and the register code
        // type.
        UserApi.sendVCode(view.getLifecycleOwner(), number, SmsCodeType.Register.getType(), vcodeId, vcode)
                .doOnSubscribe(this::showCodeProgress)
                .subscribeOn(Schedulers.io())
                .doFinally(this::hideCodeProgress)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::onCodeResultLoading, this::showCodeError);
    }

    private void showCodeProgress(Disposable disposable) throws Throwable {
        if (view != null)
            view.onShowProgress(view.getViewContext().getString(R.string.user_request_sms_code));
    }

    private void hideCodeProgress() throws Throwable {
        if (view != null)
            view.onHideProgress();
    }


    /**
     * A successful send only moves the view to its loading state.
     */
    private void onCodeResultLoading(String result) throws Throwable {
        if (null == view)
            return;

        view.showLoading();
    }

    private void showCodeError(Throwable throwable) throws Throwable {

        if (null == view)
            return;

        // ParseException supplies the server's error code; other throwables report an empty code
        // and their own message.
        if (throwable instanceof ParseException) {
            ParseException e = (ParseException) throwable;
            view.showRequestFailed(e.getErrorCode(), e.getMessage());
        } else {
            view.showRequestFailed("", throwable.getMessage());
        }
    }


    @Override
    public void register(String number, String password, String code) {
        if (null == view)
            return;

        // The parameters arrive as number, password, code and go to the API as number, code,
        // password.
        UserApi.register(view.getLifecycleOwner(), number, code, password)
                .doOnSubscribe(this::showSubmitProgress)
                .subscribeOn(Schedulers.io())
                .doFinally(this::hideSubmitProgress)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::onRegisterSuccess, this::handleRegisterError);
    }

    private void showSubmitProgress(Disposable disposable) throws Throwable {
        // The submit progress uses the submitting string, while the code request uses
        // user_request_sms_code.
        if (view != null)
            view.onShowProgress(view.getViewContext().getString(R.string.submitting));
    }

    private void hideSubmitProgress() throws Throwable {
        if (view != null)
            view.onHideProgress();
    }

    private void onRegisterSuccess(String result) throws Throwable {
        if (null == view)
            return;
        view.onRegisterSuccess();
    }

    private void handleRegisterError(Throwable throwable) throws Throwable {
        if (null == view)
            return;
        // Registration failures are passed to showCodeSent rather than showRequestFailed, using
        // the same code rules as the send-code errors.
        if (throwable instanceof ParseException) {
            ParseException e = (ParseException) throwable;
            view.showCodeSent(e.getErrorCode(), e.getMessage());
        } else {
            view.showCodeSent("", throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
