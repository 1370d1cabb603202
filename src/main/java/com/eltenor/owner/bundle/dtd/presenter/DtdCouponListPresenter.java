/*
 * Loads the user's dtd coupons filtered by a validity state and passes the result or error to a
 * coupon list view. The view is the only shared state. onDestroy nulls it, and each callback
 * checks it first, so results arriving after destruction are dropped.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdCouponListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class DtdCouponListPresenter implements DtdCouponListContract.Presenter {

    private DtdCouponListContract.View view;

    public DtdCouponListPresenter(DtdCouponListContract.View view) {
        this.view = view;
    }

    @Override
    public void loadCouponList(boolean loading, DtdCouponValidState validState) {
        User user = UserManager.getInstance().getUser();
        // Without a view or a logged-in user, the method returns before any request is made.
        if (view == null || user == null) {
            return;
        }

        // A null validState sends a null filter instead of calling getValue. For example,
        // Available sends its value, while null sends null.
        DtdApi.getCouponList(user.getPunitId(), validState != null ? validState.getValue() : null)
                .doOnSubscribe(disposable -> {
                    onCouponListLoading(disposable);
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(
                        this::onCouponListLoaded,
                        this::onCouponListError
                );
    }

    private void onCouponListLoading(Disposable disposable) throws Throwable {
        // At subscription, before the list arrives, the view is told to show its empty view.
        if (view != null) {
            view.showEmptyView();
        }
    }

    private void onCouponListLoaded(List couponList) throws Throwable {
        if (view != null) {
            view.showCouponList(couponList);
        }
    }

    private void onCouponListError(Throwable e) throws Throwable {
        if (view != null) {
            // Both parts of the dialog come from ApiErrors applied to the same throwable.
            String errorCode = ApiErrors.getErrorCode(e);
            String errorMessage = ApiErrors.getErrorMessage(e);
            view.showErrorDialog(errorCode, errorMessage);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
