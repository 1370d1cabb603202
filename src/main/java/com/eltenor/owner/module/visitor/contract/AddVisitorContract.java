/*
 * Declares the presenter and view pair for adding a visitor. The presenter loads the visitor
 * configuration and the door channels for a room and unit, then submits the visitor with contact
 * details, house, validDate, effectiveHours, validCount, unReg, channel permissions and a face
 * image file. The view receives configuration, channels and the submit result, plus warnings,
 * errors, messages and two hooks named for the configuration load.
 */
package com.eltenor.owner.module.visitor.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;

import java.io.File;
import java.util.List;

public interface AddVisitorContract {

    interface Presenter extends BasePresenter {

        void loadConfig();

        void submitVisitor(String vname, String vmobile, String vplate, String note,
                           String houseId, String punitId, int peopleNum, String validDate,
                           String effectiveHours, int validCount,boolean unReg, List<DoorChannelAuth> identityList,File faceImage);

        void loadDoorChannels(Long roomId, String unitId);
    }

    interface View extends BaseView {

        void showVisitorConfig(VisitorConfig visitorConfig);

        void showDoorChannels(List<DoorChannel> doorChannels);

        void showWarning(String message);

        void onConfigLoadStart();

        void onConfigLoaded();

        void showSubmitResult(VisitorRecordResult result);

        void showError(String message);

        void showMessage(String message);
    }

}
