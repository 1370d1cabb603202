/*
 * Same names as OpenLadderType but a separate type, used only by EventOpenLadderByNet.
 */
package com.eltenor.owner.bean.EventStairs;

public enum OpenLadderTypeByNet {
    RUN, ENABLE,STOP_BLE,PHONE_RUN,STOP_PHONE,NO_SURPORT,LADDER_OK,LADDER_OFF,OPEN_LADDER_ERROR_HINT, LADDER_MAC_ADDR,LADDER_JURISDICTION, LADDER_PUSH_REPLY
}
