/*
 * Loads the soft VoIP config for the current user and drives the view's progress, result and
 * failure display. loadConfig reads the user, starts the request, shows progress on subscribe, and
 * routes the outcome to a success or error handler, each of which hides progress first. Every view
 * call checks for null because onDestroy clears the view while a request may still be running.
 */
package com.eltenor.owner.bundle.setting.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.setting.api.SoftVoipApi;
import com.eltenor.owner.bundle.setting.bean.SoftVoipConfig;
import com.eltenor.owner.bundle.setting.contract.AppNotificationContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class AppNotificationPresenter implements AppNotificationContract.Presenter {

    private AppNotificationContract.View view;

    public AppNotificationPresenter(AppNotificationContract.View view) {
        this.view = view;
    }

    @Override
    public void loadConfig() {
        User user = UserManager.getInstance().getUser();
        // With no user or no view, no request is made and the view hears nothing.
        if (user != null && view != null) {
            SoftVoipApi.fetchSoftVoipConfig(view.getLifecycleOwner(), user.getPunitId(), user.getRuid())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Throwable {
                            showProgress(disposable);
                        }
                    })
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(new Consumer<SoftVoipConfig>() {
                        @Override
                        public void accept(SoftVoipConfig softVoipConfig) throws Throwable {
                            onConfigLoaded(softVoipConfig);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Throwable {
                            onConfigError(throwable);
                        }
                    });
        }
    }

    private void showProgress(Disposable disposable) throws Throwable {
        if (view != null) {
            view.onShowProgress("正在获取...");
        }
    }

    private void onConfigLoaded(SoftVoipConfig config) throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
        view.showVoipConfig(config);
    }

    private void onConfigError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
        // ApiErrors turns the throwable into the code and message passed to the view.
        view.showFailure(ApiErrors.getErrorCode(e), ApiErrors.getErrorMessage(e));
    }

    @Override
    public void onDestroy() {
        // With the view dropped, late callbacks return early.
        view = null;
    }
}
