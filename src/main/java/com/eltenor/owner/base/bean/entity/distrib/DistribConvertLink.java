/*
 * Wraps a single converted link URL as a Parcelable so it can be passed between Android components
 * and rebuilt through CREATOR.
 */
package com.eltenor.owner.base.bean.entity.distrib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 转链实体类
 */
public class DistribConvertLink implements Parcelable {

    /**
     * 链接
     */
    private String url;

    public DistribConvertLink() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single string, read back with readString in the Parcel constructor, so a null
        // url survives the round trip.
        dest.writeString(this.url);
    }

    protected DistribConvertLink(Parcel in) {
        this.url = in.readString();
    }

    /**
     * Android looks up this field by the exact name CREATOR when it rebuilds the object or an
     * array of them.
     */
    public static final Parcelable.Creator<DistribConvertLink> CREATOR = new Parcelable.Creator<DistribConvertLink>() {
        @Override
        public DistribConvertLink createFromParcel(Parcel source) {
            return new DistribConvertLink(source);
        }

        @Override
        public DistribConvertLink[] newArray(int size) {
            return new DistribConvertLink[size];
        }
    };
}
