/*
 * Response for one unit's shared stairs: the unit id, an admin flag, a state code with a reminder
 * message, and a list of StairsResponseUnitBean entries. Each entry in turn carries its
 * StairsResponseFloorBean floors. The state code is meant to be read through isNone, isTipPayFee
 * and isForcePayFee, which compare it with the private constants.
 */
package com.eltenor.owner.base.bean.entity.stairs;

import java.io.Serializable;
import java.util.List;

public class StairsResponseBean implements Serializable {

    /**
     * These constants are private, so callers test opState only through the three is-methods. Any
     * code outside 0 to 2 makes all three return false; for example, opState 3 gives isNone,
     * isTipPayFee and isForcePayFee all false.
     */
    private static final int OP_STATE_NONE = 0;
    private static final int OP_STATE_TIP_PAY_FEE = 1;
    private static final int OP_STATE_FORCE_PAY_FEE = 2;
    /**
     * 园区ID
     */
    private Long punitId;
    /**
     * 是否为管理员
     */
    private int isAdmin;
    /**
     * 操作公共梯的弹窗提示
     */
    private int opState;
    /**
     * 操作提示信息
     */
    private String remindMsg;
    /**
     * 梯信息集合
     */
    private List<StairsResponseUnitBean> dchList;

    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
     */
    public List<StairsResponseUnitBean> getDchList() {
        return dchList;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getOpState() {
        return opState;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getRemindMsg() {
        return remindMsg;
    }

    public void setDchList(List<StairsResponseUnitBean> dchList) {
        this.dchList = dchList;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setOpState(int opState) {
        this.opState = opState;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setRemindMsg(String remindMsg) {
        this.remindMsg = remindMsg;
    }

    /**
     * A freshly built bean has opState 0, so this returns true until setOpState changes it.
     */
    public boolean isNone() {
        return opState == OP_STATE_NONE;
    }

    public boolean isTipPayFee() {
        return opState == OP_STATE_TIP_PAY_FEE;
    }

    public boolean isForcePayFee() {
        return opState == OP_STATE_FORCE_PAY_FEE;
    }
}
