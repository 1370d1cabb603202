/*
 * Receives incoming-call events, each carrying the RTCCallInfo parsed from the invite; cancel and
 * handled events also get an extra string.
 */
package com.meltevel.call.rtc2.callback;

import com.meltevel.call.rtc2.bean.RTCCallInfo;

public interface TenetRTCReceiveCallListener {

    /**
     * invite
     * @param callInfo RTCCallInfo
     */
    void onCallInvite(RTCCallInfo callInfo);

    /**
     * call timeout
     */
    void onCallCancel(RTCCallInfo callInfo, String extra);

    /**
     * hang up
     */
    void onCallHandled(RTCCallInfo callInfo, String extra, boolean isHangup);

}
