package com.eltenor.owner.platform.door.ble.doorble;

import android.app.Activity;

import com.eltenor.owner.platform.door.OpenDoorController;

/**
 * The Bluetooth side of one open-door attempt as BleOpenDoorCoordinator drives it: the scan for
 * doors, their matching and the open command are BleDoorOpener's; stopScan ends the scan of
 * DoorBluetooth and its timer.
 */
public class DoorBleManager {

    private static volatile DoorBleManager instance;

    private final BleDoorOpener opener;

    private DoorBleManager(OpenDoorController controller) {
        opener = BleDoorOpener.getInstance(controller);
    }

    /**
     * The first controller given is kept, like BleDoorOpener.getInstance.
     */
    public static DoorBleManager getInstance(OpenDoorController controller) {
        if (instance == null) {
            synchronized (DoorBleManager.class) {
                if (instance == null) {
                    instance = new DoorBleManager(controller);
                }
            }
        }
        return instance;
    }

    public void setDoorType(String type) {
        opener.setDoorType(type);
    }

    public void startScan(Activity activity) {
        opener.startOpenDoor(activity);
    }

    public void stopScan() {
        DoorBluetooth.getInstance().cancelScanTimer();
        DoorBluetooth.getInstance().stopScanQuietly();
    }
}
