/*
 * Holds a user nick plus an authorization open ID, access token and auth code, and passes them
 * between Android components as a Parcelable. Instances come from obtain, which copies values out
 * of a string-keyed map, or are rebuilt from a Parcel through CREATOR.
 */
package com.eltenor.owner.base.bean.entity.distrib;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class AlibcUserInfo implements Parcelable {

    /**
     * 用户nick
     */
    private String nick;

    /**
     * 淘宝授权openId
     */
    private String openId;

    /**
     * 淘宝授权topAccessToken
     */
    private String topAccessToken;

    /**
     * 淘宝topAuthCode
     */
    private String topAuthCode;

    /**
     * A null or empty map yields a blank instance rather than null, so callers always get an
     * object back. Each value is read by its exact key and cast to String. A missing key leaves
     * that field null, while a non-String value under any of the four keys throws
     * ClassCastException.
     */
    public static AlibcUserInfo obtain(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return new AlibcUserInfo();
        }
        AlibcUserInfo info = new AlibcUserInfo();
        info.setNick((String) map.get("nick"));
        info.setOpenId((String) map.get("openId"));
        info.setTopAccessToken((String) map.get("topAccessToken"));
        info.setTopAuthCode((String) map.get("topAuthCode"));
        return info;
    }

    public AlibcUserInfo() {
    }

    public String getNick() {
        return nick;
    }

    public String getOpenId() {
        return openId;
    }

    public String getTopAccessToken() {
        return topAccessToken;
    }

    public String getTopAuthCode() {
        return topAuthCode;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setTopAccessToken(String topAccessToken) {
        this.topAccessToken = topAccessToken;
    }

    public void setTopAuthCode(String topAuthCode) {
        this.topAuthCode = topAuthCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four strings in declaration order; the Parcel constructor reads them back in
        // that same order.
        dest.writeString(this.nick);
        dest.writeString(this.openId);
        dest.writeString(this.topAccessToken);
        dest.writeString(this.topAuthCode);
    }

    protected AlibcUserInfo(Parcel in) {
        this.nick = in.readString();
        this.openId = in.readString();
        this.topAccessToken = in.readString();
        this.topAuthCode = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR and uses it to rebuild instances or typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<AlibcUserInfo> CREATOR = new Parcelable.Creator<AlibcUserInfo>() {
        @Override
        public AlibcUserInfo createFromParcel(Parcel source) {
            return new AlibcUserInfo(source);
        }

        @Override
        public AlibcUserInfo[] newArray(int size) {
            return new AlibcUserInfo[size];
        }
    };
}
