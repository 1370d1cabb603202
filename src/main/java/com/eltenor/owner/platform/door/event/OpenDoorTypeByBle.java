/*
 * Outcome kinds that tag an OpenDoorByBleEvent, read through its getType.
 */
package com.eltenor.owner.platform.door.event;

public enum OpenDoorTypeByBle {

    DOOR_OK,
    NO_HPONE,
    ;
}
