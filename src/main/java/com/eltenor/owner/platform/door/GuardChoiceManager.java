package com.eltenor.owner.platform.door;

import android.content.Context;

import com.eltenor.owner.platform.door.bean.GuardMac;

import java.util.List;

/**
 * Shows the list of doors found near the phone so the user picks the one to open. The list is the
 * door dialog's own (DoorDialogManager.showDoorList): a tap saves the door's sn and posts a
 * DOOR_CHOICE OpenDoorEvent.
 */
public class GuardChoiceManager {

    private static volatile GuardChoiceManager instance;

    public static GuardChoiceManager getInstance() {
        if (instance == null) {
            synchronized (GuardChoiceManager.class) {
                if (instance == null) {
                    instance = new GuardChoiceManager();
                }
            }
        }
        return instance;
    }

    public void showGuardList(Context context, List<GuardMac> guards) {
        DoorDialogManager.getInstance().showDoorList(context, guards);
    }
}
