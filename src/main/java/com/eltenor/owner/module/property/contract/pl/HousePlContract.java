/*
 * Declares the HousePl list exchange: one request, then a loading signal, the HousePl items, or a
 * failure code with its message for the view.
 */
package com.eltenor.owner.module.property.contract.pl;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.house.HousePl;

import java.util.List;

public interface HousePlContract {
    interface Presenter extends BasePresenter {
        /**
         * The boolean is named page and the int is named type, so no page index is passed here.
         */
        void requestPlList(boolean page, int type);
    }

    interface View extends BaseView {


        void showLoading();

        void showFailure(String code, String message);

        void showPlList(List<HousePl> list);
    }
}
