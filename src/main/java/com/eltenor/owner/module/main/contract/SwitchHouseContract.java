/*
 * Pairs a house-switch view with a presenter that lists houses and selects one, answered by
 * showing the current house or a switch error.
 */
package com.eltenor.owner.module.main.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;

import java.util.List;

public interface SwitchHouseContract {

    interface View extends BaseView {

        void showHouseList(List<PunitHouse> punitHouseList);

        void showCurrentHouse(PunitHouse punitHouse);

        /**
         * The failing house arrives as a String id rather than a PunitHouse.
         */
        void showSwitchError(String houseId, String message);

        void hideSwitchDialog();
    }

    interface Presenter extends BasePresenter {

        void loadHouseListForSwitch(boolean reload);

        void selectHouse(PunitHouse punitHouse);
    }
}
