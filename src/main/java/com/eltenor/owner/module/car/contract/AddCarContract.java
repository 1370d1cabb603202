package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.bean.BaseBean;

/**
 * Contract between the add-car screens and their presenter. The View is told when a car is added by
 * plate (onAddCarStart), bound to a card pool (onAddCarSuccess) or when a request fails.
 */
public interface AddCarContract {

    interface View {

        void onAddCarStart();

        void onAddCarSuccess(BaseBean result);

        void onAddCarFailure(String message);
    }

    interface Presenter {

        void addCarByPlate(String plateNum);

        void bindCarToCardPool(Long userId, String mobile, String plateNum, String cardPoolId, Long punitId);
    }
}
