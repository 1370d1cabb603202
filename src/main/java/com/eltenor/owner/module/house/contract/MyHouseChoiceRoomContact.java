/*
 * Contract for picking a room: the presenter loads rooms by residential area, entrance, building
 * and room number, and the view shows them or an error.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.bean.RoomBean;

import java.util.List;

public interface MyHouseChoiceRoomContact {
    interface View {
        void showRooms(List<RoomBean> all);
        void showError6(String msg);
    }

    interface Presenter {
        void loadRooms(Long residentialId, String entranceId, String buildingId, String roomNo);
    }
}
