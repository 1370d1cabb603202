/*
 * Pairs a presenter that adds or removes an AuthDoor at a list position, or resets, with a view
 * that is told of each addition, removal or change to the common-use set.
 */
package com.eltenor.owner.module.door.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.door.AuthDoor;

public interface OpenDoorAddCommonUseContract {
    interface View extends BaseView {
        void showRemoveSuccess(int position, AuthDoor doors);

        void showAddSuccess(int position, AuthDoor authDoor);

        void showCommonUseChanged();
    }

    interface Presenter extends BasePresenter {
        void addCommonUseDoor(int position, AuthDoor authDoor);

        void removeCommonUseDoor(int position, AuthDoor authDoor);

        void reset();
    }
}
