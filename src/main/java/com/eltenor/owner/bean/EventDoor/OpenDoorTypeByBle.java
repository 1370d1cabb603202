/*
 * The door event kinds that EventOpenDoorByBle carries.
 */
package com.eltenor.owner.bean.EventDoor;

public enum OpenDoorTypeByBle {
     DOOR_OK,NO_HPONE
}
