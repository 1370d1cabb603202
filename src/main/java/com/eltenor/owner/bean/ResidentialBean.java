/*
 * Holds a residential building and its community: building name and address, community name, id
 * and address, plus longitude and latitude strings.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class ResidentialBean implements Serializable{
    /**
     * Initialized at class load to the fully qualified name of this class.
     */
    public static String TAG = ResidentialBean.class.getName();

    private String name; //小区楼栋号
    private String address; //楼栋地址
    private String punitName; //小区名称
    /**
     * Primitive long, so an unset id reads 0 rather than null, unlike the boxed punitId in
     * PunitSimpleInfo.
     */
    private long punitId;  //小区ID
    private String addr; //小区地址
    /**
     * Coordinates are kept as strings, not numbers, and are printed by toString.
     */
    private String lng; //地理位置
    private String lat;

    public String getAddr() {
        return addr;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    @Override
    public String toString() {
        return "ResidentialBean{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", punitId=" + punitId +
                ", punitName='" + punitName + '\'' +
                ", addr='" + addr + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                '}';
    }


}
