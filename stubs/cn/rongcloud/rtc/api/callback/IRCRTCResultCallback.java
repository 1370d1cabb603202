/*
 * Stand-in for cn.rongcloud.rtc.api.callback.IRCRTCResultCallback (RongCloud RTC, served by no registry).
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public interface IRCRTCResultCallback {
    void onSuccess();

    void onFailed(RTCErrorCode errorCode);
}
