package com.meltevel.call.rtc2.message;

import io.rong.imlib.MessageTag;

/**
 * 接听 (video or audio, told apart by its text).
 */
@MessageTag(value = "DLY:CallAccept", flag = MessageTag.NONE)
public class CallAcceptOfVideoMessage extends CallMessageContent {

    public static CallAcceptOfVideoMessage obtain(String content) {
        CallAcceptOfVideoMessage message = new CallAcceptOfVideoMessage();
        message.setContent(content);
        return message;
    }
}
