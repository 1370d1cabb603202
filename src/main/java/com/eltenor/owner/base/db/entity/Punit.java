/*
 * Caches one punit record in the punit table and uses the payload's punitId directly as the
 * primary key, so the server's id, not Room, decides row identity. Field names and JSON keys
 * differ: name comes from punitName and address comes from addr.
 */
package com.eltenor.owner.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "punit")
public class Punit {

    /**
     * Stored in column id even though the field and the JSON key are punitId, so queries must use
     * id.
     */
    @ColumnInfo(name = "id")
    @NonNull
    @PrimaryKey
    @SerializedName("punitId")
    @JSONField(name = "punitId")
    private Long punitId; // 园区id

    @ColumnInfo(name = "name")
    @SerializedName("punitName")
    @JSONField(name = "punitName")
    private String name; // 园区名称

    @ColumnInfo(name = "address")
    @SerializedName("addr")
    @JSONField(name = "addr")
    private String address; // 园区地址

    /**
     * unitKey and addr are the same keys that User maps to punitKey and punitAddress.
     */
    @ColumnInfo(name = "unit_key")
    @SerializedName("unitKey")
    @JSONField(name = "unitKey")
    private String unitKey;

    @ColumnInfo(name = "parking_url")
    @SerializedName("parkingUrl")
    @JSONField(name = "parkingUrl")
    private String parkingUrl; // 停车地址

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getParkingUrl() {
        return parkingUrl;
    }

    @NonNull
    public Long getPunitId() {
        return punitId;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkingUrl(String parkingUrl) {
        this.parkingUrl = parkingUrl;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }
}
