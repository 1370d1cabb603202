/*
 * Fetches the menu groups for the signed-in user's punit and hands them to the view, or hands it
 * an error code and message on failure. The view reference is the only state. onDestroy clears it,
 * and every entry point and callback checks it for null, so a response that arrives after teardown
 * is dropped.
 */
package com.eltenor.owner.channelmenu.presenter;

import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.menu.contract.ChannelMenuContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import java.util.List;

public class ChannelMenuPresenter implements ChannelMenuContract.Presenter {

    private ChannelMenuContract.View view;

    public ChannelMenuPresenter(ChannelMenuContract.View view) {
        this.view = view;
    }

    @Override
    public void loadChannels() {
        // Without a signed-in user there is no punit id to query, so nothing is requested and the
        // view gets no callback.
        User user = UserManager.getInstance().getUser();
        if (user == null)
            return;
        if (view == null)
            return;
        PunitApi.getAppMenuGroups(view.getLifecycleOwner(), user.getPunitId())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::handleChannels, this::handleError);
    }


    private void handleChannels(List dataList) throws Throwable {
        if (view == null)
            return;
        view.showMenuGroups(dataList);
    }

    private void handleError(Throwable error) throws Throwable {
        if (view == null)
            return;
        view.showLoadFailure(ApiErrors.getErrorCode(error), ApiErrors.getMessage(error));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
