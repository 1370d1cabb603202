/*
 * Contract for switching the current Punit. The presenter loads the CMU list, loads Punits by
 * residential id, and switches to a chosen item. The view receives the list, the switch result, or
 * separate load and switch errors.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.bean.CommonBean;

import java.util.List;

public interface SwitchCMUContact {

    interface View {
        void showPunits(List<Punit> punitList);

        void onSwitchSuccess(CommonBean bean);

        void showLoadError(String message);

        void showSwitchError(String message);
    }

    interface Presenter {
         void loadCmuList();

        void switchCmu(Punit item);

        void loadPunits(Long residentialId);
    }
}
