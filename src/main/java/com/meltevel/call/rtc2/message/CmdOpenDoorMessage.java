package com.meltevel.call.rtc2.message;

import io.rong.imlib.MessageTag;

/**
 * 开门指令 to the calling door station; the extra holds {"data": "<JSON>"}.
 */
@MessageTag(value = "DLY:CmdOpenDoor", flag = MessageTag.NONE)
public class CmdOpenDoorMessage extends CallMessageContent {

    public static CmdOpenDoorMessage obtain(String content) {
        CmdOpenDoorMessage message = new CmdOpenDoorMessage();
        message.setContent(content);
        return message;
    }
}
