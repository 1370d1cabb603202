/*
 * Fetches an order's detail for the current user and tells the result view whether it has been
 * paid, or shows a message dialog on failure. It holds only a view reference, which onDestroy
 * clears and each callback checks.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdCommitResultContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

public class DtdCommitResultPresenter implements DtdCommitResultContract.Presenter {

    private DtdCommitResultContract.View view;

    public DtdCommitResultPresenter(DtdCommitResultContract.View view) {
        this.view = view;
    }

    @Override
    public void loadCommitResult(Long orderId) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }

        // The request uses the user's punit id and the given orderId unchanged, is bound to the
        // view's lifecycle owner and is observed on the main thread.
        DtdApi.getOrderDetail(user.getPunitId(), orderId)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(
                        this::onOrderLoaded,
                        this::onOrderError
                );
    }

    private void onOrderLoaded(DtdOrder order) throws Throwable {
        if (view != null) {
            // A null order counts as unpaid, so the view always receives a plain true or false.
            view.showPayResult(order != null && order.isPayed());
        }
    }

    private void onOrderError(Throwable e) throws Throwable {
        if (view != null) {
            String errorCode = ApiErrors.getErrorCode(e);
            String errorMessage = ApiErrors.getErrorMessage(e);
            // The error code and message are both derived from the throwable by ApiErrors.
            view.showMessageDialog(errorCode, errorMessage);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
