package com.meltevel.call.rtc2.constant;

/**
 * 发送的通话信令: what the phone tells the calling side (busy, hang up, reject, answer, invite received, open door).
 */
public enum SendHandleMessageStatus {
    Busy,
    HangUp,
    Reject,
    AnswerOfVideo,
    AnswerOfAudio,
    InviteConfirm,
    OpenDoor
}
