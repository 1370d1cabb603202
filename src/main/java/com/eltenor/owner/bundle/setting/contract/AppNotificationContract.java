/*
 * Defines the MVP pair for the notification settings screen: the presenter's loadConfig delivers
 * either a SoftVoipConfig to showVoipConfig or a title and message to showFailure.
 */
package com.eltenor.owner.bundle.setting.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.setting.bean.SoftVoipConfig;

public interface AppNotificationContract {

    interface View extends BaseView{
        void showVoipConfig(SoftVoipConfig config);

        void showFailure(String title, String msg);
    }

    interface Presenter extends BasePresenter{
        void loadConfig();
    }
}
