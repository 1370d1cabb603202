/*
 * Contract for picking an entrance: the presenter loads entrances for a residential area and a
 * building given by id and name, and the view shows them or an error.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.bean.house.Entrance;

import java.util.List;

public interface MyHouseChoiceEntranceContact {
    interface View {
        void showEntrances(List<Entrance> all);
        void showError(String msg);
    }

    interface Presenter {
        void loadEntrances(Long residentialId, String buildingId, String buildingName);
    }
}
