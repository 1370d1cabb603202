/*
 * Carries the picState and checkState codes of a face upload between Android components, as a
 * Parcelable or through Java serialization. Both are boxed Integers, so an absent value stays
 * null. writeToParcel, the Parcel constructor and readFromParcel all handle picState first and
 * checkState second, so the three must change together.
 */
package com.eltenor.owner.base.bean.entity.face;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 人脸识别登记结果
 *
 */
public class UploadFaceResult implements Parcelable, Serializable {

    /**
     * 图片状态 (1为正确 否则错误)
     */
    private Integer picState;

    /**
     * 审核状态
     */
    private Integer checkState;

    public UploadFaceResult() {}

    public Integer getCheckState() {
        return checkState;
    }

    public Integer getPicState() {
        return picState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setPicState(Integer picState) {
        this.picState = picState;
    }

    @Override
    public String toString() {
        // Builds JSON-shaped text by hand, and a null field prints as a bare null, e.g.
        // {"picState":1,"checkState":null}.
        return "{" +
                "\"picState\":" + picState +
                ",\"checkState\":" + checkState +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, which lets a null Integer come back as
        // null through readValue.
        dest.writeValue(this.picState);
        dest.writeValue(this.checkState);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor, so a field added
     * to one must be added to the other.
     */
    public void readFromParcel(Parcel source) {
        this.picState = (Integer) source.readValue(Integer.class.getClassLoader());
        this.checkState = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    protected UploadFaceResult(Parcel in) {
        this.picState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.checkState = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<UploadFaceResult> CREATOR = new Creator<UploadFaceResult>() {
        @Override
        public UploadFaceResult createFromParcel(Parcel source) {
            return new UploadFaceResult(source);
        }

        @Override
        public UploadFaceResult[] newArray(int size) {
            return new UploadFaceResult[size];
        }
    };
}
