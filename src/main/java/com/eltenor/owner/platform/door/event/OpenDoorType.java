/*
 * Kinds of outcome an OpenDoorEvent carries; its getType returns one so readers know which payload
 * fields are set.
 */
package com.eltenor.owner.platform.door.event;

public enum OpenDoorType {
    DOOR_PUSH_REPLY,
    DOOR_OK,
    CLOSE_SCAN_PROGRESS,
    DOOR_LIST,
    DOOR_DATA,
    DOOR_CHOICE_SECONDARY,
    DOOR_CHOICE,
    NO_DEVICE,
    NO_AVALID,
    NO_PUNITE,
    OPEN_DOOR_ERROR_HINT,
    OPEN_TIMEOUT,
    NO_HPONE,
    NO_LINK,
    HEARH,
    RE_HEART
}
