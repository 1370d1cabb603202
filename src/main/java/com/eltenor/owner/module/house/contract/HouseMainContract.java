/*
 * Declares the house list screen's contract: the presenter loads the house list, loads one house's
 * detail for a member, or deletes a house. The view receives houses with a flag for whether more
 * remain, titled success and error notices, plain warnings and a completion signal.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;

import java.util.List;

/**
 * 房屋首页契约
 */
public interface HouseMainContract {

    interface View extends BaseView {

        void onHousesLoaded(List<PunitHouse> houses, boolean more);

        void onShowSuccess(String title, String message);

        void onShowError(String title, String message);

        void onShowWarning(String message);

        void onLoadComplete();
    }

    interface Presenter extends BasePresenter {

        void loadHouses(boolean reload, boolean showLoading);

        void loadHouseDetail(Long houseId, Long memberId);

        void deleteHouse(Long houseId);
    }
}
