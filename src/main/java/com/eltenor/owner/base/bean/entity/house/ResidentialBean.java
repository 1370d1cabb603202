/*
 * Holds one residential location's names, address texts, punit id and name, and coordinates as a
 * serializable bean. toString renders every field.
 */
package com.eltenor.owner.base.bean.entity.house;

import java.io.Serializable;

public class ResidentialBean implements Serializable {
    /**
     * Initialized from Class.getName, so it holds the fully qualified class name. Because it is
     * static and not final, any code can reassign it.
     */
    public static String TAG = ResidentialBean.class.getName();

    private String addr;
    private String address;

    private String name;

    private long punitId;
    private String punitName;



    /**
     * Coordinates are kept as strings, with no parsing or range check.
     */
    private String lng;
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


    /**
     * Null fields print as the text null inside the quotes, for example name='null', because
     * string concatenation converts null that way.
     */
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
