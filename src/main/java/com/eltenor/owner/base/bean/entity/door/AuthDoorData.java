/*
 * Groups authorised doors into a common-use list and a full list and carries both through a
 * Parcel. Each list is written with writeTypedList and rebuilt with AuthDoor.CREATOR in the same
 * order, so the common-use list must come first on both sides.
 */
package com.eltenor.owner.base.bean.entity.door;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthDoorData implements Parcelable {

    private List<AuthDoor> commonUseAuthDoorList;//常用门禁列表
    private List<AuthDoor> allAuthDoorList;//所有授权门禁

    public AuthDoorData() {
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.commonUseAuthDoorList);
        dest.writeTypedList(this.allAuthDoorList);
    }

    protected AuthDoorData(Parcel in) {
        // createTypedArrayList returns a new ArrayList, or null when a null list was written. The
        // two lists are rebuilt separately, so a door present in both becomes two distinct objects
        // after unparcelling.
        this.commonUseAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
        this.allAuthDoorList = in.createTypedArrayList(AuthDoor.CREATOR);
    }

    public static final Creator<AuthDoorData> CREATOR = new Creator<AuthDoorData>() {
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
