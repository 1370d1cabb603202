/*
 * Pairs a house-description view with a presenter whose one load request, with a refresh flag, is
 * answered by loading, empty, result or success callbacks on the view.
 */
package com.eltenor.owner.module.main.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;

public interface DescriptionContract {

    interface View extends BaseView {

        void showHouseInfoLoading();

        void showHouseInfoEmpty();

        /**
         * Reports the outcome as a flag plus a message instead of separate success and failure
         * methods.
         */
        void showHouseInfoResult(boolean success, String message);

        void onGetHouseCommonInfoSuccess(HouseCommonInfoBO houseCommonInfoBO);
    }

    interface Presenter extends BasePresenter {

        void loadHouseCommonInfo(boolean refresh);
    }
}
