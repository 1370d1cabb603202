/*
 * Loads the detail of a single patrol point or facility for the current user's parking unit,
 * choosing the API from the PatrolType. The view receives a loading callback when the request
 * starts, then either success or failure. onDestroy clears the view, and every callback checks for
 * that before calling it.
 */
package com.eltenor.owner.patrol.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolPointInfo;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api.PatrolApi;
import com.eltenor.owner.module.patrol.contract.PatrolPointDetailInfoContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class PatrolPointDetailInfoPresenter implements PatrolPointDetailInfoContract.Presenter {
    private PatrolPointDetailInfoContract.View view;

    public PatrolPointDetailInfoPresenter(PatrolPointDetailInfoContract.View view) {
        this.view = view;
    }


    private void showPatrolPointDetail(PatrolPointInfo value) {
        if (view == null) {
            return;
        }
        view.onGetPatrolPointDetailSuccess(value);
    }


    /**
     * The Disposable parameter is unused. It exists so the method reference fits doOnSubscribe,
     * which shows the loading state as the request is subscribed.
     */
    private void showDetailLoading(Disposable disposable) {
        if (view == null) {
            return;
        }
        view.onShowGetPatrolPointDetailLoading();
    }

    private void showDetailFailure(Throwable throwable) {
        if (view == null) {
            return;
        }
        // ApiErrors extracts both the code and the message from the same throwable.
        view.onGetPatrolPointDetailFailure(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    @Override
    public void loadPatrolPointDetail(PatrolType type, String code) {
        User user = UserManager.getInstance().getUser();
        // Without a view or a logged-in user nothing is requested and no callback follows.
        if (view != null && user != null) {
            // PatrolType.Patrol selects the point view API; any other type selects the facility
            // view API. Both use the user's parking unit id and the given code.
            Observable<PatrolPointInfo> observable = type == PatrolType.Patrol ? PatrolApi.getPatrolPointView(view.getLifecycleOwner(), user.getPunitId(), code) : PatrolApi.getPatrolFacilityView(view.getLifecycleOwner(), user.getPunitId(), code);
            // Loading is shown on subscribe. RxLife.toMain delivers results on the main thread and
            // ends the subscription with the view's lifecycle owner.
            observable.doOnSubscribe(this::showDetailLoading).to(RxLife.toMain(view.getLifecycleOwner())).subscribe(this::showPatrolPointDetail, this::showDetailFailure);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
