/*
 * Describes one parking site: address, unit key, property unit id and name, coordinates and a
 * video-guide switch, all held as strings except punitId.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class ParkBean  implements Serializable{

    String addr;
    String unitKey;
    Long punitId;
    String punitName;
    /**
     * lat, lng and isVideoGuide have no setters, and lat and lng have no getters, so only code in
     * this package can set them directly through the package-private fields.
     */
    String lat;             //纬度
    String lng;             //经度
    String isVideoGuide;    //是否开启视频引导车位.

    public String getAddr() {
        return addr;
    }

    public String getIsVideoGuide() {
        return isVideoGuide;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }
}
