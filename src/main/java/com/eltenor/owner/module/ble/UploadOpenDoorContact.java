/*
 * Contract that pairs a view able to show a message and dismiss loading with a presenter that
 * uploads OpenDoorLog and OpenLadderLog records.
 */
package com.eltenor.owner.module.ble;

import com.eltenor.owner.bean.OpenDoorLog;
import com.eltenor.owner.bean.OpenLadderLog;

public interface UploadOpenDoorContact {

    interface View {
        void showMessage(String message);

        void dismissLoading();
    }

    interface Presenter  {
        void uploadOpenDoorLog(OpenDoorLog log);

        void uploadOpenLadderLog(OpenLadderLog log);
    }
}
