/*
 * The door event kinds that EventOpenDoorByNet carries.
 */
package com.eltenor.owner.bean.EventDoor;

public enum OpenDoorTypeByNet {
    DOOR_PUSH_REPLY,
    DOOR_OK,NO_HPONE
}
