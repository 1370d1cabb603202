/*
 * Pairs a presenter that loads reservations page by page, updates one reservation's state with a
 * reason and checks a reservation's house, with a view for the list, the houses, the check result
 * with its CheckReservationBO and bname, separate list and check errors, and messages.
 */
package com.eltenor.owner.module.visitor.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.eltenor.owner.bo.reservation.CheckReservationBO;

import java.util.List;

public interface VisitorReservationListContract {

    interface Presenter extends BasePresenter {

        /**
         * The page comes before the first-load flag here, the reverse of loadRecords in
         * VisitorRecordListContract.
         */
        void loadReservations(int page, boolean isFirstLoad);

        void updateReservationStatus(Long id, int state, String reason);

        void checkReservationHouse(VisitorReservation reservation);
    }

    interface View extends BaseView {

        void showReservations(List<VisitorReservation> data);

        void showReservationHouses(VisitorReservation reservation, List<NewHouseBean.House> data);

        void showCheckResult(String resultMessage, CheckReservationBO bo, String bname);

        void showReservationsError(String message);

        void showCheckError(String message);

        void showMessage(String message);
    }

}
