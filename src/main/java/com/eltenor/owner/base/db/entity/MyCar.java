/*
 * Maps a car record to the my_car table and to JSON, keeping a plate number, an in-or-out flag, a
 * punit id and name, and a type code. The key is not generated, so every row takes its id from the
 * data: either the JSON key id, matched by field name, or a value the caller sets.
 */
package com.eltenor.owner.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "my_car")
public class MyCar {

    /**
     * With autoGenerate false the id alone identifies the car row, so saving two objects with the
     * same id targets the same primary key.
     */
    @ColumnInfo(name = "id")
    @NonNull
    @PrimaryKey(autoGenerate = false)
    private Long id; // id PK

    @ColumnInfo(name = "car_number")
    @SerializedName("carNumber")
    @JSONField(name = "carNumber")
    private String carNumber; // 车牌号码

    /**
     * A boxed Integer, so an absent isIn key leaves null rather than 0, and callers need a null
     * check before unboxing.
     */
    @ColumnInfo(name = "is_in")
    @SerializedName("isIn")
    @JSONField(name = "isIn")
    private Integer isIn; // 是否在小区

    @ColumnInfo(name = "punit_id")
    @SerializedName("punitId")
    @JSONField(name = "punitId")
    private Long punitId; // 园区id

    @ColumnInfo(name = "punit_name")
    @SerializedName("punitName")
    @JSONField(name = "punitName")
    private String punitName; // 园区名称

    @ColumnInfo(name = "type")
    @SerializedName("type")
    @JSONField(name = "type")
    private Integer type;

    public String getCarNumber() {
        return carNumber;
    }

    @NonNull
    public Long getId() {
        return id;
    }

    public Integer getIsIn() {
        return isIn;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public Integer getType() {
        return type;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setId(@NonNull Long id) {
        this.id = id;
    }

    public void setIsIn(Integer isIn) {
        this.isIn = isIn;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
