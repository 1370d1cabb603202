/*
 * Loads one page of the user's feedback records from getFeedBackListByRuid and hands either the
 * list or an error to the view. The flag passed to loadRecords decides whether a progress
 * indicator is shown for that load. onDestroy detaches the view, so results that arrive later are
 * ignored.
 */
package com.eltenor.owner.mine.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.feedback.FeedbackRecord;
import com.eltenor.owner.module.mine.contract.FeedbackRecordContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class FeedbackRecordPresenter implements FeedbackRecordContract.Presenter {
    private FeedbackRecordContract.View view;

    public FeedbackRecordPresenter(FeedbackRecordContract.View view) {
        this.view = view;
    }

    private void onLoadError(Throwable error) throws Throwable {
        if (view != null) {
            // A ParseException supplies a server error code; other failures pass an empty code
            // with their message.
            if (error instanceof ParseException) {
                ParseException e = (ParseException) error;
                view.showRecordError(e.getErrorCode(), e.getMessage());
            } else {
                view.showRecordError("", error.getMessage());
            }

        }
    }

    /**
     * Hides progress only when the same flag showed it, so a load started with false never hides
     * an indicator it did not open.
     */
    private void hideLoadProgress(boolean flag) throws Throwable {
        if (view != null && flag) {
            view.onHideProgress();
        }
    }

    private void showLoadProgress(boolean flag, Disposable disposable) throws Throwable {
        if (view != null && flag) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
    }

    private void onLoadSuccess(List<FeedbackRecord> feedbackRecords) throws Throwable {
        if (view != null) {
            view.showRecords(feedbackRecords);
        }
    }


    @Override
    public void loadRecords(boolean flag, int page) {
        User user = UserManager.getInstance().getUser();
        // The user is only checked for presence; the request carries just the page number.
        if (view == null || user == null)  return;
        ApiRequest.create("getFeedBackListByRuid")
                .add("page", page)
                .asList(FeedbackRecord.class)
                .doOnSubscribe(disposable -> showLoadProgress(flag, disposable))
                .doFinally(()-> hideLoadProgress(flag))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(response -> onLoadSuccess(response), throwable -> onLoadError(throwable));
    }

    @Override
    public void onDestroy() {
        // Detaching the view turns every pending callback into a no-op.
        this.view = null;
    }
}
