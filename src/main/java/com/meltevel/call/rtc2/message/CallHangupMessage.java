/*
 * Builds the hang-up signal under tag DLY:CallHangup; obtain stores the given text, which
 * CallMessageContent.encode writes as "content" beside the extra.
 */
package com.meltevel.call.rtc2.message;

import io.rong.imlib.MessageTag;

/**
 * 挂断, either side.
 */
@MessageTag(value = "DLY:CallHangup", flag = MessageTag.NONE)
public class CallHangupMessage extends CallMessageContent {

    public static CallHangupMessage obtain(String content) {
        CallHangupMessage message = new CallHangupMessage();
        message.setContent(content);
        return message;
    }
}
