/*
 * Contract for choosing a room: the presenter loads rooms for an entrance id with residential,
 * building and floor names, and the view shows them or an error.
 */
package com.eltenor.owner.module.house.contact;

import com.eltenor.owner.bean.RoomBean;

import java.util.List;

public interface MyHouseChoiceRoomContact {

  interface View {

    void showRooms(List<RoomBean> residentialBeans);

    void showRoomError(String errorMsg);
  }

  interface Presenter {

    void loadRooms(Long entranceId,String residentialName,String buildingName,String floorName);
  }
}
