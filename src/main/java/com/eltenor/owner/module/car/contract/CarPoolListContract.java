/*
 * Car pool list contract: the presenter loads the pools, and the view shows loading, the list, the
 * content, or a failure carrying code, message and whether loading was shown.
 */
package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.carpool.CarPool;

import java.util.List;

public interface CarPoolListContract {
    interface View extends BaseView {

        void showLoading();

        void showCarPools(List<CarPool> list);

        void showContent();

        void onLoadCarPoolsFailure(boolean showLoading, String code, String message);
    }

    interface Presenter extends BasePresenter {

        void loadCarPools(boolean isShowMainContent);
    }
}
