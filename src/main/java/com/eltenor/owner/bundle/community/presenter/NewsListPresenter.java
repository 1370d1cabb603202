package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityNewsListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

/**
 * Loads one page of the news list for the logged-in user and passes it to a news-list view. The
 * caller's loading flag decides whether a loading indicator is shown when the request is
 * subscribed and whether it is hidden after success. The flag also returns to the view with any
 * failure. Delivery is on the main thread and bound to the view's lifecycle owner, and every
 * callback becomes a no-op once onDestroy has cleared the view.
 */
public class NewsListPresenter implements CommunityNewsListContract.Presenter {
    private CommunityNewsListContract.View view;

    public NewsListPresenter(CommunityNewsListContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadNewsList(boolean loading, int page) {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        // The request carries the user's two ids and the page number; no request is made when the
        // user or view is missing.
        CommunityApi
                .getNewsList(user.getPunitId(), user.getRuid(), page)
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(loading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> onNewsListLoaded(loading, list), e -> onNewsListError(loading, e));
    }

    private void showLoadingOnSubscribe(boolean loading, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }

        if (loading) {
            view.onShowLoading();
        }
    }

    private void onNewsListLoaded(boolean loading, List list) throws Throwable {
        if (null == view) {
            return;
        }

        view.onGetNewsListSuccess(list);
        // Only a request that showed the indicator hides it; a call with loading false leaves the
        // indicator as it is.
        if (loading) {
            view.onHideLoading();
        }
    }

    private void onNewsListError(boolean loading, Throwable e) throws Throwable {
        if (null == view) {
            return;
        }
        // Parse errors pass their server code through. All other errors are reported with an empty
        // code, and the loading flag travels with each failure.
        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onGetNewsListFailure(loading, parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetNewsListFailure(loading, "", e.getMessage());
        }
    }
}
