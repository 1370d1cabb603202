/*
 * Builds the timeout signal under tag DLY:CallTimeout; obtain wraps the given text, and encoding
 * it with the extra as UTF-8 JSON is inherited from CallMessageContent.
 */
package com.meltevel.call.rtc2.message;

import io.rong.imlib.MessageTag;

/**
 * 呼叫超时: the caller stopped ringing.
 */
@MessageTag(value = "DLY:CallTimeout", flag = MessageTag.NONE)
public class CallTimeoutMessage extends CallMessageContent {

    public static CallTimeoutMessage obtain(String content) {
        CallTimeoutMessage message = new CallTimeoutMessage();
        message.setContent(content);
        return message;
    }
}
