/*
 * Keeps one door record as a Room row in common_use_auth_door and as a JSON model, with Gson and
 * fastjson annotations naming the wire keys where they differ from field names. Each row ties a
 * channel, a device name and an sn to a required punitId and ruid pair.
 */
package com.eltenor.owner.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "common_use_auth_door")
public class CommonUseAuthDoor {

    /**
     * Room generates this key, so a new object can leave it unset; it is local to this table and
     * is not matched to any renamed JSON key.
     */
    @ColumnInfo(name = "id")
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Long id; // id PK

    /**
     * Both this and ruid are NOT NULL columns with no JSON rename, so the keys punitId and ruid
     * fill them by field name, and both must be set before an insert.
     */
    @ColumnInfo(name = "punit_id")
    @NonNull
    private Long punitId; // 园区id

    @ColumnInfo(name = "ruid")
    @NonNull
    private Long ruid; // 用户id

    /**
     * Read from JSON key dcName, the same key that Guard maps to channelInfo rather than
     * channelName.
     */
    @ColumnInfo(name = "channel_name")
    @SerializedName("dcName")
    @JSONField(name = "dcName")
    private String channelName; // 通道名称

    @ColumnInfo(name = "device_name")
    @SerializedName("dname")
    @JSONField(name = "dname")
    private String deviceName; // 设备名称

    @ColumnInfo(name = "sn")
    private String sn;

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @NonNull
    public Long getId() {
        return id;
    }

    @NonNull
    public Long getPunitId() {
        return punitId;
    }

    @NonNull
    public Long getRuid() {
        return ruid;
    }

    public String getSn() {
        return sn;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    public void setPunitId(@NonNull Long punitId) {
        this.punitId = punitId;
    }

    public void setRuid(@NonNull Long ruid) {
        this.ruid = ruid;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
