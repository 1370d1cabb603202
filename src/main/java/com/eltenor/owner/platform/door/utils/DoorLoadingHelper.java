package com.eltenor.owner.platform.door.utils;

/**
 * Loading state shared by the open-door panels: the animated GIF they play through the one
 * GifPlayer. clear stops and drops it when a panel is closed, so no animation keeps running
 * behind a closed window.
 */
public class DoorLoadingHelper {

    private static volatile DoorLoadingHelper instance;

    public static DoorLoadingHelper getInstance() {
        if (instance == null) {
            synchronized (DoorLoadingHelper.class) {
                if (instance == null) {
                    instance = new DoorLoadingHelper();
                }
            }
        }
        return instance;
    }

    public void clear() {
        GifPlayer.getInstance().release();
    }
}
