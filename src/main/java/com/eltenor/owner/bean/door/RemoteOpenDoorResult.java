/*
 * Carries the result of a remote door-open request (a title, a subtitle and an int state) and can
 * be passed between Android components as a Parcelable. isSuccess() reduces state to a boolean.
 * writeToParcel and the Parcel constructor must keep the same field order: title, subTitle, state.
 */
package com.eltenor.owner.bean.door;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 远程开门返回的结果描述
 */

public class RemoteOpenDoorResult implements Parcelable {

    /**
     * 主标题
     */
    private String title;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 状态：0为成功
     */
    private int state;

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
     * Only state 0 counts as success. Because state is a primitive int that defaults to 0, an
     * instance whose state was never set also reports success.
     */
    public boolean isSuccess() {
        return this.state == 0;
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
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeInt(this.state);
    }

    protected RemoteOpenDoorResult(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.state = in.readInt();
    }

    public RemoteOpenDoorResult() {
    }

    public static final Parcelable.Creator<RemoteOpenDoorResult> CREATOR = new Parcelable.Creator<RemoteOpenDoorResult>() {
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
