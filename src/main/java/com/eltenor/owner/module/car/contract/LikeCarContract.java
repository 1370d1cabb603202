package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.bean.car.CarListBean;

/**
 * Favourite-car screen. Cars are removed by id, and the View shows the list, the deleted
 * note, an empty state or a network error.
 */
public interface LikeCarContract {

    interface View {

        void showCars(CarListBean carListBean);

        void showDeleteSuccess();

        void showEmpty(String err);

        void showNetError(String err);
    }

    interface Presenter {

        void loadCars();

        void deleteCar(String carId);
    }
}
