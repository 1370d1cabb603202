package com.meltevel.call.rtc2.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.meltevel.call.rtc2.bean.RTCCallInfo;

/**
 * 文本消息形式的通话信令: a TextMessage's extra {"status": code, "data": "<call data JSON>"}, read back.
 * Status 0 is a call, 3 hang-up, 4 timeout (see TenetRTCHandleFactory).
 */
public class TenetRTCMessage {

    private int status;
    private String data;

    /**
     * The signal in a TextMessage's extra, or null when the extra is empty, not JSON or has no status.
     */
    public static TenetRTCMessage get(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return null;
        }
        try {
            JSONObject json = JSON.parseObject(extra);
            if (json == null || !json.containsKey("status")) {
                return null;
            }
            TenetRTCMessage message = new TenetRTCMessage();
            message.status = json.getIntValue("status");
            message.data = json.getString("data");
            return message;
        } catch (JSONException e) {
            return null;
        }
    }

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    /**
     * The call data, as an invite carries it; null when there is none.
     */
    public RTCCallInfo getCallInfo() {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject jsonObject = JSON.parseObject(data);
            if (jsonObject == null) {
                return null;
            }
            RTCCallInfo callInfo = new RTCCallInfo();
            callInfo.setPunitId(jsonObject.getString("punitId"));
            callInfo.setPunitName(jsonObject.getString("xiaoQuName"));
            callInfo.setUnitName(jsonObject.getString("cname"));
            callInfo.setChannelId(jsonObject.getInteger("channelId"));
            callInfo.setDeviceType(jsonObject.getInteger("is_call_control"));
            callInfo.setRoomId(jsonObject.getString("roomId"));
            callInfo.setDeviceSn(jsonObject.getString("devicesn"));
            if (TextUtils.isEmpty(callInfo.getDeviceSn()) && jsonObject.containsKey("senderId")) {
                callInfo.setDeviceSn(jsonObject.getString("senderId"));
            }
            return callInfo;
        } catch (JSONException e) {
            return null;
        }
    }
}
