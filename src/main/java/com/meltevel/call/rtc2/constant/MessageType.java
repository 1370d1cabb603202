package com.meltevel.call.rtc2.constant;

/**
 * 通话信令的消息形式: the call's own custom messages (DLY) or the text-message form.
 */
public enum MessageType {
    DLYMessage,
    TextMessage
}
