/*
 * Describes a failed login by whether the server now requires a verification code, kept as a
 * nullable Integer and carried as a Parcelable. isNeedCode() is true only when the flag is exactly
 * 1: null, 0 or any other value mean no code.
 */
package com.eltenor.owner.platform.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录失败
 *
 */
public class LoginFailedResult implements Parcelable {
    //是否需要验证码
    private Integer isVcode;


    public LoginFailedResult() {
    }

    public Integer getIsVcode() {
        return isVcode;
    }

    public boolean isNeedCode(){
        // The null check comes first because unboxing a null Integer for the == 1 comparison would
        // throw NullPointerException.
        if(isVcode!=null && isVcode==1){
            return true;
        }
        return false;
    }

    public void setIsVcode(Integer isVcode) {
        this.isVcode = isVcode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the null case too, so readValue below restores either null or the
        // same Integer.
        dest.writeValue(this.isVcode);
    }

    protected LoginFailedResult(Parcel in) {
        this.isVcode = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<LoginFailedResult> CREATOR = new Creator<LoginFailedResult>() {
        @Override
        public LoginFailedResult createFromParcel(Parcel source) {
            return new LoginFailedResult(source);
        }

        @Override
        public LoginFailedResult[] newArray(int size) {
            return new LoginFailedResult[size];
        }
    };
}
