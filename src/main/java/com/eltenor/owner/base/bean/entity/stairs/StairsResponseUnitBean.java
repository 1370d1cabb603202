/*
 * One stair entry in StairsResponseBean's dchList. It carries the building id and name, the stair
 * id, name and type, and the floor list dlist. It implements Serializable, as do its floor beans,
 * so the whole response tree can be serialized as long as the list implementation supports it.
 */
package com.eltenor.owner.base.bean.entity.stairs;

import java.io.Serializable;
import java.util.List;

/**
 * 公共梯信息
 * @see StairsResponseFloorBean
 */
public class StairsResponseUnitBean implements Serializable {
    private long buId;//楼栋ID
    private long dchId;//梯ID
    private String dchName;//梯名称
    /**
     * May be null when no floors were supplied; the getter and setter pass the same list reference
     * through without copying.
     */
    private List<StairsResponseFloorBean> dlist;//梯楼层列表
    /**
     * fnum is a String and id an int, while buId and dchId are longs; missing numeric fields read
     * as 0.
     */
    private String fnum;
    private int id;
    private String mobile;
    private String pname;//楼栋名称
    private int type;//梯类型

    public long getBuId() {
        return buId;
    }

    public long getDchId() {
        return dchId;
    }

    public String getDchName() {
        return dchName;
    }

    /**
     * Because the stored list is returned directly, a caller that calls setSelected on a floor
     * from it changes the floor held by this bean.
     */
    public List<StairsResponseFloorBean> getDlist() {
        return dlist;
    }

    public String getFnum() {
        return fnum;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPname() {
        return pname;
    }

    public int getType() {
        return type;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setDchId(long dchId) {
        this.dchId = dchId;
    }

    public void setDchName(String dchName) {
        this.dchName = dchName;
    }

    public void setDlist(List<StairsResponseFloorBean> dlist) {
        this.dlist = dlist;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setType(int type) {
        this.type = type;
    }
}
