/*
 * Declares the paged HouseBc list exchange: the presenter asks for a page, and the view gets a
 * loading signal, the HouseBc items, or a failure code with its message.
 */
package com.eltenor.owner.module.property.contract.bc;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.house.HouseBc;

import java.util.List;

public interface HouseBcContract {
    interface Presenter extends BasePresenter {
        void requestHouseBcList(boolean isFirst, int page);
    }

    interface View extends BaseView {
        void showLoading();

        void showHouseBcList(List<HouseBc> list);


        void showFailure(String code, String message);
    }
}
