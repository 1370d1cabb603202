/*
 * Contract for picking a residential area: the presenter loads areas by city id and name, and the
 * view shows the list or an error message.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.bean.ResidentialBean;

import java.util.List;

public interface MyHouseChoiceResidentialContact {
    interface View {
        void showResidentials(List<ResidentialBean> all);
        void showError(String msg);
    }

    interface Presenter {
        void loadResidentials(String cityId, String name);
    }
}
