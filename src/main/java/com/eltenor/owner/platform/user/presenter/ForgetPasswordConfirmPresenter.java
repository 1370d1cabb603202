/*
 * Drives the second step of password recovery through two network calls. resetPassword asks the
 * server to send an SMS code of the forget-password type, and sendVerifyCode submits the number,
 * code and new password to the reset endpoint. Each call shows a progress message when subscribed,
 * hides it when the request ends or is disposed, and reports the outcome to the view. The view
 * reference is the only state, and onDestroy clears it, after which every callback returns without
 * touching the view.
 */
package com.eltenor.owner.platform.user.presenter;

import com.eltenor.owner.base.architecture.em.SmsCodeType;
import com.eltenor.owner.platform.user.R;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.contract.ForgetPasswordConfirmContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import rxhttp.wrapper.exception.ParseException;

public class ForgetPasswordConfirmPresenter implements ForgetPasswordConfirmContract.Presenter {
    private ForgetPasswordConfirmContract.View view;

    public ForgetPasswordConfirmPresenter(ForgetPasswordConfirmContract.View view) {
        this.view = view;
    }

    @Override
    public void resetPassword(String number, String vcodeId, String vcode) {

        if (null == view)
            return;

        // RxLife ties the subscription to the view's lifecycle owner and delivers the result on
        // the main thread; doFinally hides the progress after success, error or disposal.
        UserApi.sendVCode(view.getLifecycleOwner(), number, SmsCodeType.ForgetPassword.getType(), vcodeId, vcode)
                .doOnSubscribe(this::showCodeProgress)
                .subscribeOn(Schedulers.io())
                .doFinally(this::hideCodeProgress)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::onResetResultLoading, this::showResetError);
    }

    private void showCodeProgress(Disposable disposable) throws Throwable {
        if (view != null)
            view.onShowProgress(view.getViewContext().getString(R.string.user_request_sms_code));
    }

    private void hideCodeProgress() throws Throwable {
        if (view != null)
            view.onHideProgress();
    }


    private void onResetResultLoading(String vcodeId) throws Throwable {
        if (null == view)
            return;
        view.showLoading();
    }

    /**
     * A ParseException carries the server's error code; any other failure is reported with an
     * empty code and the throwable's own message.
     */
    private void showResetError(Throwable throwable) throws Throwable {
        if (null == view)
            return;
        if (throwable instanceof ParseException) {
            ParseException e = (ParseException) throwable;
            view.showRequestFailed(e.getErrorCode(), e.getMessage());
        } else {
            view.showRequestFailed("", throwable.getMessage());
        }
    }

    @Override
    public void sendVerifyCode(String number, String password, String code) {
        if (null == view)
            return;

        // The method's parameters arrive as number, password, code, but the API takes number,
        // code, password, so the last two are passed in the opposite order.
        UserApi.resetPassword(view.getLifecycleOwner(), number, code, password)
                .doOnSubscribe(this::showSubmitProgress)
                .subscribeOn(Schedulers.io())
                .doFinally(this::hideSubmitProgress)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::onResetSuccess, this::handleCodeError);
    }

    private void showSubmitProgress(Disposable disposable) throws Throwable {
        if (view != null)
            view.onShowProgress(view.getViewContext().getString(R.string.submitting));
    }

    private void hideSubmitProgress() throws Throwable {
        if (view != null)
            view.onHideProgress();
    }

    private void onResetSuccess(String result) throws Throwable {
        if (null == view)
            return;

        view.onResetSuccess();
    }

    /**
     * Failures of the reset request are reported through showCodeSent, with the server code for a
     * ParseException and an empty code otherwise.
     */
    private void handleCodeError(Throwable throwable) throws Throwable {
        if (null == view)
            return;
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
