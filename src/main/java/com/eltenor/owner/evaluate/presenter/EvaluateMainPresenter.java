/*
 * Loads the service evaluation of the current user's punit and hands it, or the decoded error code
 * and message, to the view. setShowLoading starts the request only when a user and a view exist,
 * and when its flag is true the view is told showNoData at subscribe time, before any result.
 * Results arrive on the main thread through RxLife.toMain tied to the view's lifecycle owner, and
 * each callback skips its work once onDestroy has nulled the view.
 */
package com.eltenor.owner.evaluate.presenter;

import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.evaluate.contract.EvaluateMainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

public class EvaluateMainPresenter implements EvaluateMainContract.Presenter {
    private EvaluateMainContract.View view;

    public EvaluateMainPresenter(EvaluateMainContract.View view) {
        this.view = view;
    }

    @Override
    public void setShowLoading(boolean showLoading) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (view == null) {
            return;
        }

        PunitApi.getPunitServiceEvaluate(view.getLifecycleOwner(),
                user.getPunitId())
                .doOnSubscribe(disposable -> {
                    // Runs at subscribe time while the request is pending; with showLoading false
                    // the view keeps its current content.
                    if (view != null && showLoading) {
                        view.showNoData();
                    }
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(punitServiceEvaluate -> onLoadSuccess(punitServiceEvaluate),
                        throwable -> onLoadError(throwable));
    }

    private void onLoadSuccess(PunitServiceEvaluate punitServiceEvaluate) throws Throwable {
        if (view == null) {
            return;
        }
        view.showEvaluate(punitServiceEvaluate);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        if (view != null) {
            String errorCode = ApiErrors.getErrorCode(throwable);
            String errorTips = ApiErrors.getErrorMessage(throwable);
            view.showErrorMessage(errorCode, errorTips);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }

}
