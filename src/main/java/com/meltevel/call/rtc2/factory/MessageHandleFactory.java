/*
 * Contract for reading a received call message's status, call info and extra, and for building
 * outgoing call-control content; implementations differ in wire format.
 */
package com.meltevel.call.rtc2.factory;

import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.call.rtc2.constant.ReceiveHandleMessageStatus;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;

import io.rong.imlib.model.MessageContent;

public interface MessageHandleFactory {
    ReceiveHandleMessageStatus getReceiveStatus();
    MessageContent buildContent(SendHandleMessageStatus sendMessageStatus, String data);
    RTCCallInfo getCallInfo();

    String getExtra();
}
