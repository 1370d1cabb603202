/*
 * Loads one page of the service-team list for the logged-in user and passes it to the matching
 * view. The view uses its own show, hide and failure callbacks for this list, not the generic
 * loading calls the other list presenters use. The loading flag from the caller decides whether
 * those indicator callbacks fire, and it goes back with any failure. Results arrive on the main
 * thread under the view's lifecycle owner, and onDestroy clears the view so that a late response
 * is ignored.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityServiceTeamListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class ServiceTeamListPresenter implements CommunityServiceTeamListContract.Presenter {
    private CommunityServiceTeamListContract.View view;

    public ServiceTeamListPresenter(CommunityServiceTeamListContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadServiceTeamList(boolean loading, int page) {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        CommunityApi
                .getServiceTeamList(user.getPunitId(), page)
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(loading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> onServiceTeamListLoaded(loading, result), e -> onServiceTeamListError(loading, e));
    }

    private void showLoadingOnSubscribe(boolean loading, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }

        if (loading) {
            // The indicator shown here is specific to the service-team list, so it does not share
            // state with other loading indicators on the same view.
            view.onShowServiceTeamListLoading();
        }
    }

    private void onServiceTeamListLoaded(boolean loading, List result) throws Throwable {
        if (null == view) {
            return;
        }

        view.onGetServiceTeamListSuccess(result);
        // It is hidden only if this request showed it, which keeps the show and hide calls paired.
        if (loading) {
            view.onHideServiceTeamListLoading();
        }
    }

    private void onServiceTeamListError(boolean loading, Throwable e) throws Throwable {
        if (null == view) {
            return;
        }

        // Parse errors give the server code, and every other error gives an empty code. Both carry
        // the loading flag back to the view.
        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onGetServiceTeamListFailure(loading, parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetServiceTeamListFailure(loading, "", e.getMessage());
        }
    }
}
