/*
 * Defines the channel menu screen's view and presenter pair: loadChannels on the presenter is
 * answered by the view receiving either menu groups or a status code with a message.
 */
package com.eltenor.owner.module.menu.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.menu.AppMenuGroup;

import java.util.List;

public interface ChannelMenuContract {
    interface View extends BaseView {
        void showMenuGroups(List<AppMenuGroup> menuGroups);

        void showLoadFailure(String statusCode, String message);
    }

    interface Presenter extends BasePresenter {
        void loadChannels();
    }
}
