/*
 * Handles call messages carried as plain TextMessages whose extra JSON holds a numeric status. The
 * Message constructor casts the content to TextMessage and parses the extra through
 * TenetRTCMessage.get. getReceiveStatus and getCallInfo read that parsed object. buildContent
 * works the other way, encoding a send status as a number.
 */
package com.meltevel.call.rtc2.factory;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.call.rtc2.constant.ReceiveHandleMessageStatus;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;
import com.meltevel.call.rtc2.message.TenetRTCMessage;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class TenetRTCHandleFactory implements MessageHandleFactory{

    private Message message;
    private TenetRTCMessage tenetMessage;
    private String extra;
    public TenetRTCHandleFactory(){
    }

    @Override
    public ReceiveHandleMessageStatus getReceiveStatus() {
        // Only codes 0, 3 and 4 are recognised on receipt; others, such as the answer code 1, give
        // null.
        if (tenetMessage == null)
            return null;
        switch (tenetMessage.getStatus()){
            case 0:
                return ReceiveHandleMessageStatus.Call;
            case 3:
                return ReceiveHandleMessageStatus.HangUp;
            case 4:
                return ReceiveHandleMessageStatus.TimeOut;
            default:
                return null;
        }
    }

    @Override
    public MessageContent buildContent(SendHandleMessageStatus sendMessageStatus, String data) {
        // For example, Reject becomes 2 and OpenDoor becomes 7. A send status without a case is
        // sent as 0, which getReceiveStatus reads back as Call.
        int status = 0;
        switch (sendMessageStatus) {
            case Busy:
                status = 5;
                break;
            case HangUp:
                status = 3;

                break;
            case Reject:
                status = 2;
                break;
            case AnswerOfVideo:
                status = 1;
                break;
            case AnswerOfAudio:
                status = 6;
                break;
            case InviteConfirm:
                status = 9;
                break;
            case OpenDoor:
                status = 7;
                break;
            default:
                status = 0;
        }

        JSONObject jo = new JSONObject();
        jo.put("status", status);
        // data is always set: either the caller's string unchanged, or the text {} when that
        // string is null or empty.
        if (!TextUtils.isEmpty(data)) {
            jo.put("data", data);
        } else {
            JSONObject jsonObject = new JSONObject();
            jo.put("data", jsonObject.toJSONString());
        }
        String json = jo.toJSONString();
        // The payload travels only in the extra, and the text body is empty; for example, HangUp
        // with no data carries status 3 and data {}.
        MessageContent messageContent = TextMessage.obtain("");
        messageContent.setExtra(json);
        return messageContent;
    }

    @Override
    public RTCCallInfo getCallInfo() {
        // Returns null when built with the no-argument constructor or when the extra did not parse.
        if (tenetMessage == null)
            return null;
        return tenetMessage.getCallInfo();
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public TenetRTCHandleFactory(Message message) {
        this.message = message;
        // A message whose content is not a TextMessage fails this cast with a ClassCastException.
        TextMessage textMessage = (TextMessage) this.message.getContent();
        this.tenetMessage = TenetRTCMessage.get(textMessage.getExtra());
        this.extra = textMessage.getExtra();
    }
}
