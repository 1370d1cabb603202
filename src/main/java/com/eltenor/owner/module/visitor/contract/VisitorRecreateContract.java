/*
 * Pairs a presenter that loads the visitor configuration and the door channels for a house and
 * unit, then recreates a visitor from an existing VisitorRecord, with a view that shows
 * configuration, channels and the result. The view also has explicit progress show and hide calls,
 * warnings, errors and messages.
 */
package com.eltenor.owner.module.visitor.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bean.visitor.VisitorRecord;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;

import java.util.List;

public interface VisitorRecreateContract {

    interface Presenter extends BasePresenter {

        void loadConfig();

        /**
         * Unlike submitVisitor in AddVisitorContract, no house, validDate, effectiveHours,
         * validCount or face image parameter is taken here.
         */
        void recreateVisitor(VisitorRecord visitorRecord, String vname, String vmobile, String vplate,
                             String note, int peopleNum,boolean unReg, List<DoorChannelAuth> doorChannelAuths);

        void loadDoorChannels(Long houseId, String unitId);
    }

    interface View extends BaseView {

        void showVisitorConfig(VisitorConfig visitorConfig);

        void showDoorChannels(List<DoorChannel> doorChannels);

        void showWarning(String message);

        void showProgress();

        void hideProgress();

        void showRecreateResult(VisitorRecordResult result);

        void showError(String message);

        void showMessage(String message);


    }

}
