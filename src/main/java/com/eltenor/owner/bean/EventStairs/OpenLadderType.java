/*
 * The kinds of ladder event that EventOpenLadder carries and returns from getEvent.
 */
package com.eltenor.owner.bean.EventStairs;

public enum OpenLadderType {
    RUN, ENABLE,STOP_BLE,PHONE_RUN,STOP_PHONE,NO_SURPORT,LADDER_OK,LADDER_OFF,OPEN_LADDER_ERROR_HINT,LADDER_MAC_ADDR,LADDER_JURISDICTION, LADDER_PUSH_REPLY
}
