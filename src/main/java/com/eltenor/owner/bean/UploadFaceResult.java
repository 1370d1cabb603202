/*
 * Holds two nullable integer states of a face upload and can travel as either Parcelable or
 * Serializable. writeToParcel writes picState and then checkState, and both the Parcel constructor
 * and readFromParcel read them back in that same order, which must stay matched.
 */
package com.eltenor.owner.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UploadFaceResult implements Parcelable, Serializable {
    private Integer picState;
    private Integer checkState;

    public Integer getCheckState() {
        return checkState;
    }

    public Integer getPicState() {
        return picState;
    }

    public void readFromParcel(Parcel source) {
        // readValue with the Integer class loader gives null back for a written null, so an absent
        // state stays null after a round trip.
        picState = (Integer) source.readValue(Integer.class.getClassLoader());
        checkState = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setPicState(Integer picState) {
        this.picState = picState;
    }

    @Override
    public String toString() {
        // Produces JSON-like text; for example, picState 1 with a null checkState gives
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
        dest.writeValue(this.picState);
        dest.writeValue(this.checkState);
    }

    public UploadFaceResult() {
    }

    protected UploadFaceResult(Parcel in) {
        this.picState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.checkState = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcelable framework looks up this CREATOR by name; createFromParcel builds the object
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<UploadFaceResult> CREATOR = new Parcelable.Creator<UploadFaceResult>() {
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
