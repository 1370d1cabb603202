package com.meltevel.call.rtc2.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

/**
 * RTC call's listener
 */
public interface TenetRTCCallListener {
    /**
     * call finished listener
     *
     * @param isSend    is send the call finished message
     */
    void onCallFinished(boolean isSend);

    /**
     * called when the duration of call has change
     *
     * @param duration      duration
     *
     */
    void onDurationChanged(long duration);

    /**
     * call connected
     */
    void onCallConnected();

    /**
     * call error
     *
     * @param code  error code
     * @param error error message
     */
    void onCallError(RTCErrorCode code, String error);

}
