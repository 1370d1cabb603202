/*
 * Handles call messages that use a dedicated content class per call action. The Message
 * constructor keeps the message and, for an invite, parses its extra into an RTCCallInfo.
 * getReceiveStatus maps the content class to a receive status. An instance from the no-argument
 * constructor has no message, so only buildContent applies to it; that method creates outgoing
 * content for a send status.
 */
package com.meltevel.call.rtc2.factory;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.call.rtc2.constant.ReceiveHandleMessageStatus;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;
import com.meltevel.call.rtc2.message.CallAcceptOfVideoMessage;
import com.meltevel.call.rtc2.message.CallBusyMessage;
import com.meltevel.call.rtc2.message.CallHangupMessage;
import com.meltevel.call.rtc2.message.CallInviteConfirmMessage;
import com.meltevel.call.rtc2.message.CallInviteMessage;
import com.meltevel.call.rtc2.message.CallRejectMessage;
import com.meltevel.call.rtc2.message.CallTimeoutMessage;
import com.meltevel.call.rtc2.message.CmdOpenDoorMessage;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CallInviteHandleFactory  implements MessageHandleFactory {

    private Message message;

    /**
     * Stays null unless the message is an invite whose extra holds a non-empty data value.
     */
    private RTCCallInfo callInfo;

    /**
     * Holds the invite's raw extra even when parsing fails; it is null for any other message.
     */
    private String extra;
    public CallInviteHandleFactory(){}

    /**
     * 构建extra,  extra.data.xxxx
     */
    private String buildExtra(Map<String, Object> maps, String json) {
        // Wraps the payload as a string under data, for example {"data":"{}"}, so readers parse
        // twice, as the constructor does. A non-empty json is used as is and the map is ignored;
        // otherwise the map's entries form the inner object.
        JSONObject extra = new JSONObject();
        if(TextUtils.isEmpty(json)){
            JSONObject jo = new JSONObject();
            Set<String> keys = maps.keySet();
            for (String key : keys) {
                jo.put(key, maps.get(key));
            }
            json = jo.toJSONString();
        }
        extra.put("data", json);
        return extra.toJSONString();
    }

    @Override
    public ReceiveHandleMessageStatus getReceiveStatus() {
        // Matched by content class: accept, reject, busy, confirm and open-door content all yield
        // null.
        if (message.getContent() instanceof CallInviteMessage) {
            return ReceiveHandleMessageStatus.Call;
        } else if (message.getContent() instanceof CallHangupMessage) {
            return ReceiveHandleMessageStatus.HangUp;
        } else if (message.getContent() instanceof CallTimeoutMessage) {
            return ReceiveHandleMessageStatus.TimeOut;
        } else return null;
    }

    @Override
    public MessageContent buildContent(SendHandleMessageStatus sendMessageStatus, String data) {
        // Both answer cases build CallAcceptOfVideoMessage and differ only in the text passed to
        // obtain; a send status without a case returns null.
        switch (sendMessageStatus) {
            case Busy:
                return CallBusyMessage.obtain();
            case HangUp:
                return CallHangupMessage.obtain("挂断");
            case Reject:
                return CallRejectMessage.obtain("拒绝接听");
            case AnswerOfVideo:
                return CallAcceptOfVideoMessage.obtain("视频接听");
            case AnswerOfAudio:
                return CallAcceptOfVideoMessage.obtain("语音接听");
            case InviteConfirm:
                return CallInviteConfirmMessage.obtain("已接收到来电消息");
            case OpenDoor:
                CmdOpenDoorMessage cmdOpenDoorMessage = CmdOpenDoorMessage.obtain("开门");
                // The map is empty, so data ends up as the caller's string, or {} when that string
                // is empty.
                Map<String, Object> maps = new HashMap<>();
                cmdOpenDoorMessage.setExtra(buildExtra(maps, data));
                return cmdOpenDoorMessage;
        }
        return null;
    }

    @Override
    public RTCCallInfo getCallInfo() {
        return callInfo;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public CallInviteHandleFactory(Message message) {
        this.message = message;
        if (message.getContent() instanceof CallInviteMessage) {
            CallInviteMessage inviteMessage = (CallInviteMessage) this.message.getContent();
            this.extra = inviteMessage.getExtra();

            JSONObject extraObj;
            try {
                // The call fields are expected as a JSON string under data, parsed in a second
                // step below; malformed JSON lands in the catch and leaves callInfo null.
                extraObj = JSON.parseObject(inviteMessage.getExtra());

                if (extraObj != null && extraObj.containsKey("data")) {
                    String dataStr = extraObj.getString("data");
                    if (dataStr != null && dataStr.length() > 0) {
                        JSONObject jsonObject = JSON.parseObject(dataStr);
                        callInfo = new RTCCallInfo();

                        // Wire keys differ from field names: xiaoQuName fills punitName, cname
                        // fills unitName and is_call_control fills deviceType. Absent keys leave
                        // their fields null.
                        callInfo.setPunitId(jsonObject.getString("punitId"));
                        callInfo.setPunitName(jsonObject.getString("xiaoQuName"));
                        callInfo.setUnitName(jsonObject.getString("cname"));
                        callInfo.setChannelId(jsonObject.getInteger("channelId"));
                        callInfo.setDeviceType(jsonObject.getInteger("is_call_control")); //0 门禁，1 管理机
                        callInfo.setRoomId(jsonObject.getString("roomId"));
                        callInfo.setDeviceSn(jsonObject.getString("devicesn"));
                        // senderId is used only when devicesn is missing or empty.
                        if (TextUtils.isEmpty(callInfo.getDeviceSn()) && jsonObject.containsKey("senderId")) {
                            callInfo.setDeviceSn(jsonObject.getString("senderId"));
                        }

                    }
                }

            } catch (JSONException e) {
                // Parse failures are only printed; getCallInfo then returns null.
                e.printStackTrace();
            }
        }
    }
}
