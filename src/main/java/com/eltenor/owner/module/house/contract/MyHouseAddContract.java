/*
 * Declares the add-house contract: the presenter queries a house by key codes, loads a house's
 * detail, submits, and saves a PunitHouse. The view receives an AreaLocation, messages, errors and
 * a save result made of an int status plus message.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.bean.entity.common.AreaLocation;

/**
 * 添加房屋契约
 */
public interface MyHouseAddContract {

    interface View extends BaseView {

        void onAreaLoaded(AreaLocation area);

        void onShowMessage(String message);

        void onShowError(String message);

        void onSaveResult(int status, String message);
    }

    interface Presenter extends BasePresenter {
        void queryHouse(String keycodes);

        void loadDetail(Long houseId);

        /**
         * submit takes no arguments, so whatever it sends must already be held by the presenter.
         */
        void submit();

        void save(PunitHouse house);
    }
}
