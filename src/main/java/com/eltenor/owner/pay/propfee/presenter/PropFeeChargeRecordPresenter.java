/*
 * Loads one page of recharge log entries for a unit, filtered by burId and a PropFeeChargeType,
 * for the logged-in user. A progress indicator with the geting text is shown on subscription and
 * hidden in doFinally, so it closes whether the request succeeds, fails or is disposed. Errors
 * split into an rxhttp ParseException code, or an empty code for any other throwable. Every
 * callback checks the view, which onDestroy() clears.
 */
package com.eltenor.owner.pay.propfee.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.api.PropFeeApi;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.em.propfee.PropFeeChargeType;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeChargeRecordContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class PropFeeChargeRecordPresenter implements PropFeeChargeRecordContract.Presenter {

    private PropFeeChargeRecordContract.View view;

    public PropFeeChargeRecordPresenter(PropFeeChargeRecordContract.View view) {
        this.view = view;
    }

    @Override
    public void loadChargeRecords(int pageIndex, boolean isShowLoading, Long punitId, int burId, PropFeeChargeType chargeType) {
        User user = UserManager.getInstance().getUser();
        // With no user or no view the call returns silently, and no progress is shown.
        if (view == null || user == null) return;
        PropFeeApi.getPropFeeRechargeLog(
                view.getLifecycleOwner(),
                pageIndex,
                punitId,
                user.getRuid(),
                burId,
                chargeType
        )
                .doOnSubscribe(disposable -> showChargeRecordLoading(isShowLoading, disposable))
                .doFinally(() -> hideChargeRecordLoading(isShowLoading))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(chargeRecords -> onChargeRecordLoaded(chargeRecords), throwable -> onChargeRecordError(throwable));
    }


    private void onChargeRecordLoaded(List chargeRecords) throws Throwable {
        if (view == null) return;
        view.onGetRecordSuccess(chargeRecords);
    }

    private void showChargeRecordLoading(boolean isShowLoading, Disposable disposable) throws Throwable {
        // The view check and the flag are combined, so a detached view or isShowLoading false both
        // skip the progress.
        if (view != null && isShowLoading) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
    }


    /**
     * Called from doFinally, which runs once after success, error or disposal; the same
     * isShowLoading flag keeps show and hide paired, so false means neither is called.
     */
    private void hideChargeRecordLoading(boolean isShowLoading) throws Throwable {
        if (view != null && isShowLoading) {
            view.onHideProgress();
        }
    }

    private void onChargeRecordError(Throwable throwable) throws Throwable {
        if (view == null) return;
        if (throwable instanceof ParseException) {
            ParseException parseException = (ParseException) throwable;
            view.onGetRecordFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetRecordFailure("", throwable.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
