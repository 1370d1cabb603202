/*
 * Loads the service configuration for the user's unit and passes it to the main screen, optionally
 * showing a loading view when the request starts. The user is read from a UserService that the
 * constructor looks up through ARouter. Results arrive on the main thread, bound to the view's
 * lifecycle, and every callback is skipped once onDestroy has cleared the view.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdMainContract;
import com.eltenor.owner.platform.user.service.UserService;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

public class DtdMainPresenter implements DtdMainContract.Presenter {
    private DtdMainContract.View view;
    private UserService userService;

    public DtdMainPresenter(DtdMainContract.View view) {
        this.view = view;
        userService = (UserService) ARouter.getInstance()
                .build("/User/ServiceMain")
                .navigation();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadConfig(final boolean showLoading) {
        if (view == null) {
            return;
        }
        DtdApi.getConfig(userService.getUser().getPunitId())
                .doOnSubscribe(disposable -> showLoadingOnConfig(showLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(config -> onConfigLoaded(config), e -> onConfigError(e));
    }

    /**
     * Runs on subscription. When showLoading is false, the request proceeds without the loading
     * view.
     */
    private void showLoadingOnConfig(boolean showLoading, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoadingView();
        }
    }

    private void onConfigLoaded(DtdConfig config) throws Throwable {
        if (view == null) {
            return;
        }
        view.showConfig(config);
    }

    /**
     * A failed request shows an error dialog built from the parsed code and message.
     */
    private void onConfigError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showErrorDialog(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
    }
}
