/*
 * Holds two package-private integer constants, FIRST_CODE and SECOND_CODE.
 */
package com.meltevel.call.rtc2;

class CallCodes {
    static final int FIRST_CODE = 35;

    static final int SECOND_CODE = 185;

}
