/*
 * Presenter for the Dtd record schedule screen. loadSchedule fetches the job detail for a job id
 * under the current user's punit and shows it, or shows an error dialog if the request fails. The
 * request is bound to the view's lifecycle owner, and the callbacks do nothing once onDestroy has
 * cleared the view.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdRecordScheduleContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

public class DtdRecordSchedulePresenter implements DtdRecordScheduleContract.Presenter {
    private DtdRecordScheduleContract.View view;

    public DtdRecordSchedulePresenter(DtdRecordScheduleContract.View view) {
        this.view = view;
    }

    /**
     * A response arriving after onDestroy is ignored, since the view is then null.
     */
    private void onDetailLoaded(WorkOrderDetail workOrderDetail) throws Throwable {
        if (view == null) {
            return;
        }
        view.showScheduleDetail(workOrderDetail);
    }

    private void onDetailError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        // ApiErrors supplies the title and message for the dialog.
        view.showErrorDialog(ApiErrors.getErrorTitle(e), ApiErrors.getErrorMessage(e));
    }

    private void showLoadingProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        // On subscribe the view is put into its empty schedule state instead of a progress
        // indicator, and it stays there until the detail or error callback runs.
        view.showScheduleEmpty();
    }

    @Override
    public void loadSchedule(Long jobId) {
        User user = UserManager.getInstance().getUser();
        // Nothing is sent if the view is gone or getUser returns null; jobId is passed on as
        // given.
        if (null != view && null != user) {
            DtdApi.getJobDetail(user.getPunitId(), jobId)
                    .doOnSubscribe(it -> showLoadingProgress(it))
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdRecordSchedulePresenter.this.onDetailLoaded(it),
                            throwable -> DtdRecordSchedulePresenter.this.onDetailError(throwable));
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
