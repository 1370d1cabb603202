/*
 * Loads the card pools linked to the current user's punitId and mobile number and shows them in a
 * list view. The RxJava chain shows a progress dialog on subscribe and hides it in doFinally, in
 * both cases only when isShowLoading is set. RxLife ties delivery to the view's lifecycle.
 * Clearing the view in onDestroy makes later callbacks do nothing.
 */
package com.eltenor.owner.presenter.car;

import com.eltenor.owner.R;
import com.eltenor.owner.api.CarChargeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.car.contract.CarPoolListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CarPoolListPresenter implements CarPoolListContract.Presenter {

    private CarPoolListContract.View view;

    public CarPoolListPresenter(CarPoolListContract.View view) {
        this.view = view;
    }

    @Override
    public void loadCarPools(boolean isShowLoading) {
        User u = UserManager.getInstance().getUser();
        // Without a view or a logged-in user no request is made and nothing is reported.
        if (view == null || u == null) return;
        Long punitId = u.getPunitId();
        String phone = u.getMobile();
        // doFinally runs after success, error or disposal, so a dialog that was shown is dismissed
        // however the request ends.
        CarChargeApi.getCarPoolsByMobile(view.getLifecycleOwner(), punitId, phone)
                .doOnSubscribe(d -> showLoading(isShowLoading, d))
                .doFinally(() -> hideLoading(isShowLoading))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::showCarPools, t -> showListError(isShowLoading, t));
    }

    private void showLoading(boolean isShowLoading, Disposable d) {
        if (view != null && isShowLoading) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
    }

    private void hideLoading(boolean isShowLoading) {
        if (view != null && isShowLoading)
            view.onHideProgress();
    }

    /**
     * The list arrives as a raw List and is passed on as it is. showContent is called only after
     * the data has been set.
     */
    private void showCarPools(List pools) {
        if (view == null) return;
        view.showCarPools(pools);
        view.showContent();
    }

    /**
     * isShowLoading is forwarded with the error code and message, so the view knows whether a
     * progress dialog was shown for this load.
     */
    private void showListError(boolean isShowLoading, Throwable t) {
        if (view != null)
            view.onLoadCarPoolsFailure(isShowLoading, ApiErrors.getErrorCode(t), ApiErrors.getErrorMessage(t));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
