package com.eltenor.owner.module.car.contract;

import com.eltenor.owner.bean.carpool.CarPoolDetailBean;
import com.eltenor.owner.bean.carpool.CarPoolDetailStatistics;

/**
 * Car pool detail screen. The presenter deletes a plate (loadDetail), loads the pool's plates and
 * statistics and adds a plate. The View gets the statistics or their failure, a reload after an add
 * (showDetail) or a delete (showEmptyDetail), a page of plates (showEditDetail) or a failure.
 */
public interface CarPoolDetailContract {

    interface View {

        void showStatistics(CarPoolDetailStatistics item);

        void showStatisticsFailure(String msg);

        void showDetail(CarPoolDetailBean item);

        void showEmptyDetail();

        void showEditDetail(CarPoolDetailBean item);

        void failure(String msg);
    }

    interface Presenter {

        void loadDetail(Long ruid, Long punitId, String cardId);

        void loadCarPoolInfo(Long ruid, Long punitId, String cardPoolId);

        void loadStatistics(Long ruid, Long punitId, String cardPoolId);

        void loadCarDetailByPlate(Long ruid, String mobile, String plateNum, String cardPoolId, Long punitId);
    }
}
