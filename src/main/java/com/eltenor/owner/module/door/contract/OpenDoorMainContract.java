/*
 * Declares the main door screen's contract: the presenter loads, sorts and opens AuthDoors, and
 * the view shows the list, an empty state, grouped doors, door details and the result or failure
 * of an open.
 */
package com.eltenor.owner.module.door.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.bean.door.RemoteOpenDoorResult;

import java.util.List;

public interface OpenDoorMainContract {

    interface View extends BaseView {

        void showAuthDoors(List<AuthDoor> authDoors);

        void showEmpty();

        void showRemoteOpenResult(AuthDoor authDoor, RemoteOpenDoorResult result);

        /**
         * Identifies the door by its sn string, unlike showOpenFailure, which receives the
         * AuthDoor itself.
         */
        void showOpenError(String sn, String reason);

        void showDoorDetail(AuthDoor door);

        void showOpenFailure(AuthDoor authDoor, String title, String errorMsg);

        /**
         * Four separate lists, in the order common-use, BLE, non-BLE and other.
         */
        void showDoorGroups(List<AuthDoor> commonUseDoors,
                List<AuthDoor> bleDoors,
                List<AuthDoor> noBleDoors,
                List<AuthDoor> otherDoors);
    }

    interface Presenter extends BasePresenter {

        void loadAuthDoors(boolean showProgress);

        void openDoor(AuthDoor door);

        void sortDoors(List<AuthDoor> doors);
    }
}
