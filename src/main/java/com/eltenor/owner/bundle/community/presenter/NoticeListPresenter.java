/*
 * Loads one page of the notice list for the logged-in user and passes it to a notice-list view.
 * When the caller asks for loading, an indicator is shown when the request is subscribed and
 * hidden once the page has been delivered. On failure the same flag goes back to the view with an
 * error code and message. Results are delivered on the main thread under the view's lifecycle
 * owner, and onDestroy clears the view so later callbacks do nothing.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityNoticeListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class NoticeListPresenter implements CommunityNoticeListContract.Presenter {
    private CommunityNoticeListContract.View view;

    public NoticeListPresenter(CommunityNoticeListContract.View view) {
        this.view = view;
    }

    @Override
    public void loadNoticeList(boolean loading, final int page) {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        // Nothing is sent when no user is logged in or the presenter is destroyed. Otherwise the
        // request uses both user ids and the page.
        CommunityApi
                .getNoticeList(user.getPunitId(), user.getRuid(), page)
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(loading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> onNoticeListLoaded(loading, list), e -> onNoticeListError(loading, e));
    }

    private void showLoadingOnSubscribe(boolean loading, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }

        if (loading) {
            view.onShowLoading();
        }
    }

    private void onNoticeListLoaded(boolean loading, List list) throws Throwable {
        if (null == view) {
            return;
        }

        view.onGetNoticeListSuccess(list);
        // The list is handed over first and the indicator is hidden second, and only for requests
        // that showed it.
        if (loading) {
            view.onHideLoading();
        }
    }

    private void onNoticeListError(boolean loading, Throwable e) throws Throwable {
        if (null == view) {
            return;
        }

        // A ParseException supplies the error code; any other failure uses an empty code and the
        // throwable's own message.
        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onGetNoticeListFailure(loading, parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetNoticeListFailure(loading, "", e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
