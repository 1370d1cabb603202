/*
 * Declares the paged HouseEvent list exchange, with loading shown and hidden around each request
 * and any error handed to the view as one string.
 */
package com.eltenor.owner.module.property.contract.event;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.house.HouseEvent;

import java.util.List;

public interface EventListContract {
    interface Presenter extends BasePresenter {

        /**
         * firstPage marks the initial load, and page carries the index of the page being asked
         * for.
         */
        void requestEventList(boolean firstPage, int page);
    }

    interface View extends BaseView {


        void showLoading();

        /**
         * 隐藏加载中
         */
        void hideLoading();

        void showEventListError(String outLook);

        void showEventList(List<HouseEvent> houseBcList);
    }
}
