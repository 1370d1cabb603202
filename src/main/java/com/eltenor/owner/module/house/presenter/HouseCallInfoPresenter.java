/*
 * Sends a resident's call-push setting to the server and reports progress, success and errors to a
 * view. setCallPush builds one request through HouseApi: subscribing shows a saving indicator, and
 * doFinally hides it again. The result then goes to onSaveSuccess or to showError. Every callback
 * checks the view first, and onDestroy clears it, so results that arrive after teardown are
 * dropped.
 */
package com.eltenor.owner.module.house.presenter;

import com.eltenor.owner.api.HouseApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.module.house.contract.HouseCallInfoContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HouseCallInfoPresenter implements HouseCallInfoContract.Presenter {
    private HouseCallInfoContract.View view;

    public HouseCallInfoPresenter(HouseCallInfoContract.View view) {
        this.view = view;
    }

    private void showError(Throwable throwable) {
        if (view == null) return;
        view.showError(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    private void hideProgress() {
        if (view != null)
            view.onHideProgress();
    }

    private void showProgress(Disposable disposable) {
        if (view != null)
            view.onShowProgress("正在保存...");

    }

    private void onSaveSuccess(int callPush, String msg) {
        if (view == null) return;
        view.onCallPushSaved(callPush);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void setCallPush(Long punitId, Long burId, final int callPush) {
        if (view == null) return;
        // RxLife.toMain ties the request to the view's lifecycle owner and delivers the outcome on
        // the main thread. The server's message is not used; only the requested callPush value is
        // passed back to the view.
        HouseApi.updatePeopleCallPush(view.getLifecycleOwner(), punitId, burId, callPush)
                .doOnSubscribe(this::showProgress)
                .subscribeOn(Schedulers.io())
                .doFinally(this::hideProgress)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(msg -> onSaveSuccess(callPush, msg), this::showError);
    }
}
