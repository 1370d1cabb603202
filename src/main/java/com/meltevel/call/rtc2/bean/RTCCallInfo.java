/*
 * Serializable value object for one incoming call, filled by CallInviteHandleFactory from the
 * invite's JSON data. Besides plain getters and setters, it maps the numeric device type to a
 * Chinese label. toString builds a labelled, comma-separated summary of all fields.
 */
package com.meltevel.call.rtc2.bean;

import java.io.Serializable;

/**
 * RTC call's info
 */
public class RTCCallInfo
        implements Serializable {
    /**
     * Device type codes matched by getDeviceTypeStr; CallInviteHandleFactory reads the value from
     * the is_call_control key.
     */
    public final static int DEVICE_DOOR = 0;
    public final static int DEVICE_LCD = 1;

    public String getPunitId() {
        return punitId;
    }

    public void setPunitId(String punitId) {
        this.punitId = punitId;
    }

    private String remoteUserId;
    private String localUserId;
    private String roomId;
    private String punitId;
    private String punitName;
    private String unitName;
    /**
     * Boxed Integers let a key missing from the invite stay null instead of becoming 0, which
     * would read as a door device.
     */
    private Integer channelId;
    private Integer deviceType;
    private String deviceSn;

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public void setRemoteUserId(String remoteUserId) {
        this.remoteUserId = remoteUserId;
    }

    public String getLocalUserId() {
        return localUserId;
    }

    public void setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPunitName() {
        return punitName;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceTypeStr() {
        // Null and any code other than 0 or 1 both give the unknown label; for example, 1 yields
        // the LCD label.
        if (deviceType == null)
            return "未知";
        switch (deviceType) {
            case DEVICE_DOOR:
                return "门禁";
            case DEVICE_LCD:
                return "LCD管理机";
            default:
                return "未知";
        }
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the device type appears as its label rather than
        // the raw code.
        StringBuffer sb = new StringBuffer();
        sb.append("远端UserId: ").append(remoteUserId).append(",")
                .append("本地UserId: ").append(localUserId).append(",")
                .append("房间Id: ").append(roomId).append(",")
                .append("小区名称: ").append(punitName).append(",")
                .append("物业ID: ").append(punitId).append(",")
                .append("通道名称: ").append(unitName).append(",")
                .append("通道ID: ").append(channelId).append(",")
                .append("设备类型: ").append(getDeviceTypeStr()).append(",")
                .append("设备SN: ").append(deviceSn);
        return sb.toString();
    }
}
