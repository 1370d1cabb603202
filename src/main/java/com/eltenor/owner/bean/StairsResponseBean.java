/*
 * Describes an access reply for a building: a property unit id, an admin flag, an operation state
 * with a reminder text, and a list of unit records, each holding its own list of entries. The
 * three boolean helpers compare opState against the private constants, so callers need not know
 * the raw codes.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class StairsResponseBean implements Serializable {
    private final static int OP_STATE_NONE = 0; //0 不显示
    private final static int OP_STATE_TIP_PAY_FEE = 1; //1 有欠费物业费, 弹出提示
    private final static int OP_STATE_FORCE_PAY_FEE = 2; //2 有欠费紧急费用, 强制缴费

    /**
     * Boxed Long, so it may be null when absent, and unboxing a null into a long would throw.
     */
    private Long punitId;
    private int isAdmin;
    private int opState;
    private String remindMsg;
    private List<StairsResponseUnitBean> dchList;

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

    /**
     * Only an exact match counts; for example, opState 3 makes all three helpers return false.
     */
    public boolean isForcePayFee() {
        return this.opState == OP_STATE_FORCE_PAY_FEE;
    }

    public boolean isNone() {
        return this.opState == OP_STATE_NONE;
    }

    public boolean isTipPayFee() {
        return this.opState == OP_STATE_TIP_PAY_FEE;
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

    @Override
    public String toString() {
        // opState and remindMsg are left out of this text.
        return "StairsResponseBean{" +
                "punitId='" + punitId + '\'' +
                ", isAdmin=" + isAdmin +
                ", dchList=" + dchList +
                '}';
    }
}
