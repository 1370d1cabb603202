/*
 * Bundles two lists of AuthDoor, the commonly used doors and all available doors, into one
 * Parcelable so they can be passed together. Each list is written with writeTypedList and rebuilt
 * with createTypedArrayList using AuthDoor.CREATOR, so the two lists must be read back in the
 * order they were written.
 */
package com.eltenor.owner.bean.door;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 有权限的门列表信息数据
 */

public class AuthDoorData implements Parcelable {

    /**
     * 常用的门列表
     */
    private List<AuthDoor> commonUseAuthDoorList;

    /**
     * 可用门列表
     */
    private List<AuthDoor> allAuthDoorList;

    public List<AuthDoor> getAllAuthDoorList() {
        return allAuthDoorList;
    }

    public List<AuthDoor> getCommonUseAuthDoorList() {
        return commonUseAuthDoorList;
    }

    public void setAllAuthDoorList(List<AuthDoor> allAuthDoorList) {
        this.allAuthDoorList = allAuthDoorList;
    }

    public void setCommonUseAuthDoorList(List<AuthDoor> commonUseAuthDoorList) {
        this.commonUseAuthDoorList = commonUseAuthDoorList;
    }

    public AuthDoorData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null rather than as an empty list.
        // An empty list comes back empty.
        dest.writeTypedList(commonUseAuthDoorList);
        dest.writeTypedList(allAuthDoorList);
    }

    protected AuthDoorData(Parcel in) {
        commonUseAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
        allAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
    }

    public static final Parcelable.Creator<AuthDoorData> CREATOR = new Parcelable.Creator<AuthDoorData>() {
        @Override
        public AuthDoorData createFromParcel(Parcel source) {
            return new AuthDoorData(source);
        }

        @Override
        public AuthDoorData[] newArray(int size) {
            return new AuthDoorData[size];
        }
    };
}
