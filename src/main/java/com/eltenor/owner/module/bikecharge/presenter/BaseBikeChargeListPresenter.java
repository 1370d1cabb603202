/*
 * Implements both charging-page requests for any view that meets the contract. Each load reads the
 * current user from UserManager, calls ChargeRecordApi with the view's lifecycle owner and the
 * user's punit id, and wires that call to private handlers: one pair shows and hides the progress
 * indicator, another passes the result or an error message to the view. The two requests follow
 * the same shape but keep no state in fields.
 */
package com.eltenor.owner.module.bikecharge.presenter;

import com.eltenor.owner.base.architecture.base.presenter.AbstractPresenter;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.bikecharge.contract.BikeChargeLinkContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import com.eltenor.owner.api.ChargeRecordApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import com.eltenor.owner.base.api.error.ApiErrors;

/**
 * 电动车充电桩历史流水列表页Presenter基类
 */
public abstract class BaseBikeChargeListPresenter<View extends BikeChargeLinkContract.View> extends AbstractPresenter<View> implements
        BikeChargeLinkContract.Presenter {

    protected BaseBikeChargeListPresenter(View view) {
        super(view);
    }

    @Override
    public void loadChargeConfig() {
        final User user = UserManager.getInstance().getUser();
        // Without an attached view or a logged-in user the call is dropped silently; the view gets
        // no error and no progress indicator.
        if (!isViewAttached() || user == null) {
            return;
        }
        final View view = getView();

        ChargeRecordApi.getChargeConfig(view.getLifecycleOwner(), user.getPunitId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showConfigLoading)
                .doFinally(this::hideConfigLoading)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::onConfigLoaded, this::onConfigFailed);
    }

    @Override
    public void loadChargeRecordLink() {
        final User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }
        final View view = getView();

        // Same flow as loadChargeConfig, but results go to the record-link methods on the view.
        ChargeRecordApi.getChargeRecordLink(view.getLifecycleOwner(), user.getPunitId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showRecordLinkLoading)
                .doFinally(this::hideRecordLinkLoading)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::onRecordLinkLoaded, this::onRecordLinkFailed);
    }

    /**
     * The Disposable argument is ignored; the progress text is empty.
     */
    private void showRecordLinkLoading(Disposable disposable) throws Throwable {
        withView(view -> view.onShowProgress(""));
    }

    private void hideRecordLinkLoading() throws Throwable {
        withView(View::onHideProgress);
    }

    private void onRecordLinkLoaded(BikeChargeConfig data) throws Throwable {
        withView(view -> {
            // A null payload is reported as an error with an empty message rather than passed on
            // as success.
            if (data == null) {
                view.showRecordLinkError("");
                return;
            }
            view.onGetChargeRecordLinkSuccess(data);
        });
    }

    private void onRecordLinkFailed(Throwable throwable) throws Throwable {
        withView(view -> view.showRecordLinkError(ApiErrors.getMessage(throwable)));
    }

    private void showConfigLoading(Disposable disposable) throws Throwable {
        withView(view -> view.onShowProgress(""));
    }

    private void hideConfigLoading() throws Throwable {
        withView(View::onHideProgress);
    }

    private void onConfigLoaded(BikeChargeConfig data) throws Throwable {
        withView(view -> {
            // Same rule as the record link: null data becomes a config error with empty text, so
            // showChargeConfig is only ever called with data.
            if (data == null) {
                view.showConfigError("");
                return;
            }
            view.showChargeConfig(data);
        });
    }

    private void onConfigFailed(Throwable e) throws Throwable {
        withView(view -> view.showConfigError(ApiErrors.getMessage(e)));
    }
}
