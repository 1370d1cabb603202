package com.meltevel.call.rtc2.constant;

/**
 * 收到的通话信令: an incoming call, the other side hung up, or the call timed out.
 */
public enum ReceiveHandleMessageStatus {
    Call,
    HangUp,
    TimeOut
}
