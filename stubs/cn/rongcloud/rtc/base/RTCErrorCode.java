/*
 * Stand-in for cn.rongcloud.rtc.base.RTCErrorCode (RongCloud RTC, served by no registry): the error codes the
 * engine reports.
 */
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    UnknownError(-1),
    RongRTCCodeNotInit(50000),
    RongRTCCodeJoinRepeatedRoom(50002),
    RongRTCCodeNotInRoom(50003);

    private final int value;

    RTCErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
