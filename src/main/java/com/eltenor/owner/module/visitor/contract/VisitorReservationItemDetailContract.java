/*
 * Pairs a presenter that loads one reservation by id and buId, updates its state with a note and
 * checks a reservation's house, with a view for the detail, the houses tied to a reservation, and
 * a check result carrying a CheckReservationBO and bname. Progress, error and message callbacks
 * complete the view.
 */
package com.eltenor.owner.module.visitor.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.eltenor.owner.bo.reservation.CheckReservationBO;

import java.util.List;

public interface VisitorReservationItemDetailContract {

    interface Presenter extends BasePresenter {

        void loadReservationDetail(Long reservationId, int buId);

        void updateReservationStatus(Long reservationId, int state, String note);

        void checkReservationHouse(VisitorReservation reservation);
    }

    interface View extends BaseView {

        void showReservationDetail(VisitorReservation reservation);

        void showReservationHouses(VisitorReservation reservation, List<NewHouseBean.House> data);

        void showCheckResult(String resultMessage, CheckReservationBO bo, String bname);

        void showCheckError(String message);

        void showError(String message);

        void showProgress();

        void hideProgress();

        void showMessage(String message);
    }

}
