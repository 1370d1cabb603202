/*
 * Fetches the community index for the main page and passes it to the main view. The keeper list
 * inside the index is trimmed to at most three entries before the view sees it. No loading
 * indicator is managed here. Results come back on the main thread under the view's lifecycle
 * owner. Errors are logged, then reported with a code and message, and onDestroy clears the view
 * so any late response is dropped.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.bean.CommunityIndex;
import com.eltenor.owner.bundle.community.contract.CommunityMainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.LogUtils;

import rxhttp.wrapper.exception.ParseException;

public class MainPresenter implements CommunityMainContract.Presenter {
    private CommunityMainContract.View view;

    public MainPresenter(CommunityMainContract.View view) {
        this.view = view;
    }

    @Override
    public void loadIndex() {
        User user = UserManager.getInstance().getUser();
        // Nothing is requested when there is no logged-in user or the presenter is destroyed.
        if (null == user || null == view) {
            return;
        }

        CommunityApi.getCommunityIndex(user.getPunitId(), user.getRuid())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(communityIndex -> onIndexLoaded(communityIndex), e -> onMainError(e));
    }

    private void onIndexLoaded(CommunityIndex communityIndex) throws Throwable {
        if (null == view) {
            return;
        }

        // only the first three keepers are shown on the main page
        if (null != communityIndex && null != communityIndex.getKeeperList() && communityIndex.getKeeperList().size() > 3) {
            // subList(0, 3) keeps indices 0 to 2, so seven keepers become three. The result is a
            // view backed by the original list.
            communityIndex.setKeeperList(communityIndex.getKeeperList().subList(0, 3));
        }
        view.onGetIndexSuccess(communityIndex);
    }

    private void onMainError(Throwable e) throws Throwable {
        // The error is logged even when the view is already gone.
        LogUtils.error(e.getMessage());
        if (null == view) {
            return;
        }

        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onGetIndexFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetIndexFailure("", e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
