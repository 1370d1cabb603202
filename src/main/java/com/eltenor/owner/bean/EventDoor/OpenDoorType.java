/*
 * The kinds of door event that EventOpenDoor carries and returns from getEvent.
 */
package com.eltenor.owner.bean.EventDoor;

public enum OpenDoorType {
    DOOR_PUSH_REPLY,
    DOOR_OK, DOOR_CHANNEL_CHANGE, CLOSE_SCAN_PROGRESS,DOOR_LIST,DOOR_DATA,DOOR_CHOICE_SECONDARY,//选中门禁
    DOOR_CHOICE, NO_DEVICE, NO_AVALID, NO_PUNITE, OPEN_DOOR_ERROR_HINT,OPEN_TIMEOUT, NO_HPONE,NO_LINK,HEARH,RE_HEART
}
