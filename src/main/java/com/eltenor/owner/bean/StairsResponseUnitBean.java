/*
 * Describes one unit in the stairs reply: identifiers, a display name, contact fields, a type code
 * and a nested list of StairsResponseFloorBean entries. Both this class and its list element type
 * are Serializable, so a whole unit with its list can be serialized as long as the list
 * implementation is too.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

public class StairsResponseUnitBean implements Serializable {

    /**
     * id is an int while buId and dchId are long, so their values cannot be moved between them
     * without a cast.
     */
    private int id;
    private String fnum;
    private String pname;
    private String mobile;
    private long buId;
    private String dchName;
    private long dchId;
    private int type;
    /**
     * Null until set; getDlist returns this same list, so changes made through it show up in the
     * unit.
     */
    private List<StairsResponseFloorBean> dlist;

    public long getBuId() {
        return buId;
    }

    public long getDchId() {
        return dchId;
    }

    public String getDchName() {
        return dchName;
    }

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

    @Override
    public String toString() {
        // Prints every field, with the nested list shown through each element's toString, which
        // for StairsResponseFloorBean is the default Object form.
        return "StairsResponseUnitBean{" +
                "buId=" + buId +
                ", fnum='" + fnum + '\'' +
                ", dlist=" + dlist +
                ", pname='" + pname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", dchName='" + dchName + '\'' +
                ", id=" + id +
                ", dchId=" + dchId +
                ", type=" + type +
                '}';
    }
}
