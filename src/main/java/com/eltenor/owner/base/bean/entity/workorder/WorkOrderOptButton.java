/*
 * A button shown for a work order, pairing a key and a display name that map to JSON field "key"
 * and "name" under both Gson and fastjson, with a locally assigned enum type. The enum field is
 * marked not to be serialized by fastjson. For parcels, the enum travels as its ordinal, with -1
 * standing for null. The writer and the reader therefore depend on WorkOrderOptType keeping the
 * same constant order on both sides. Reordering or removing constants would map a stored ordinal
 * to a different type, or throw ArrayIndexOutOfBoundsException if the index no longer exists.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.base.bean.em.workorder.WorkOrderOptType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Desc 工单的操作按钮的Data对象
 */
public class WorkOrderOptButton implements Serializable, Parcelable {
    @SerializedName("key")
    @JSONField(name = "key")
    private String key;
    @SerializedName("name")
    @JSONField(name = "name")
    private String name;

    /**
     * 自定义数据类型
     */
    @Expose
    @JSONField(serialize = false)
    private WorkOrderOptType workOrderOptType;

    public WorkOrderOptButton() {
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public WorkOrderOptType getWorkOrderOptType() {
        return workOrderOptType;
    }

    /**
     * Mirrors the Parcel constructor so a pooled instance can be refilled. The read order key,
     * name, type must match writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.name = source.readString();
        int tmpWorkOrderOptType = source.readInt();
        // -1 is the null marker written by writeToParcel. Any other value is used directly as an
        // index into values(), for example 2 gives the third declared constant.
        this.workOrderOptType = tmpWorkOrderOptType == -1 ? null : WorkOrderOptType.values()[tmpWorkOrderOptType];
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkOrderOptType(WorkOrderOptType workOrderOptType) {
        this.workOrderOptType = workOrderOptType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        // Encodes the enum as its ordinal. A null type is written as -1, which can never be a real
        // ordinal.
        dest.writeInt(this.workOrderOptType == null ? -1 : this.workOrderOptType.ordinal());
    }

    protected WorkOrderOptButton(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        int tmpWorkOrderOptType = in.readInt();
        this.workOrderOptType = tmpWorkOrderOptType == -1 ? null : WorkOrderOptType.values()[tmpWorkOrderOptType];
    }

    public static final Parcelable.Creator<WorkOrderOptButton> CREATOR = new Parcelable.Creator<WorkOrderOptButton>() {
        @Override
        public WorkOrderOptButton createFromParcel(Parcel source) {
            return new WorkOrderOptButton(source);
        }

        @Override
        public WorkOrderOptButton[] newArray(int size) {
            return new WorkOrderOptButton[size];
        }
    };
}
