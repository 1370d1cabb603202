/*
 * Declares the building picker contract: the presenter loads buildings for an id and a query
 * string q, and the view receives the BuildingBean list or an error message.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.house.BuildingBean;

import java.util.List;

/**
 * 楼栋查询约定
 */
public interface MyHouseChoiceBuildingContract {

    interface View extends BaseView {

        void onBuildingsLoaded(List<BuildingBean> list);

        void onShowError(String message);
    }

    interface Presenter extends BasePresenter {

        void loadBuildings(Long id, String q);
    }
}
