/*
 * Defines how the menu list screen and its presenter interact: the view asks for menu groups, and
 * the presenter returns them or a message.
 */
package com.eltenor.owner.module.menu.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.menu.AppMenuGroup;

import java.util.List;

public interface MenuListContract {

    interface Presenter extends BasePresenter {

        void loadMenuGroups();

    }

    interface View extends BaseView {

        void showMessage(String msg);

        void showMenuGroups(List<AppMenuGroup> menuList);

    }

}
