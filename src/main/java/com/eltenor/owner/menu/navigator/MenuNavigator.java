package com.eltenor.owner.menu.navigator;

import android.app.Activity;

import com.eltenor.owner.base.bean.entity.menu.AppMenu;
import com.eltenor.owner.menu.proxy.AppMenuHandleProxy;

/**
 * Opens a tapped menu from a screen: hands the menu to the app's menu proxy, which dispatches
 * system, custom and "more" menus to their pages.
 */
public class MenuNavigator {

    private final AppMenuHandleProxy proxy;

    public MenuNavigator(Activity activity) {
        this.proxy = new AppMenuHandleProxy(activity);
    }

    public void openMenu(AppMenu menu) {
        proxy.dispatchMenu(menu);
    }
}
