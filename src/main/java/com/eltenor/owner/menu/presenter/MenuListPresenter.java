package com.eltenor.owner.menu.presenter;

import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.menu.contract.MenuListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import java.util.List;

/**
 * Presenter for the menu list screen: loads the signed-in user's unit menu groups and hands them,
 * or the failure message, to the view. The view is dropped in onDestroy, so every callback checks
 * it for null first.
 */
public class MenuListPresenter implements MenuListContract.Presenter {

    private MenuListContract.View view;

    public MenuListPresenter(MenuListContract.View view) {
        this.view = view;
    }

    @Override
    public void loadMenuGroups() {
        if (view == null)
            return;
        // Without a signed-in user there is no unit to ask for, so nothing is requested.
        User user = UserManager.getInstance().getUser();
        if (user == null)
            return;
        PunitApi.getAppMenuGroups(view.getLifecycleOwner(), user.getPunitId())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::handleMenuGroups, this::handleError);
    }

    private void handleMenuGroups(List dataList) throws Throwable {
        if (view == null)
            return;
        view.showMenuGroups(dataList);
    }

    private void handleError(Throwable error) throws Throwable {
        if (view == null)
            return;
        view.showMessage(ApiErrors.getMessage(error));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
