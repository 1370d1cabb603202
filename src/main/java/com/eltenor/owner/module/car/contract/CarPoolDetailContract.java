package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.bean.carpool.CarPoolDetailBean;
import com.eltenor.owner.bean.carpool.CarPoolDetailStatistics;

/**
 * Car pool detail screen. Load, statistics and remove all take the same triple of member id, car
 * id and plate number. The View gets a detail, an empty state, a delete message or a failure.
 */
public interface CarPoolDetailContract {

    interface View {

        void showStatistics(CarPoolDetailStatistics item);

        void showDeleteSuccess(String msg);

        void showDetail(CarPoolDetailBean item);

        void showEmptyDetail();

        void showEditDetail(CarPoolDetailBean item);

        void failure(String msg);
    }

    interface Presenter {

        void addCarPool(Long carNo, String brand, String color, String model, Long memberId);

        void loadStatistics(Long memberId, Long carId, String carNo);

        void removeCarPool(Long memberId, Long carId, String carNo);

        void loadDetail(Long memberId, Long carId, String carNo);
    }
}
