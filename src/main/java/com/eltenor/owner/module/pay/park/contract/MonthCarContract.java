/*
 * Defines the contract between a monthly-card screen and its presenter. The presenter fetches the
 * payable car list, a card type for a unit and plate, and a pay URL. Each result reaches the View
 * through a paired success or failure callback.
 */
package com.eltenor.owner.module.pay.park.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.MonthCar;
import com.eltenor.owner.bean.car.Car;

import java.util.List;

public interface MonthCarContract {

    interface View extends BaseView {
        void getPayCarListSuccess(List<Car> carList);
        void getPayCarListFailure(String tip);
        void onGetPayUrlFailure(String status,String message);
        void onGetPayUrlSuccess(String payUrl);

        void getCardTypeSuccess(MonthCar.Data data
                , String maps);
        void getCardTypeFailure(String msg);

    }

    interface Presenter extends BasePresenter {

        void getCardType(Long punitId,String plateNum);

        /**
         * Takes the unit id, plate, order type and token. The outcome arrives as
         * onGetPayUrlSuccess with the URL or onGetPayUrlFailure with a status and a message.
         */
        void requestPayUrl(Long punitId, String plateNum, String orderType, String token);

        void requestPayCarList();
    }
}
