/*
 * Receives a door-station call's details and, unless the shared in-call flag says a call is
 * already open, opens the WebRTC call screen for them through an ARouter route. It keeps the
 * details so getCallToken can hand out the token later. finishCall closes that screen and forgets
 * the details only once the flag is clear.
 */
package com.eltenor.owner.platform.call.rh.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.platform.call.core.CallStateManager;
import com.eltenor.owner.platform.call.rh.activity.CallFromWebRTCActivity;
import com.eltenor.owner.platform.call.rh.bean.WebRTCCallingInfo;
import com.eltenor.owner.platform.call.rh.service.CallRhService;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.LogUtils;

/**
 * 人行门禁WebRTC服务: takes the door station's pushed call, opens the call screen for it and keeps
 * the call's token, which the screen uses as its signalling id.
 */
@Route(path = "/CallRh/ServiceMain")
public class CallRhServiceImpl implements CallRhService {
    private static final String TAG = CallRhService.class.getSimpleName();

    private volatile WebRTCCallingInfo callingInfo;

    @Override
    public void init(Context context) {
    }

    @Override
    public String getCallToken() {
        // Reads the volatile field once, so a concurrent finishCall cannot null it between the
        // check and the use.
        WebRTCCallingInfo info = callingInfo;
        return info == null ? null : info.getCallToken();
    }

    @Override
    public void onCallingInfo(WebRTCCallingInfo callingInfo) {
        if (callingInfo == null) {
            return;
        }
        // A second call while one is open is not shown.
        if (CallStateManager.getInstance().isInCall()) {
            LogUtils.i(TAG, "in call, incoming door-station call ignored: " + callingInfo.getDeviceId());
            return;
        }
        // Stored before navigating, so the opening screen can already read the token through
        // getCallToken.
        this.callingInfo = callingInfo;
        // The screen receives the w value, the token and the device id as string extras.
        ARouter.getInstance().build("/CallRh/ActivityCallFromWebRTC")
                .withString("w", callingInfo.getW())
                .withString("callToken", callingInfo.getCallToken())
                .withString("deviceId", callingInfo.getDeviceId())
                .navigation();
    }

    @Override
    public void finishCall() {
        ActivityUtils.finishActivity(CallFromWebRTCActivity.class);
        // The details are dropped only when the shared in-call flag reads false; while it is set,
        // getCallToken keeps returning the token.
        if (!CallStateManager.getInstance().isInCall()) {
            callingInfo = null;
        }
    }
}
