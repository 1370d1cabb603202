/*
 * Loads one page of the celebrity list for the logged-in user and passes it to a keeper-list view.
 * The loading flag given to loadKeeperList controls whether a loading indicator is shown when the
 * request is subscribed and hidden after success. The same flag is handed back with any failure.
 * Delivery happens on the main thread under the view's lifecycle owner, and onDestroy clears the
 * view so that later callbacks do nothing.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityKeeperListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class KeeperListPresenter implements CommunityKeeperListContract.Presenter {
    private CommunityKeeperListContract.View view;

    public KeeperListPresenter(CommunityKeeperListContract.View view) {
        this.view = view;
    }

    @Override
    public void loadKeeperList(boolean loading, int page) {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        // The request goes to the celebrity-list endpoint with the user's two ids and the
        // requested page.
        CommunityApi
                .getCelebrityList(user.getPunitId(), user.getRuid(), page)
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(loading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> onKeeperListLoaded(loading, list), e -> onKeeperListError(loading, e));
    }

    private void showLoadingOnSubscribe(boolean loading, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }

        // No indicator is shown for a call with loading false, and the success handler below will
        // then not try to hide one.
        if (loading) {
            view.onShowLoading();
        }
    }

    private void onKeeperListLoaded(boolean loading, List list) throws Throwable {
        if (null == view) {
            return;
        }
        view.onGetKeeperListSuccess(list);

        // Hiding is matched to showing: only a request started with loading true hides the
        // indicator.
        if (loading) {
            view.onHideLoading();
        }
    }

    private void onKeeperListError(boolean loading, Throwable e) throws Throwable {
        if (null == view) {
            return;
        }

        // A ParseException yields its error code; any other failure is passed on with an empty
        // code and the throwable's message.
        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onGetKeeperListFailure(loading, parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetKeeperListFailure(loading, "", e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
