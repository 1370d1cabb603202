/*
 * Describes one repair request: ids, address and contact numbers, content, creation dates, type
 * and state codes with a state text, a customer service number and its call type, plus image and
 * message lists. The imgs and msgs lists start as empty ArrayLists rather than null. Other
 * reference fields default to null and numeric ones to 0.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于 维修记录 列表
 */
public class RepairBean implements Serializable {

    /**
     * id : 1409004
     * isHandle : 0
     * content : 浴室 热水器
     * type : 0
     * state : 0
     */

    private String tel;
    /**
     * id and repairId are separate fields; getId and getRepairId read different values.
     */
    private long id;
    private String addr;
    private int isHandle;
    private String content;
    /**
     * createDate and repairCreateDate are raw longs stored as received; no conversion happens in
     * this class.
     */
    private long createDate;
    private int type;
    /**
     * An int, so an unset state reads 0, a value outside the 1 and 2 listed.
     */
    private int state; //是否可以评价(1=已经开单、2=已提交)
    private String stateStr;  // 暂无文本 显示维修不到
    private String pmMobile; // 维修电话
    private String ruTel;  // 入住电话
    private String repairContent; // 问题描述
    private long repairCreateDate; // 报修时间
    /**
     * repairType and repairState are separate from type and state and read 0 when unset.
     */
    private int repairType;
    private int repairState;

    private String pmName; // 物业姓名
    private String msg;
    private long repairId;
    private int el; // 客服电话呼入类型
    private String ec; // 客服电话
    /**
     * getImgs and getMsgs return these lists themselves, so adding to a result changes the bean.
     */
    private List<PicBean> imgs = new ArrayList<>();
    private List<MsgBean> msgs = new ArrayList<>();

    public String getAddr() {
        return addr;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getEc() {
        return ec;
    }

    public int getEl() {
        return el;
    }

    public long getId() {
        return id;
    }

    public List<PicBean> getImgs() {
        return imgs;
    }

    public String getMsg() {
        return msg;
    }

    public List<MsgBean> getMsgs() {
        return msgs;
    }

    public String getPmMobile() {
        return pmMobile;
    }

    public String getPmName() {
        return pmName;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public long getRepairCreateDate() {
        return repairCreateDate;
    }

    public long getRepairId() { return repairId; }

    public int getRepairState() {
        return repairState;
    }

    public int getRepairType() {
        return repairType;
    }

    public String getRuTel() {
        return ruTel;
    }

    public int getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }

    public String getTel() {
        return tel;
    }

    public int getType() {
        return type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public void setEl(int el) {
        this.el = el;
    }

    public void setId(long id) {
        this.id = id;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds debug text covering all twenty-two fields; string fields are wrapped in single
     * quotes, while numbers and lists are not.
     */
    @Override
    public String toString() {
        return "RepairBean{" +
                "tel='" + tel + '\'' +
                ", id=" + id +
                ", addr='" + addr + '\'' +
                ", isHandle=" + isHandle +
                ", content='" + content + '\'' +
                ", createDate=" + createDate +
                ", type=" + type +
                ", state=" + state +
                ", pmMobile='" + pmMobile + '\'' +
                ", ruTel='" + ruTel + '\'' +
                ", repairContent='" + repairContent + '\'' +
                ", repairCreateDate=" + repairCreateDate +
                ", repairType=" + repairType +
                ", repairState=" + repairState +
                ", stateStr='" + stateStr + '\'' +
                ", pmName='" + pmName + '\'' +
                ", msg='" + msg + '\'' +
                ", repairId=" + repairId +
                ", el=" + el +
                ", ec='" + ec + '\'' +
                ", imgs=" + imgs +
                ", msgs=" + msgs +
                '}';
    }
}
