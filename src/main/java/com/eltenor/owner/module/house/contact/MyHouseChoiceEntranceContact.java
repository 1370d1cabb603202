/*
 * Contract for choosing an entrance: the presenter loads entrances for a building id with the
 * residential and building names, and the view shows them or an error.
 */
package com.eltenor.owner.module.house.contact;

import com.eltenor.owner.bean.house.Entrance;

import java.util.List;

public interface MyHouseChoiceEntranceContact {

  interface View {

    void showEntrances(List<Entrance> entranceList);

    void showEntranceError(String errorMsg);
  }

  interface Presenter {

    void loadEntrances(Long buildingId, String residentialName,String buildingName);
  }
}
