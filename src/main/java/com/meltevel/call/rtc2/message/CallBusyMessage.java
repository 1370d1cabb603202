package com.meltevel.call.rtc2.message;

import io.rong.imlib.MessageTag;

/**
 * 忙线: sent to a caller while another call is ringing or connected.
 */
@MessageTag(value = "DLY:CallBusy", flag = MessageTag.NONE)
public class CallBusyMessage extends CallMessageContent {

    public static CallBusyMessage obtain() {
        CallBusyMessage message = new CallBusyMessage();
        message.setContent("忙线");
        return message;
    }
}
