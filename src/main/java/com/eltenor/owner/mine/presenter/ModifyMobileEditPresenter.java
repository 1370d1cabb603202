/*
 * Requests an SMS verification code for a new mobile number through UserApi.sendVCode. It passes
 * the codeId and code the user entered, together with the SmsCodeType.ModifyPassword type value.
 * Progress is shown on subscribe and hidden in doFinally after success, error or disposal. Results
 * arrive on the main thread through RxLife, bound to the view's lifecycle owner. Success shows a
 * fixed confirmation text and failure shows the error message.
 */
package com.eltenor.owner.mine.presenter;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.em.SmsCodeType;
import com.eltenor.owner.module.mine.contract.ModifyMobileEditContract;
import com.eltenor.owner.platform.user.api.UserApi;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import rxhttp.wrapper.exception.ParseException;

public class ModifyMobileEditPresenter implements ModifyMobileEditContract.Presenter {
    private static final String TAG = "com.eltenor.owner.h.r.b.z";

    private ModifyMobileEditContract.View view;
    private Context context;

    public ModifyMobileEditPresenter(Activity context, ModifyMobileEditContract.View view) {
        this.context = context;
        this.view = view;
    }

    private void showSendingSmsProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.user_request_sms_code));
    }

    private void hideSendingSmsProgress() throws Throwable {
        if (view ==  null) return;
        view.onHideProgress();
    }

    private void onSmsSent(String response) throws Throwable {
        if (view == null) return;
        // The confirmation text is a fixed literal, not the server response.
        view.showCodeSent("发送成功");
    }

    private void onSmsError(Throwable throwable) throws Throwable {
        if (view == null) return;
        // Both branches show only the message; the ParseException error code is not passed on.
        if (throwable instanceof ParseException) {
            ParseException e = (ParseException) throwable;
            view.showEditError(e.getMessage());
        } else {
            view.showEditError(throwable.getMessage());
        }
    }


    @Override
    public void submitNewMobile(String mobile, String codeId, String code) {
        // Without a view there is no lifecycle owner to bind the request to, so nothing is sent.
        if (null == view) return;
        UserApi.sendVCode(view.getLifecycleOwner(),
                        mobile,
                        SmsCodeType.ModifyPassword.getType(),
                        codeId,
                        code)
                .doOnSubscribe(disposable -> showSendingSmsProgress(disposable))
                .subscribeOn(Schedulers.io())
                .doFinally(() -> hideSendingSmsProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(response -> onSmsSent(response), throwable -> onSmsError(throwable));
    }
}
