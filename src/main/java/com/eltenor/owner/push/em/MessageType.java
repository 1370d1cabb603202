/*
 * Lists message categories with the integer id each carries; Message.getMessageType compares its
 * msgTypeId with getVal to choose one.
 */
package com.eltenor.owner.push.em;

public enum MessageType {

    WorkOrder(3),//工单通知
    ReleaseArticle(10),//物品放行通知
    VisitorCheck(13),//访客登记通知
    MemberRegResult(14),//成员注册审核结果通知
    MemberCheck(15),//成员注册审核通知
    FaceCheck(20)
    ;
    private int val;

    MessageType(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
