/*
 * Stand-in for cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback (RongCloud RTC, served by no registry).
 */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public interface IRCRTCResultDataCallback<T> {
    void onSuccess(T data);

    void onFailed(RTCErrorCode errorCode);
}
