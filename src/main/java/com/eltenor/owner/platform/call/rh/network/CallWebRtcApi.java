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
        // The server receives the operation as its lowercase wire string from getValue, not the
        // enum name, so renaming a constant does not change the request.
        return RxHttp.m("app/personal/callWebRtc")
                .M1("sessionId", callToken)
                .M1("sn", channelName)
                .M1("operateType", operate.getValue())
                .c0(String.class);
    }

    /**
     * Sends the same sessionId and sn pair as callWebRtc, without an operation type.
     */
    public static Observable<String> checkWebRtc(String callToken, String channelName) {
        return RxHttp.m("app/personal/checkWebRtc")
                .M1("sessionId", callToken)
                .M1("sn", channelName)
                .c0(String.class);
    }

    /**
     * 获取WebRTC呼叫参数
     */
    public static Observable<WebRTCInfo> getWebRtcInfo(LifecycleOwner lifecycleOwner, String w) {
        // The lifecycleOwner argument is not used by this request.
        return RxHttp.m("app/personal/getWebrtcInfo")
                .M1("w", w)
                .c0(WebRTCInfo.class);
    }

    /**
     * Takes no parameters; the request carries only the path.
     */
    public static Observable<WebRTCCallingInfo> getWebRtcCalling() {
        return RxHttp.m("app/personal/getWebrtcCalling")
                .c0(WebRTCCallingInfo.class);
    }
}
