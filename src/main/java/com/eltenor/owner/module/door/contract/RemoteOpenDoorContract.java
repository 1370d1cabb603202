/*
 * Declares the remote open screen: the presenter loads authorised doors and opens one by sn, and
 * the view shows loading, errors, the door list and each open's progress and outcome.
 */
package com.eltenor.owner.module.door.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.door.AuthDoor;

import java.util.List;

public interface RemoteOpenDoorContract {

    interface View extends BaseView {

        void showLoadingProgress();

        void hideLoadingProgress();

        void showRequestError(String msg);

        void showAuthDoors(List<AuthDoor> authDoors);

        void showOpening(String dName, String dcName);

        void onOpenSuccess(String dName, String dcName, String msg);

        void onOpenFailure(String dName, String dcName, String msg);
    }

    interface Presenter extends BasePresenter {

        void loadAuthDoors(boolean showProgress);

        /**
         * The device and channel names travel with the sn so the presenter can pass them back
         * through showOpening, onOpenSuccess and onOpenFailure.
         */
        void openDoor(String dName, String dcName, String sn);
    }
}
