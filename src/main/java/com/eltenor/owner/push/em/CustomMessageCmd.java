/*
 * Maps the command strings of custom push messages to constants; getOfCmd scans in declaration
 * order and returns the first constant whose string matches, or null.
 */
package com.eltenor.owner.push.em;

import com.meltevel.community.common.util.StringUtils2;

public enum CustomMessageCmd {

    DoorChannelChange("doorChannelChange"),//门禁通道信息更新
    NoticeDoorStateLC("noticeDoorStateLC"),//门状态上报（处于常开或取消常开状态时）
    /**
     * The lookup goes by the string, so "hasNewHouse", not "AddHouse", selects this constant.
     */
    AddHouse("hasNewHouse"),//添加房屋
    DeleteHouse("deleteHouse")//删除房屋
    ;

    private String cmd;

    CustomMessageCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }

    public static CustomMessageCmd getOfCmd(String cmd) {
        if (StringUtils2.isEmpty(cmd)) {
            return null;
        }
        for (CustomMessageCmd it : CustomMessageCmd.values()) {
            if (StringUtils2.isEqual(it.getCmd(), cmd)) {
                return it;
            }
        }
        return null;
    }
}
