/*
 * Carries the outcome of a remote door opening, made up of a title, a subtitle and an int state,
 * and passes between Android components as a Parcelable. isSuccess reads the state, and the Parcel
 * write and read steps must stay in matching order.
 */
package com.eltenor.owner.base.bean.entity.door;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 远程开门结果
 */
public class RemoteOpenDoorResult implements Parcelable {

    private String title;//标题
    private String subTitle;//子标题

    /**
     * 状态:0-成功  1-失败
     */
    private int state;

    public RemoteOpenDoorResult() {
    }

    public int getState() {
        return state;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only state 0 counts as success, and 1 or any other value reads as failure. An object from
     * the no-argument constructor has state 0, so it reads as success until setState is called.
     */
    public boolean isSuccess(){
        return state == 0;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing title or subtitle comes back as null.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeInt(this.state);
    }

    /**
     * Reads title, subTitle and state in the order writeToParcel wrote them; reordering either
     * side would swap the strings.
     */
    protected RemoteOpenDoorResult(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.state = in.readInt();
    }

    public static final Creator<RemoteOpenDoorResult> CREATOR = new Creator<RemoteOpenDoorResult>() {
        @Override
        public RemoteOpenDoorResult createFromParcel(Parcel source) {
            return new RemoteOpenDoorResult(source);
        }

        @Override
        public RemoteOpenDoorResult[] newArray(int size) {
            return new RemoteOpenDoorResult[size];
        }
    };


}
