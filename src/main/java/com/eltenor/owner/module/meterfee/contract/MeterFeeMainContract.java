/*
 * Defines the view and presenter pair for the house list. loadHouses takes no arguments, and the
 * view is shown a loading state, then either the PunitHouse list or a failure code with its
 * message.
 */
package com.eltenor.owner.module.meterfee.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;

import java.util.List;

public interface MeterFeeMainContract {
    interface View extends BaseView{
        void showHouseList(List<PunitHouse> houses);
        void showHouseListLoading();
        void showHouseFailure(String code, String message);
    }
    interface Presenter extends BasePresenter{
        void loadHouses();
    }
}
