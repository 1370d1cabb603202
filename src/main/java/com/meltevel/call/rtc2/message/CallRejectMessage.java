/*
 * Builds the reject signal under tag DLY:CallReject; the text given to obtain travels as the JSON
 * "content" field written by CallMessageContent.encode.
 */
package com.meltevel.call.rtc2.message;

import io.rong.imlib.MessageTag;

/**
 * 拒绝接听.
 */
@MessageTag(value = "DLY:CallReject", flag = MessageTag.NONE)
public class CallRejectMessage extends CallMessageContent {

    public static CallRejectMessage obtain(String content) {
        CallRejectMessage message = new CallRejectMessage();
        message.setContent(content);
        return message;
    }
}
