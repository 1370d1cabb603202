package com.meltevel.call.rtc2.message;

import io.rong.imlib.MessageTag;

/**
 * 呼叫邀请 from a door station: the extra holds {"data": "<call data JSON>"} (roomId, punitId, xiaoQuName, cname, channelId, is_call_control, devicesn).
 */
@MessageTag(value = "DLY:CallInvite", flag = MessageTag.ISPERSISTED)
public class CallInviteMessage extends CallMessageContent {

    public static CallInviteMessage obtain(String content) {
        CallInviteMessage message = new CallInviteMessage();
        message.setContent(content);
        return message;
    }
}
