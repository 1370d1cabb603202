/*
 * Outcome kinds that tag an OpenDoorByNetEvent, read through its getType.
 */
package com.eltenor.owner.platform.door.event;

public enum OpenDoorTypeByNet {

    DOOR_PUSH_REPLY,
    DOOR_OK,
    NO_HPONE,
    ;
}
