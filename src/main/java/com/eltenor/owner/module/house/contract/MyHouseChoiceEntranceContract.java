/*
 * Declares the entrance picker contract: the presenter loads entrances for a house type id and
 * cmuCode, filtered by a query q, and the view receives the Entrance list or an error.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.house.Entrance;

import java.util.List;

/**
 * 单元号查询约定
 */
public interface MyHouseChoiceEntranceContract {

    interface View extends BaseView {

        void onEntrancesLoaded(List<Entrance> list);

        void onShowError(String message);
    }

    interface Presenter extends BasePresenter {

        void loadEntrances(Long houseTypeId, String cmuCode, String q);
    }
}
