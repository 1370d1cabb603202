/*
 * Pairs a presenter that loads the visitor configuration and the door channels for a house and
 * unit, and submits a reservation check, with a view that shows configuration, channels, progress
 * and the outcome. A successful check delivers a message with a CheckReservationBO, while
 * showCheckError and showError are separate failure paths.
 */
package com.eltenor.owner.module.visitor.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bo.reservation.CheckReservationBO;

import java.util.List;

public interface VisitorReservationCheckContract {

    interface Presenter extends BasePresenter {

        void loadConfig();

        void loadDoorChannels(Long houseId, String unitId);

        /**
         * reservationId and peopleNum are boxed and so can be null, unlike the primitive state and
         * time.
         */
        void submitReservationCheck(Long reservationId, int state, String reason, String vmobile, long time, String vplate,
                                    Integer peopleNum,boolean unReg, List<DoorChannelAuth> identityList);
    }

    interface View extends BaseView {

        void showVisitorConfig(VisitorConfig visitorConfig);

        void showDoorChannels(List<DoorChannel> doorChannels);

        void showWarning(String message);

        void showProgress();

        void hideProgress();

        void showCheckResult(String resultMessage, CheckReservationBO checkReservationBO);

        void showCheckError(String message);

        void showError(String message);
    }

}
