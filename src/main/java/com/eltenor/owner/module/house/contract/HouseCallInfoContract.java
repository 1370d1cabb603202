/*
 * Defines saving a house's call-push setting. The presenter sends the value for a punitId and
 * burId, and the view receives either the saved value or an error code with a message.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface HouseCallInfoContract {

    interface View extends BaseView {
        void showError(String errCode, String errMsg);

        void onCallPushSaved(int callPush);
    }

    interface Presenter extends BasePresenter {
        void setCallPush(Long punitId, Long burId, int callPush);
    }
}
