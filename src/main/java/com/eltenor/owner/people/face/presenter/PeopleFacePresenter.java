/*
 * Manages a person's face photo for the current user: uploading a face file, two delete requests,
 * and a face-check upload for a given punit, person and id type, each reporting back to the view.
 * Every public method first requires an attached view and a logged-in user, then subscribes
 * through RxLife.toMain so handlers run on the main thread and stop with the view's lifecycle
 * owner. The two upload paths add subscribeOn(Schedulers.io()) and decode UploadFaceResult the
 * same way; the two delete paths show and hide a progress message and pass the returned string to
 * showFaceImage. The view field is the only shared state, nulled by onDestroy.
 */
package com.eltenor.owner.people.face.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.api.UserApi;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.UploadFaceResult;
import com.eltenor.owner.module.face.contract.PeopleFaceContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import rxhttp.wrapper.exception.ParseException;

public class PeopleFacePresenter implements PeopleFaceContract.Presenter {
    private PeopleFaceContract.View view;

    public PeopleFacePresenter(PeopleFaceContract.View view) {
        this.view = view;
    }

    @Override
    public void uploadFaceImage(File faceFile) {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // Sends the user's existing real name, nick name and gender as text with a null fourth
        // argument and the new face file; subscribeOn moves the subscription to an IO thread while
        // toMain brings the result back to the main thread.
        UserApi.updateRegUserInfo(view.getLifecycleOwner(), user.getRealName(), user.getNickName(), String.valueOf(user.getGender()), null, faceFile)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> onUploadResult(result),
                        throwable -> onUploadError(throwable));
    }

    private void onUploadError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        if (throwable instanceof ParseException) {
            view.showSubmitResult(((ParseException) throwable).getErrorCode(), throwable.getMessage());
        } else {
            // Non-ParseException failures carry no server code, so the view receives an empty code
            // with the exception message.
            view.showSubmitResult("", throwable.getMessage());
        }
    }

    private void onUploadResult(UploadFaceResult result) throws Throwable {
        if (view == null) {
            return;
        }

        // picState selects the outcome and checkState is forwarded: picState 1 with checkState 2
        // calls showFaceStatus(2), picState -1 calls showUploadProgress with the same checkState,
        // and null or any other picState leaves the view untouched.
        Integer state = result.getPicState();
        Integer photoState = result.getCheckState();

        // Comparing the Integer with an int literal unboxes it, so the null check has to come
        // first to avoid a NullPointerException.
        if ((state != null) && (state == 1)) {
            view.showFaceStatus(photoState);
        } else {
            if ((state != null) && (state == -1)) {
                view.showUploadProgress(photoState);
            }
        }
    }

    @Override
    public void loadFaceInfo() {
        if (view == null) {
            return;
        }

        if (UserManager.getInstance().getUser() == null) {
            return;
        }

        // doOnSubscribe shows the progress text before the request runs and doFinally hides it
        // after success, error or disposal, so the success and error handlers only report the
        // outcome.
        UserApi.deleteFaceImg(view.getLifecycleOwner())
                .doOnSubscribe(disposable -> showFetchProgress(disposable))
                .doFinally(() -> hideFetchProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(photo -> onFetchSuccess(photo),
                        throwable -> onFetchError(throwable));
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    private void hideFetchProgress() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    private void showFetchProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        // Reads the progress text from the view's context, so it runs only after the null check
        // above.
        view.onShowProgress(view.getViewContext().getString(R.string.deling));
    }

    private void onFetchSuccess(String photo) throws Throwable {
        if (view == null) {
            return;
        }
        view.showFaceImage(photo);
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        if (throwable instanceof ParseException) {
            view.showFaceError(((ParseException) throwable).getErrorCode(), throwable.getMessage());
        } else {
            view.showFaceError("", throwable.getMessage());
        }
    }

    @Override
    public void queryFaceStatus(Long punitId, Long burId, Long peopleId) {
        if (view == null) {
            return;
        }

        if (UserManager.getInstance().getUser() == null) {
            return;
        }

        // Same flow as loadFaceInfo but against the punit-scoped delete call with the given
        // punitId, burId and peopleId; the response string goes to showFaceImage.
        UserApi.deletePunitFaceImg(view.getLifecycleOwner(), punitId, burId, peopleId)
                .doOnSubscribe(disposable -> showDeleteProgress(disposable))
                .doFinally(() -> hideDeleteProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(photo -> onDeleteSuccess(photo),
                        throwable -> onDeleteError(throwable));
    }

    @Override
    public void submitFaceCheck(Long punitId, Long burId, Long peopleId, int idType, File file) {
        if (view == null) {
            return;
        }

        if (UserManager.getInstance().getUser() == null) {
            return;
        }

        // Uploads the file for the given ids and idType on an IO thread; the result is decoded
        // exactly like uploadFaceImage's, by picState.
        UserApi.uploadFacePic(view.getLifecycleOwner(), punitId, burId, peopleId, idType, file)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> onFaceCheckResult(result),
                        throwable -> onFaceCheckError(throwable)
                        );
    }

    private void onFaceCheckError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }

        if (throwable instanceof ParseException) {
            view.showSubmitResult(((ParseException) throwable).getErrorCode(), throwable.getMessage());
        } else {
            view.showSubmitResult("", throwable.getMessage());
        }
    }

    private void onFaceCheckResult(UploadFaceResult result) throws Throwable {
        if (view == null) {
            return;
        }

        Integer state = result.getPicState();
        Integer facePicState = result.getCheckState();

        if ((state != null) && (state == 1)) {
            view.showFaceStatus(facePicState);
        } else {
            if ((state != null) && (state == -1)) {
                view.showUploadProgress(facePicState);
            }
        }
    }

    private void hideDeleteProgress() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    private void showDeleteProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.deling));
    }

    private void onDeleteSuccess(String photo) throws Throwable {
        if (view == null) {
            return;
        }
        view.showFaceImage(photo);
    }

    private void onDeleteError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        if (throwable instanceof ParseException) {
            view.showFaceError(((ParseException) throwable).getErrorCode(), throwable.getMessage());
        } else {
            view.showFaceError("", throwable.getMessage());
        }
    }
}
