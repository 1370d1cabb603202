/*
 * Loads the current user's available dtd coupons for a coupon-picking view and reports loading,
 * the list or an error back to it. The view reference is the only state. Every callback checks it
 * because onDestroy clears it. The request is tied to the view's lifecycle owner and delivered on
 * the main thread.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdChooseCouponContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class DtdChooseCouponPresenter implements DtdChooseCouponContract.Presenter {

    private DtdChooseCouponContract.View view;

    public DtdChooseCouponPresenter(DtdChooseCouponContract.View view) {
        this.view = view;
    }

    @Override
    public void loadCoupons(boolean loading) {
        User user = UserManager.getInstance().getUser();
        // With no view or no logged-in user, nothing is requested and the view receives no
        // callback at all.
        if (view == null || user == null) {
            return;
        }

        DtdApi.getCouponList(user.getPunitId(), DtdCouponValidState.Available.getValue())
                .doOnSubscribe(disposable -> {
                    onCouponsLoading(disposable);
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(
                        this::onCouponsLoaded,
                        this::onCouponsError
                );
    }

    private void onCouponsLoading(Disposable disposable) throws Throwable {
        if (view != null) {
            view.showLoading();
        }
    }

    private void onCouponsLoaded(List coupons) throws Throwable {
        if (view != null) {
            view.showCouponList(coupons);
        }
    }

    private void onCouponsError(Throwable e) throws Throwable {
        if (view != null) {
            // Both the code and the message are extracted from the same throwable by ApiErrors
            // before the dialog is shown.
            String errorCode = ApiErrors.getErrorCode(e);
            String errorMessage = ApiErrors.getErrorMessage(e);
            view.showErrorDialog(errorCode, errorMessage);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the view turns any result arriving after destruction into a no-op.
        view = null;
    }
}
