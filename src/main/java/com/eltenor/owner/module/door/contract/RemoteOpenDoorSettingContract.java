/*
 * Declares how common-use doors are added or removed, with the view told of each change.
 */
package com.eltenor.owner.module.door.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.door.AuthDoor;

public interface RemoteOpenDoorSettingContract {

    interface View extends BaseView {
        /**
         * Both callbacks echo the position and door given to the matching presenter call.
         */
        void onCommonUseAdded(int position, AuthDoor authDoor);

        void onCommonUseRemoved(int position, AuthDoor authDoor);
    }

    interface Presenter extends BasePresenter {
        void addCommonUseDoor(int position, AuthDoor authDoor);

        void removeCommonUseDoor(int position, AuthDoor authDoor);
    }
}
