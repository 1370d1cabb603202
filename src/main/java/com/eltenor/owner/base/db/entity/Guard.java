/*
 * Stores a door-access device entry in the guard table and is also its JSON model, mapping short
 * or renamed wire keys such as dtype, dname, dcn and hobotType onto readable fields. Two fields,
 * dpxDeviceName and mun, take part in JSON only and are skipped by Room, so they hold values only
 * on objects freshly parsed or set in code. Unlike CommonUseAuthDoor, rows carry no punitId or
 * ruid columns.
 */
package com.eltenor.owner.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "guard")
public class Guard {

    @ColumnInfo(name = "id")
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Long id; // id PK

    @ColumnInfo(name = "bu_name")
    @SerializedName("buName")
    @JSONField(name = "buName")
    private String buName;

    @ColumnInfo(name = "device_type")
    @SerializedName("dtype")
    @JSONField(name = "dtype")
    private String deviceType; // 设备类型

    @ColumnInfo(name = "device_name")
    @SerializedName("dname")
    @JSONField(name = "dname")
    private String deviceName; // 设备名称

    /**
     * JSON key dcn feeds channelName here, while dcName feeds channelInfo; in CommonUseAuthDoor
     * dcName feeds channelName, so copying between the two types must pick the matching field.
     */
    @ColumnInfo(name = "channel_name")
    @SerializedName("dcn")
    @JSONField(name = "dcn")
    private String channelName; // 通道名称

    @ColumnInfo(name = "channel_info")
    @SerializedName("dcName")
    @JSONField(name = "dcName")
    private String channelInfo; // 通道信息

    @ColumnInfo(name = "sn")
    @SerializedName("sn")
    @JSONField(name = "sn")
    private String sn; // 设备SN

    @Ignore
    @SerializedName("deviceName")
    @JSONField(name = "deviceName")
    private String dpxDeviceName; // 门禁名称

    @ColumnInfo(name = "dpx_device_id")
    @SerializedName("deviceId")
    @JSONField(name = "deviceId")
    private String dpxDeviceId; // 门禁设备id

    /**
     * A primitive int, so a JSON payload without hobotType leaves it at 0 rather than null, and
     * getDpxType never needs a null check.
     */
    @ColumnInfo(name = "dpx_type")
    @SerializedName("hobotType")
    @JSONField(name = "hobotType")
    @NonNull
    private int dpxType; // 门禁类型

    @ColumnInfo(name = "yzx_user_id")
    @SerializedName("yzxUserId")
    @JSONField(name = "yzxUserId")
    private String yzxUserId;

    @Ignore
    @SerializedName("mun")
    @JSONField(name = "mun")
    private Integer mun;

    public String getBuName() {
        return buName;
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDpxDeviceId() {
        return dpxDeviceId;
    }

    public String getDpxDeviceName() {
        return dpxDeviceName;
    }

    public int getDpxType() {
        return dpxType;
    }

    @NonNull
    public Long getId() {
        return id;
    }

    public Integer getMun() {
        return mun;
    }

    public String getSn() {
        return sn;
    }

    public String getYzxUserId() {
        return yzxUserId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDpxDeviceId(String dpxDeviceId) {
        this.dpxDeviceId = dpxDeviceId;
    }

    public void setDpxDeviceName(String dpxDeviceName) {
        this.dpxDeviceName = dpxDeviceName;
    }

    public void setDpxType(int dpxType) {
        this.dpxType = dpxType;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    public void setMun(Integer mun) {
        this.mun = mun;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setYzxUserId(String yzxUserId) {
        this.yzxUserId = yzxUserId;
    }
}
