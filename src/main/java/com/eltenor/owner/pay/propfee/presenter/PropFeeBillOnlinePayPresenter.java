/*
 * Loads a page of bills that can be paid online through a callback-based API instead of RxJava,
 * and parses the JSON response itself. The response is wrapped in ResponseBean; on success its
 * data is parsed into PropFeeBillBean.Bill objects, otherwise its message goes to the view as an
 * error. When isShowLoading is true a progress indicator is shown and hidden again on both the
 * error and success paths. onDestroy() clears the view, so callbacks that arrive later do nothing.
 */
package com.eltenor.owner.pay.propfee.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.PunitFeeApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PropFeeBillBean;
import com.eltenor.owner.module.pay.propfee.contract.PropFeeBillOnlinePayContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class PropFeeBillOnlinePayPresenter implements PropFeeBillOnlinePayContract.Presenter {

    private PropFeeBillOnlinePayContract.View view;
    private PunitFeeApi repository;

    public PropFeeBillOnlinePayPresenter(PropFeeBillOnlinePayContract.View view) {
        this.view = view;
        repository = PunitFeeApi.getInstance();
    }

    @Override
    public void loadOnlinePayBills(Long punitId, int page, boolean isShowLoading) {
        if (view == null) return;
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // With no user, the get_failure text is reported at once, before any progress is
            // shown, so there is nothing to hide.
            view.showOnlinePayError(view.getViewContext().getString(R.string.get_failure));
            return;
        }
        if (isShowLoading) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
        Long uid = user.getRuid();
        // The callback reads view each time it fires and uses the isShowLoading value given to
        // this call.
        repository.getBillOnlinePayList(punitId, uid, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception exception) {
                // If the view is gone, the progress is not touched either.
                if (view == null) return;
                if (isShowLoading) {
                    view.onHideProgress();
                }
                // An unparsable response is reported with a null exception
                view.showOnlinePayError(exception != null
                        ? exception.getMessage()
                        : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String json) {
                if (view == null) return;
                ResponseBean baseResultBean = ResponseBean.get(json);
                if (baseResultBean == null) {
                    // onError(null) hides the progress and shows get_failure, so the early return
                    // keeps the hide below from running a second time.
                    onError(null);
                    return;
                }
                if (baseResultBean.isSuccess()) {
                    // The data field is a JSON array string, parsed into a list of Bill objects.
                    List bills = JSON.parseArray(baseResultBean.getData(), PropFeeBillBean.Bill.class);
                    view.showOnlinePayBills(bills);
                } else {
                    view.showOnlinePayError(baseResultBean.getMessage());
                }
                // Runs after either branch, so the progress closes whether the server reported
                // success or an error message.
                if (isShowLoading) {
                    view.onHideProgress();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
