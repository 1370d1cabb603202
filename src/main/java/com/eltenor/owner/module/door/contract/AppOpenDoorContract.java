/*
 * Declares an empty View and a Presenter that takes open-door info, controller actions, and an
 * open request given as an action string plus an int type.
 */
package com.eltenor.owner.module.door.contract;

import com.eltenor.owner.platform.door.OpenDoorController;
import com.eltenor.owner.platform.door.bean.OpenDoorInfo;

public interface AppOpenDoorContract {
    interface View {
    }

    interface Presenter {
        void handleOpenInfo(OpenDoorInfo info);

        void handleAction(OpenDoorController.Action action);

        void openDoorWithType(String action, int type);
    }
}
