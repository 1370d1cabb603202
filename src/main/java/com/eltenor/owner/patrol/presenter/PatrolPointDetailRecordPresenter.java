/*
 * Loads the check-record list of one patrol point or facility for the current user's parking unit.
 * The view receives a loading callback on subscribe, then the list or an error code and message.
 * onDestroy nulls the view, so callbacks arriving later are dropped.
 */
package com.eltenor.owner.patrol.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api.PatrolApi;
import com.eltenor.owner.module.patrol.contract.PatrolPointDetailRecordContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PatrolPointDetailRecordPresenter implements PatrolPointDetailRecordContract.Presenter {
    private PatrolPointDetailRecordContract.View view;

    public PatrolPointDetailRecordPresenter(PatrolPointDetailRecordContract.View view) {
        this.view = view;
    }

    /**
     * The list is raw; its element type is whatever the chosen PatrolApi log call emits.
     */
    private void showRecords(List records) {
        if (view == null) {
            return;
        }
        view.onGetPatrolCheckRecordListSuccess(records);
    }


    /**
     * The Disposable parameter only matches doOnSubscribe's signature; the loading callback fires
     * as the request is subscribed.
     */
    private void showRecordsLoading(Disposable disposable) {
        if (view == null) {
            return;
        }
        view.onShowPatrolCheckRecordListLoading();
    }

    private void showRecordsFailure(Throwable throwable) {
        if (view == null) {
            return;
        }
        // Code and message both come from ApiErrors applied to the same throwable.
        view.onGetPatrolCheckRecordListFailure(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }


    @Override
    public void loadPatrolCheckRecordList(PatrolType type, String code) {
        User user = UserManager.getInstance().getUser();
        // No request is made when the view is gone or no user is logged in.
        if (view != null && user != null) {
            (type == PatrolType.Patrol ? PatrolApi.getPatrolPointLogs(view.getLifecycleOwner(), user.getPunitId(), code) : PatrolApi.getPatrolFacilityCheckLogs(view.getLifecycleOwner(), user.getPunitId(), code))
                    .doOnSubscribe(this::showRecordsLoading).to(RxLife.toMain(view.getLifecycleOwner())).subscribe(this::showRecords, this::showRecordsFailure);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
