/*
 * Loads the community hotline list for the logged-in user and hands it to a contact-list view.
 * loadContactList builds the request from the user's ids, optionally shows a loading state when
 * the request is subscribed, and delivers the list or the error on the main thread. The
 * subscription is bound to the view's lifecycle owner. Each callback first checks the view field,
 * which onDestroy clears, so a late response is dropped instead of reaching a destroyed view.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityContactListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class ContactListPresenter implements CommunityContactListContract.Presenter {
    private CommunityContactListContract.View view;

    public ContactListPresenter(CommunityContactListContract.View view) {
        this.view = view;
    }


    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadContactList(boolean loading) {
        // If no user is logged in or the presenter has been destroyed, nothing is requested and
        // the view is not touched.
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        CommunityApi
                .getHotlineList(user.getPunitId(), user.getRuid())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(loading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> onContactListLoaded(list), e -> onContactListError(loading, e));
    }

    private void showLoadingOnSubscribe(boolean loading, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }

        if (loading) {
            view.onShowLoading();
        }
    }

    private void onContactListLoaded(List list) throws Throwable {
        if (null == view) {
            return;
        }
        view.onGetContactListSuccess(list);
        view.onHideLoading();
    }

    private void onContactListError(boolean loading, Throwable e) throws Throwable {
        if (null == view) {
            return;
        }

        // Parse errors carry a code, which is passed through; any other throwable is reported with
        // an empty code and its own message.
        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onGetContactListFailure(loading, parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetContactListFailure(loading, "", e.getMessage());
        }
    }
}
