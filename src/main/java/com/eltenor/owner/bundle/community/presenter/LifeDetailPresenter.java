/*
 * Loads a list of life information entries of one type for the logged-in user and passes it to a
 * detail view. A loading indicator can be shown when the request is subscribed and hidden after
 * success, depending on the caller's flag. Every error is logged first and then sent to the view
 * as a code and message. Results are delivered on the main thread under the view's lifecycle
 * owner, and onDestroy clears the view so later callbacks are ignored.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityLifeDetailContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.LogUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class LifeDetailPresenter implements CommunityLifeDetailContract.Presenter {
    private CommunityLifeDetailContract.View view;

    public LifeDetailPresenter(CommunityLifeDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadLifeInfoList(boolean loading, int type, int page) {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        // The request carries the user's two ids and the type. The page argument is not part of
        // this call.
        CommunityApi
                .getMenuList(user.getPunitId(), user.getRuid(), type)
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(loading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> onLifeDetailLoaded(loading, list), e -> onLifeDetailError(e));
    }

    private void showLoadingOnSubscribe(boolean loading, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        if (loading) {
            view.onShowLoading();
        }
    }

    private void onLifeDetailLoaded(boolean loading, List list) throws Throwable {
        if (null == view) {
            return;
        }
        view.onGetLifeInfoListSuccess(list);
        // The indicator is hidden only when this request was started with loading true, so the
        // show and hide calls stay paired.
        if (loading) {
            view.onHideLoading();
        }
    }

    private void onLifeDetailError(Throwable e) throws Throwable {
        // Logging comes before the view check, so errors are recorded even after onDestroy.
        LogUtils.error(e.getMessage());
        if (null == view) {
            return;
        }

        // The error callback has no loading flag. Parse errors give their code, and any other
        // error gives an empty code.
        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onLifeInfoError(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onLifeInfoError("", e.getMessage());
        }
    }
}
