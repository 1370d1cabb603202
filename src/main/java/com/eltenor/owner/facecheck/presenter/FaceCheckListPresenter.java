/*
 * Drives a list of face-check records: it loads the list and sends a cancel request for one
 * record, reporting each outcome to the view. Both requests go through FaceCheckApi and
 * RxLife.toMain with the view's lifecycle owner, so callbacks run on the main thread. The view
 * field is the shared state; onDestroy nulls it and every callback checks it first. Failures of
 * rxhttp's ParseException type carry their server error code, while other failures are reported
 * with an empty code.
 */
package com.eltenor.owner.facecheck.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.api.FaceCheckApi;
import com.eltenor.owner.module.facecheck.contract.FaceCheckListContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class FaceCheckListPresenter implements FaceCheckListContract.Presenter {
    private FaceCheckListContract.View view;

    public FaceCheckListPresenter(FaceCheckListContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFaceCheckList(boolean showLoading) {
        if (view == null) {
            return;
        }

        FaceCheckApi.getFaceCheckList(view.getLifecycleOwner())
                .doOnSubscribe(disposable -> {
                    if (view != null && showLoading) {
                        view.showLoading();
                    }
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(faceCheckList -> onListLoaded(faceCheckList),
                        throwable -> {
                            // Forwards the same showLoading flag the load was started with, so
                            // showLoadError receives both the flag and the failure details.
                            onListError(showLoading, throwable);
                        }
                );
    }


    private void onListError(boolean showLoading, Throwable throwable) throws Throwable {
        if (view != null) {
            if (throwable instanceof ParseException) {
                view.showLoadError(showLoading, ((ParseException) throwable).getErrorCode(), throwable.getMessage());
            } else {
                // Any error other than ParseException has no server code, so an empty string is
                // passed as the code.
                view.showLoadError(showLoading, "", throwable.getMessage());
            }
        }
    }

    /**
     * The list is a raw List passed unchanged to the view; its element type is left to the view.
     */
    private void onListLoaded(List faceCheckList) throws Throwable {
        if (view == null) {
            return;
        }
        view.showRecords(faceCheckList);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void submitFaceCheck(Long punitId, Long recordId, Long peopleId) {
        if (view == null) {
            return;
        }

        // doFinally hides the progress after success, error or disposal, so the success and error
        // handlers leave the progress alone.
        FaceCheckApi.cancelFaceCheck(view.getLifecycleOwner(),
                punitId,
                recordId,
                peopleId)
                .doOnSubscribe(disposable -> showSubmitProgress(disposable))
                .doFinally(() -> hideSubmitProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(s -> onSubmitSuccess(s),
                        throwable -> onSubmitError(throwable));
    }

    private void showSubmitProgress(Disposable disposable) throws Throwable {
        if (view != null) {
            // The progress text is looked up through the view's context, which is why the view
            // must be non-null first.
            view.onShowProgress(view.getViewContext().getString(R.string.submitting));
        }
    }

    private void hideSubmitProgress() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    private void onSubmitSuccess(String s) throws Throwable {
        if (view == null) {
            return;
        }
        view.onOperationSuccess(s);
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        if (view != null) {
            if (throwable instanceof ParseException) {
                view.onRequestError(((ParseException) throwable).getErrorCode(), throwable.getMessage());
            } else {
                view.onRequestError("", throwable.getMessage());
            }
        }
    }

}
