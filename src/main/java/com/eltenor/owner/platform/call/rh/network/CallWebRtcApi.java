/*
 * Wraps four form POST endpoints for the call feature, each returning an Observable that parses
 * the response body into the given class. Call operations and state checks identify a call by
 * sessionId and sn, while the info and calling endpoints take at most one field.
 */
package com.eltenor.owner.platform.call.rh.network;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.platform.call.rh.bean.WebRTCCallingInfo;
import com.eltenor.owner.platform.call.rh.bean.WebRTCInfo;
import com.eltenor.owner.platform.call.rh.em.WebRTCOperateType;
import com.eltenor.owner.rxhttp.RxHttp;

import io.reactivex.rxjava3.core.Observable;

/**
 * WebRTC通话接口
 */
public class CallWebRtcApi {
    /**
     * WebRTC通话操作
     */
    public static Observable<String> callWebRtc(String callToken, String channelName, WebRTCOperateType operate) {
        // The enum's value goes in operateType, so HANGUP sends hangup.
        return RxHttp.postEltenorForm("app/personal/callWebRtc")
                .add("sessionId", callToken)
                .add("sn", channelName)
                .add("operateType", operate.getValue())
                .asClass(String.class);
    }

    public static Observable<String> checkWebRtc(String callToken, String channelName) {
        // Same sessionId and sn fields as callWebRtc, but without an operateType.
        return RxHttp.postEltenorForm("app/personal/checkWebRtc")
                .add("sessionId", callToken)
                .add("sn", channelName)
                .asClass(String.class);
    }

    /**
     * 获取WebRTC呼叫参数
     */
    public static Observable<WebRTCInfo> getWebRtcInfo(LifecycleOwner lifecycleOwner, String w) {
        return RxHttp.postEltenorForm("app/personal/getWebrtcInfo")
                .add("w", w)
                .asClass(WebRTCInfo.class);
    }

    public static Observable<WebRTCCallingInfo> getWebRtcCalling() {
        // Sends no form fields.
        return RxHttp.postEltenorForm("app/personal/getWebrtcCalling")
                .asClass(WebRTCCallingInfo.class);
    }
}
