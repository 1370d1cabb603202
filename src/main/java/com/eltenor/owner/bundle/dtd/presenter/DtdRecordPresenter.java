/*
 * Presenter for the Dtd order record list. loadOrderList fetches one page of orders for the
 * current user's punit, optionally filtered by state, and hands the list to the view. The request
 * is bound to the view's lifecycle owner. Each callback checks the view field, which onDestroy
 * sets to null.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdRecordContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class DtdRecordPresenter implements DtdRecordContract.Presenter {
    private DtdRecordContract.View view;

    public DtdRecordPresenter(DtdRecordContract.View view) {
        this.view = view;
    }

    private void onOrderListLoaded(List list) throws Throwable {
        if (view == null) {
            return;
        }
        // The list reaches the view as a raw List, exactly as the request emitted it.
        view.onGetOrderListSuccess(list);
    }

    private void showOrderListProgress(boolean isReplace, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        // Only a replacing load shows the progress UI; when isReplace is false the load runs
        // without it.
        if (isReplace) {
            view.onShowGetOrderListProgress();
        }
    }

    private void onOrderListError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.onGetOrderListFailure(ApiErrors.getErrorTitle(e), ApiErrors.getErrorMessage(e));
    }


    @Override
    public void loadOrderList(boolean isReplace, Integer pageIndex, DtdOrderState state) {
        User user = UserManager.getInstance().getUser();
        if (null != view && null != user) {
            // A null state sends null as the filter value; otherwise the enum's getValue is sent.
            // No hide step follows, so the next view call is the success or failure callback.
            DtdApi.getOrderList(pageIndex, user.getPunitId(), state != null ? state.getValue() : null)
                    .doOnSubscribe(it -> showOrderListProgress(isReplace, it))
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdRecordPresenter.this.onOrderListLoaded(it),
                            throwable -> DtdRecordPresenter.this.onOrderListError(throwable));
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
