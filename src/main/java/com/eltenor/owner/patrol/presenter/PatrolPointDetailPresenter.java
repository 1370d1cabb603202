/*
 * Loads a patrol point's (or facility's) detail and its check records together by merging the two
 * requests into one stream. handleResult routes each emitted item to the matching view callback by
 * its runtime type. A single loading indicator spans both requests, and a single error callback
 * covers either one failing. onDestroy nulls the view, and every callback returns early after
 * that.
 */
package com.eltenor.owner.patrol.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolPointInfo;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api.PatrolApi;
import com.eltenor.owner.module.patrol.contract.PatrolPointDetailContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PatrolPointDetailPresenter implements PatrolPointDetailContract.Presenter {
    private PatrolPointDetailContract.View view;

    public PatrolPointDetailPresenter(PatrolPointDetailContract.View view) {
        this.view = view;
    }

    /**
     * Like the other callbacks this does nothing once onDestroy has cleared the view.
     */
    private void hideLoading() {
        // Runs as the onComplete action, so it fires once, after both merged requests have
        // finished. On an error it does not run, so handleError passes the showLoading flag along
        // instead.
        if (view == null) {
            return;
        }
        view.hideLoading();
    }

    /**
     * The merged stream emits items of two types in arrival order, so either one may come first. A
     * List goes to the record list callback, a PatrolPointInfo goes to the detail callback, and
     * null or any other type is ignored.
     */
    private void handleResult(Object result) {
        if (view == null) {
            return;
        }
        if (null != result) {
            if (result instanceof List) {
                // Raw, unchecked cast: the list's element type is not checked here.
                view.onGetPatrolCheckRecordListSuccess((List) result);
            } else if (result instanceof PatrolPointInfo) {
                view.onGetPatrolPointDetailSuccess((PatrolPointInfo) result);
            }
        }

    }

    /**
     * The Disposable is unused; only the flag decides whether the view shows loading, which allows
     * silent refreshes.
     */
    private void showLoading(boolean showLoading, Disposable disposable) {
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.showLoading();
        }
    }

    private void handleError(boolean showLoading, Throwable throwable) {
        if (view == null) {
            return;
        }
        // The showLoading flag is passed through so the view knows whether a loading indicator was
        // shown for this load.
        view.showRecordError(showLoading, ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    @Override
    public void loadPatrolCheckRecords(boolean showLoading, PatrolType type, String code) {
        User user = UserManager.getInstance().getUser();
        // Without a view or a logged-in user no request is made and no callback follows.
        if (view != null && user != null) {
            // 合并点位详情与检查记录两个请求
            Observable.merge(type == PatrolType.Patrol ? PatrolApi.getPatrolPointView(view.getLifecycleOwner(), user.getPunitId(), code) : PatrolApi.getPatrolFacilityView(view.getLifecycleOwner(), user.getPunitId(), code)
                    , type == PatrolType.Patrol ? PatrolApi.getPatrolPointLogs(view.getLifecycleOwner(), user.getPunitId(), code) : PatrolApi.getPatrolFacilityCheckLogs(view.getLifecycleOwner(), user.getPunitId(), code)
            ).doOnSubscribe(disposable -> this.showLoading(showLoading, disposable)).to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(this::handleResult, e -> this.handleError(showLoading, e), this::hideLoading);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
