/*
 * Declares the residential picker contract: the presenter loads residential areas for a String
 * areaId and a query q, and the view receives the ResidentialBean list or an error message.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.bean.entity.house.ResidentialBean;

import java.util.List;

/**
 * 小区查询约定
 */
public interface MyHouseChoiceResidentialContract {

    interface View extends BaseView {

        void onResidentialsLoaded(List<ResidentialBean> list);

        void onShowError(String message);
    }

    interface Presenter extends BasePresenter {

        void loadResidentials(String areaId, String q);
    }
}
