/*
 * Submits a feedback evaluation for the current user's punit and reports progress, success or an
 * error to the view. commitEvaluate is the entry point: it needs a logged-in user and an attached
 * view, then subscribes to PunitApi.addPunitFeedback, showing a progress message at subscription
 * and routing the single result to onCommitSuccess or onCommitError. The view field is the only
 * shared state; onDestroy clears it, and every callback checks it for null so results that arrive
 * after destruction are dropped.
 */
package com.eltenor.owner.evaluate.presenter;

import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.evaluate.contract.EvaluateCommitContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

public class EvaluateCommitPresenter implements EvaluateCommitContract.Presenter {

    /**
     * Set by the constructor and cleared by onDestroy, so it may be null whenever a callback runs.
     */
    private EvaluateCommitContract.View view;

    public EvaluateCommitPresenter(EvaluateCommitContract.View view) {
        this.view = view;
    }

    @Override
    public void commitEvaluate(Long punitFeedbackId, Integer evaluate, String evaluateContext) {
        // Without a user or a view nothing is sent and the view gets no callback at all.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (view == null) {
            return;
        }

        // RxLife.toMain delivers the result on the main thread, tied to the view's lifecycle
        // owner, so both handlers can update the view.
        PunitApi.addPunitFeedback(view.getLifecycleOwner(),
                user.getPunitId(),
                punitFeedbackId,
                evaluate,
                evaluateContext)
                .doOnSubscribe(disposable -> {
                    if (view == null) {
                        return;
                    }
                    view.onShowProgress("正在提交...");
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(response -> onCommitSuccess(response),
                        throwable -> onCommitError(throwable));
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    private void onCommitSuccess(String response) throws Throwable {
        if (view != null) {
            view.onHideProgress();
            view.onCommitSuccess();
        }
    }

    private void onCommitError(Throwable throwable) throws Throwable {
        if (view != null) {
            view.onHideProgress();
            String errorCode = ApiErrors.getErrorCode(throwable);
            String errorMessage = ApiErrors.getErrorMessage(throwable);
            view.showEvaluateTip(errorCode, errorMessage);
        }
    }

}
