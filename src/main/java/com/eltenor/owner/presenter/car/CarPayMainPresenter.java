/*
 * Drives a car payment screen with two flows, both RxJava streams bound to the view's lifecycle
 * through RxLife.toMain. The first loads monthly charge records for the current user's punitId.
 * The second resolves a payment URL by chaining two requests: it gets the card type for a plate,
 * then the payment URL config, and combines both into the URL handed to the view. Every callback
 * re-checks the view because onDestroy clears it while a request may still be running.
 */
package com.eltenor.owner.presenter.car;

import com.eltenor.owner.api.CarChargeApi;
import com.eltenor.owner.api.CarPayApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PayUrlConfig;
import com.eltenor.owner.bean.car.CarCardType;
import com.eltenor.owner.bean.car.CarMonthChargeRecord;
import com.eltenor.owner.module.car.contract.CarPayMainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CarPayMainPresenter implements CarPayMainContract.Presenter {

    private CarPayMainContract.View view;

    public CarPayMainPresenter(CarPayMainContract.View view) {
        this.view = view;
    }

    @Override
    public void loadPayMain(boolean isShowLoading) {
        User u = UserManager.getInstance().getUser();
        if (view == null || u == null) return;
        // The lifecycle owner goes both to the API call and to RxLife, so results arrive on the
        // main thread and stop once that owner ends.
        CarChargeApi.getCarMonthChargeRecords(view.getLifecycleOwner(), u.getPunitId())
                .doOnSubscribe(d -> showLoadingFor(isShowLoading, d))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::showRecords, this::showPayMainError);
    }

    /**
     * The Disposable is taken only to match doOnSubscribe. Loading is shown only when the caller
     * asks for it.
     */
    private void showLoadingFor(boolean isShowLoading, Disposable d) {
        if (view != null && isShowLoading) view.showLoading();
    }

    private void showRecords(List<CarMonthChargeRecord> records) {
        if (view == null) return;
        view.showRecords(records);
    }

    private void showPayMainError(Throwable t) {
        if (view == null) return;
        view.showLoadError(ApiErrors.getErrorCode(t), ApiErrors.getErrorMessage(t));
    }

    /**
     * The progress message appears before the first request. It is hidden in whichever handler
     * ends the chain: success, or failure at either step.
     */
    @Override
    public void requestPayUrl(Long punitId, String plate) {
        if (view == null) return;
        view.onShowProgress("\u6b63\u5728\u83b7\u53d6\u652f\u4ed8\u5730\u5740...");
        CarPayApi.getCarCardType(punitId, plate)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(cardType -> this.fetchPayConfig(punitId, plate, cardType),
                        this::hideAndShowPayUrlError);
    }

    /**
     * Runs only after the card type has arrived. The config request does not use the card type,
     * but showPayUrl combines its result with it.
     */
    private void fetchPayConfig(Long punitId, String plate, CarCardType cardType) {
        if (view == null) return;
        CarPayApi.getPayUrlConfig(punitId)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(config -> this.showPayUrl(punitId, plate, cardType, config),
                        this::handlePayUrlError);
    }

    /**
     * Handles a failed config step the same way hideAndShowPayUrlError handles a failed card-type
     * step: hide progress, then report the code and message.
     */
    private void handlePayUrlError(Throwable t) {
        if (view == null) return;
        view.onHideProgress();
        view.onGetPayUrlFailure(ApiErrors.getErrorCode(t), ApiErrors.getErrorMessage(t));
    }

    private void showPayUrl(Long punitId, String plate, CarCardType cardType, PayUrlConfig config) {
        if (view == null) return;
        view.onHideProgress();
        // The URL is built from punitId, the plate, and the card type and pool ids, each of the
        // ids converted with Long.valueOf.
        view.onGetPayUrlSuccess(config.getUrl(punitId, plate, Long.valueOf(cardType.getCardTypeId()),
                Long.valueOf(cardType.getCardPoolId())));
    }

    private void hideAndShowPayUrlError(Throwable t) {
        if (view == null) return;
        view.onHideProgress();
        view.onGetPayUrlFailure(ApiErrors.getErrorCode(t), ApiErrors.getErrorMessage(t));
    }

    /**
     * Clearing the view makes any callback that arrives later return at once.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
