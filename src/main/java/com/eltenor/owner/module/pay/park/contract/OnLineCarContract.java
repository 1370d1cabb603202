/*
 * Links the online-car list screen to its presenter. The presenter loads cars, with a refresh
 * flag, and asks for a pay URL by plate number. The view gets separate network-failure, list and
 * pay-URL callbacks.
 */
package com.eltenor.owner.module.pay.park.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.car.Car;

import java.util.List;

public interface OnLineCarContract {

    interface Presenter extends BasePresenter {

        void getOnLineCarList(boolean isRefresh);

        void getPayUrl(String carNumber);
    }

    interface View extends BaseView {

        void onNetworkFailure(String msg);

        void onGetListFailure(String msg);

        void onGetListSuccess(List<Car> result);

        void onGetPayUrlSuccess(String url);

        void onGetPayUrlFailure(String code, String msg);
    }
}
