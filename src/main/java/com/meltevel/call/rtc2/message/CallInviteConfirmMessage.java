/*
 * Builds the invite-received signal under tag DLY:CallInviteConfirm; obtain only sets the text, so
 * any extra must be set on the returned message before sending, because encode writes both.
 */
package com.meltevel.call.rtc2.message;

import io.rong.imlib.MessageTag;

/**
 * 已收到来电: sent back when the call screen opens.
 */
@MessageTag(value = "DLY:CallInviteConfirm", flag = MessageTag.NONE)
public class CallInviteConfirmMessage extends CallMessageContent {

    public static CallInviteConfirmMessage obtain(String content) {
        CallInviteConfirmMessage message = new CallInviteConfirmMessage();
        message.setContent(content);
        return message;
    }
}
