/*
 * Stand-in for cn.rongcloud.rtc.base.RCRTCStreamType (RongCloud RTC, served by no registry): normal (large) or
 * small video stream.
 */
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType {
    NORMAL, TINY
}
