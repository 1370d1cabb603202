package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.bean.BaseBean;

/**
 * Contract between the add-car screen and its presenter. The View is told when a request starts,
 * succeeds or fails.
 */
public interface AddCarContract {

    interface View {

        void onAddCarStart();

        void onAddCarSuccess(BaseBean result);

        void onAddCarFailure(String message);
    }

    interface Presenter {

        void addCar(Long userId, String plateNo, String carColor, String carBrand,
                    Long communityId);

        void queryCarInfo(String plateNo);
    }
}
