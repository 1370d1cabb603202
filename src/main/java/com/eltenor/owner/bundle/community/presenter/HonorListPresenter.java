/*
 * Loads one page of the team list for the logged-in user and passes it to an honor-list view. The
 * caller's loading flag decides whether a loading indicator is shown on subscribe and hidden on
 * success. The same flag is also returned to the view on failure. Results come back on the main
 * thread, bound to the view's lifecycle owner, and every callback ignores them once onDestroy has
 * cleared the view.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityHonorListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class HonorListPresenter implements CommunityHonorListContract.Presenter {
    private CommunityHonorListContract.View view;

    public HonorListPresenter(CommunityHonorListContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadHonorList(boolean loading, final int page) {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        // Nothing is requested when there is no logged-in user or the presenter is destroyed.
        CommunityApi
                .getTeamList(user.getPunitId(), user.getRuid(), page)
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(loading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> onHonorListLoaded(loading, list), e -> onHonorListError(loading, e));
    }

    private void showLoadingOnSubscribe(boolean loading, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }

        if (loading) {
            view.onShowLoading();
        }
    }

    private void onHonorListLoaded(boolean loading, List list) throws Throwable {
        if (null == view) {
            return;
        }

        view.onGetHonorListSuccess(list);

        // The indicator is hidden only if this request showed it. A call with loading false leaves
        // any indicator from another request alone.
        if (loading) {
            view.onHideLoading();
        }
    }

    private void onHonorListError(boolean loading, Throwable e) throws Throwable {
        if (null == view) {
            return;
        }

        // The loading flag goes back with the failure so the view knows whether an indicator was
        // shown for this request. Non-parse errors carry an empty code.
        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onGetHonorListFailure(loading, parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetHonorListFailure(loading, "", e.getMessage());
        }
    }
}
