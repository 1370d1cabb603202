/*
 * Contract for choosing a building: the presenter loads buildings for a residential id and sort
 * value, and the view shows the list or an error.
 */
package com.eltenor.owner.module.house.contact;

import com.eltenor.owner.bean.BuildingBean;

import java.util.List;

public interface MyHouseChoiceBuildingContact {

  interface View {

    void showBuildings(List<BuildingBean> buildings);

    void showBuildingError(String errorMsg);
  }

  interface Presenter {

    void loadBuildings(Long residentialId, String buildSort);
  }
}
