/*
 * Contract for picking a building: the presenter loads a residential area's buildings filtered by
 * name, and the view shows the list or an error.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.bean.BuildingBean;

import java.util.List;

public interface MyHouseChoiceBuildingContact {
    interface View {
        void showBuildings(List<BuildingBean> all);
        void showError(String msg);
    }

    interface Presenter {
        void loadBuildings(Long residentialId, String buildingName);
    }
}
