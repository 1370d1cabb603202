/*
 * Drives the account-closing screen in two network steps. closeAccount fetches the closing
 * conditions to show, and submitCloseAccountRemark sends the user's remark to close the account.
 * Neither call does anything unless a view is attached and a user is logged in. Each request runs
 * on the io scheduler and reports back on the main thread through RxLife, bound to the view's
 * lifecycle owner. Every callback checks the view first, since onDestroy clears it.
 */
package com.eltenor.owner.mine.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.api.AccountApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.account.CloseAccountConfig;
import com.eltenor.owner.module.mine.contract.CloseAccountConfirmContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CloseAccountConfirmPresenter implements CloseAccountConfirmContract.Presenter {
    /**
     * Nulled by onDestroy, and every callback tests it, so responses that arrive after the screen
     * is gone are dropped.
     */
    private CloseAccountConfirmContract.View view;

    public CloseAccountConfirmPresenter(CloseAccountConfirmContract.View view) {
        this.view = view;
    }

    private void onCloseAccountSubscribe(Disposable disposable) throws Throwable {
        if (view != null) {
            view.showLoading();
        }
    }

    private void onCloseAccountSuccess(CloseAccountConfig data) throws Throwable {
        if (view == null) return;
        view.showAccountConfig(data);
        view.hideLoading();
    }

    private void onCloseAccountError(Throwable e) throws Throwable {
        if (view == null) return;
        // The error code and the message are both taken by ApiErrors from the same throwable.
        view.showError7(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
    }


    @Override
    public void closeAccount() {
        User user = UserManager.getInstance().getUser();
        // The user is only checked here and is not passed to the request.
        if (view == null || user == null) return;
        AccountApi.getLogoutUserWarn(view.getLifecycleOwner())
                .doOnSubscribe(disposable -> onCloseAccountSubscribe(disposable))
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(data -> onCloseAccountSuccess(data), throwable -> onCloseAccountError(throwable));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    private void onRemarkError(Throwable error) throws Throwable {
        if (view == null) return;
        view.showCloseFailure(ApiErrors.getErrorCode(error), ApiErrors.getMessage(error));
    }

    private void hideProgressAfterRemark() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    private void showProgressForRemark(Disposable disposable) throws Throwable {
        if (view != null) {
            // The progress text is read from a string resource through the view's context.
            view.onShowProgress(view.getViewContext().getString(R.string.committing));
        }
    }

    private void onRemarkSuccess(String data) throws Throwable {
        if (view == null) return;
        view.showCloseSuccess();
    }

    @Override
    public void submitCloseAccountRemark(String remark) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) return;
        // Progress is shown on subscribe and hidden in doFinally, which runs after success, error
        // or disposal, so no path leaves it visible.
        AccountApi.logoutUser(view.getLifecycleOwner(), remark)
                .doOnSubscribe(disposable -> showProgressForRemark(disposable))
                .subscribeOn(Schedulers.io())
                .doFinally(() -> hideProgressAfterRemark())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(data -> onRemarkSuccess(data), throwable -> onRemarkError(throwable));
    }
}
