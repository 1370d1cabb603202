package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.bean.car.CarListBean;

/**
 * Favourite-car screen. Cars are removed by plate number, and the View shows the list, an empty
 * state, a toast or an error.
 */
public interface LikeCarContract {

    interface View {

        void showLikeCars(CarListBean carListBean);

        void showEmptyLikeCars();

        void showLikeCarToast(String msg);

        void showLikeCarError(String s);
    }

    interface Presenter {

        void loadLikeCars();

        void removeLikeCar(String carNo);
    }
}
