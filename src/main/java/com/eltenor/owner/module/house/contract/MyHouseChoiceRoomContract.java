/*
 * Declares the room picker contract: the presenter loads rooms for a house type id, cmuCode and
 * bur, filtered by query q, and the view receives the RoomBean list or an error.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.house.RoomBean;

import java.util.List;

/**
 * 室号查询约定
 */
public interface MyHouseChoiceRoomContract {

    interface View extends BaseView {

        void onRoomsLoaded(List<RoomBean> list);

        void onShowError(String message);
    }

    interface Presenter extends BasePresenter {

        void loadRooms(Long houseTypeId, String cmuCode, String bur, String q);
    }
}
