/*
 * Serializable record of a patrol point holding six String fields with plain getters and setters.
 * Any field may be null, and no value is checked or derived.
 */
package com.eltenor.owner.base.bean.entity.patrol;

import java.io.Serializable;

/**
 * A patrol point: its name, device number and code, region, type and address.
 */
public class PatrolPointInfo implements Serializable {

    /**
     * Every field is a String, including sn and code, so no numeric parsing or validation happens
     * here.
     */
    private String name;
    private String sn;
    private String code;
    private String regionName;
    private String typeName;
    private String addr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

}
