/*
 * Declares the view and presenter pair for the house list screen. The presenter refreshes or loads
 * houses and deletes a house. The view receives call info, house info or errors with a position,
 * the house code, the list with a refresh flag, and an empty state.
 */
package com.eltenor.owner.module.house2.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;

import java.util.List;

/**
 * @description 房屋
 */
public interface HouseMainContract {
    interface View extends BaseView {
        void showCallInfo(String houseCode, String houseDesc);

        void showHouseInfo(String postion, String msg);

        void showHouseCode(String code);

        void showHouses(List<PunitHouse> datas, boolean isRefresh);

        void showEmpty();
    }

    interface Presenter extends BasePresenter {
        void refreshHouses(boolean isAgree, boolean isNetError);

        void loadHouses(Long punitId);

        /**
         * Takes both the property unit id and the house id. The main-screen contract's deleteHouse
         * takes only a punitId.
         */
        void deleteHouse(Long punitId, Long houseId);
    }
}
