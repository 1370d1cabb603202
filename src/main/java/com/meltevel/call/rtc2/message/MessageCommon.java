package com.meltevel.call.rtc2.message;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The call's own message types, registered with the IM client at init so that they can be sent and received.
 */
public class MessageCommon {

    public static List<Class<? extends MessageContent>> getMessageContentClassList() {
        List<Class<? extends MessageContent>> list = new ArrayList<>();
        list.add(CallInviteMessage.class);
        list.add(CallInviteConfirmMessage.class);
        list.add(CallAcceptOfVideoMessage.class);
        list.add(CallRejectMessage.class);
        list.add(CallHangupMessage.class);
        list.add(CallTimeoutMessage.class);
        list.add(CallBusyMessage.class);
        list.add(CmdOpenDoorMessage.class);
        return list;
    }
}
