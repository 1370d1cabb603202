/*
 * Stand-in for cn.rongcloud.rtc.base.RCRTCMediaType (RongCloud RTC, served by no registry): a stream's media.
 */
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType {
    AUDIO, VIDEO
}
