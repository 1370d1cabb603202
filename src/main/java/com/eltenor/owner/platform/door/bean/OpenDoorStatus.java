/*
 * Gives two door-open outcomes fixed integer codes, 0 and 6, read back through getVal.
 */
package com.eltenor.owner.platform.door.bean;

public enum OpenDoorStatus {
    OpenDoorSuccess(0),
    Other(6);

    private int val;

    OpenDoorStatus(int val){
        this.val = val;
    }

    public int getVal() {
        return val;
    }

}
