/*
 * Sets which house member receives soft VoIP calls and loads the members that can be chosen. Both
 * use PunitApi's reactive calls, bound to the view's lifecycle owner with RxLife.toMain. Neither
 * method sends a request unless both a view and a logged-in user exist. Errors of type rxhttp
 * ParseException carry an error code that is passed to the view. Other errors are passed with an
 * empty code and their message. The view reference, cleared by onDestroy, is checked in every
 * callback.
 */
package com.eltenor.owner.house.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.module.house2.contract.HouseSetCallMemberContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class HouseSetCallMemberPresenter implements HouseSetCallMemberContract.Presenter {

    private HouseSetCallMemberContract.View view;

    public HouseSetCallMemberPresenter(HouseSetCallMemberContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void setCallMember(final Long punitId, String burId, String peopleId) {
        // The user is only checked for presence and is not sent with the request.
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        PunitApi.updateSoftVoipCallId(view.getLifecycleOwner(), punitId, burId, peopleId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        if (null == view) return;
                        // Progress is shown at subscription, before the reply arrives.
                        view.onShowProgress(view.getViewContext().getString(R.string.submitting));
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Throwable {
                        // doFinally runs after success, error or disposal, so progress is hidden
                        // on every outcome that leaves the view in place.
                        if (null == view) return;
                        view.onHideProgress();
                    }
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        if (null == view) return;
                        // On success, the reply string is passed to showCallError.
                        view.showCallError(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (null == view) return;
                        // A ParseException carries the server's error code, which is passed to the
                        // view along with the message.
                        if (throwable instanceof ParseException) {
                            ParseException parseException = (ParseException) throwable;
                            view.showSetError(parseException.getErrorCode(), parseException.getMessage());
                        } else {
                            // Other errors have no code, so an empty string is sent in its place.
                            view.showSetError("", throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void loadCallMembers(final boolean showLoading, Long punitId, String burId, int page) {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        // The page number is passed through to PunitApi unchanged.
        PunitApi.getHouseMembers(view.getLifecycleOwner(), punitId, burId, page)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        if (null == view) return;
                        if (showLoading) {
                            // Runs at subscription, only for loads started with showLoading.
                            view.showEmptyCallMembers();
                        }
                    }
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List callMembers) throws Throwable {
                        if (null == view) return;
                        view.showCallMembers(callMembers);
                        // Only loads started with showLoading call showSaveSuccess, and only after
                        // the list has been shown.
                        if (showLoading) {
                            view.showSaveSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (null == view) return;
                        if (throwable instanceof ParseException) {
                            ParseException parseException = (ParseException) throwable;
                            // showLoading is passed to the view along with the code and message,
                            // so the view knows how the failed load was started.
                            view.showCallResult(showLoading, parseException.getErrorCode(), parseException.getMessage());
                        } else {
                            view.showCallResult(showLoading, "", throwable.getMessage());
                        }
                    }
                });
    }
}
