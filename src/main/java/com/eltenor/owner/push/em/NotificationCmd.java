/*
 * Maps the command strings of notification pushes to constants. getOfCmd returns the first
 * constant, in declaration order, whose cmd equals the input, or null for empty or unmatched
 * input. Names and strings often differ, so WorkOrderDetail is found by "jobDetail".
 */
package com.eltenor.owner.push.em;

import com.meltevel.community.common.util.StringUtils2;

public enum NotificationCmd {

    PunitNotice("hasNewNotice"),//通告
    UnpaidFee("hasUnpaidFee"),//欠费
    WorkOrderDetail("jobDetail"),//工单详情
    ReleaseArticle("itemsReleaseDetail"),//物品放行详情
    MemberRegCheck("hasNewPeopleRegApplication"),//成员注册审核通知
    MemberRegResult("checkFailPeopleRegApplication"),//成员注册失败结果通知
    VisitorCheck("visitorCheck"),//访客信息推送
    MemberOpenDoor("familyOpenDoor"),//成员开门通知
    Web("WebPage"),//Web页面
    CallRhWebRTC("callSyWebRTC"),//WebRTC音视频呼叫
    FaceCheck("faceCheck"),
    ;

    private String cmd;

    NotificationCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * Callers get null, not an exception, for a string that no constant carries.
     */
    public static NotificationCmd getOfCmd(String cmd) {
        if (StringUtils2.isEmpty(cmd)) {
            return null;
        }
        for (NotificationCmd it : NotificationCmd.values()) {
            if (StringUtils2.isEqual(it.getCmd(), cmd)) {
                return it;
            }
        }
        return null;
    }
}
