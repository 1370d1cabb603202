/*
 * Holds one community configuration flag and implements Parcelable so it can be passed between
 * Android components; the flag travels as a single int.
 */
package com.eltenor.owner.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小区配置信息
 */

public class PunitConfig implements Parcelable {
    private int ruleEnable;  // 业主公约开关  0=关闭 1=开启

    public int getRuleEnable() {
        return ruleEnable;
    }

    /**
     * True only for the value 1; 0, 2 or -1 all read as disabled.
     */
    public boolean isRuleEnable() {
        return ruleEnable == 1;
    }

    public void setRuleEnable(int ruleEnable) {
        this.ruleEnable = ruleEnable;
    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Must stay in step with the Parcel constructor, which reads this int back as its only
        // value.
        dest.writeInt(this.ruleEnable);

    }

    public PunitConfig() {
    }

    protected PunitConfig(Parcel in) {
        this.ruleEnable = in.readInt();

    }

    public static final Parcelable.Creator<PunitConfig> CREATOR = new Parcelable.Creator<PunitConfig>() {

        @Override
        public PunitConfig createFromParcel(Parcel source) {

            return new PunitConfig(source);

        }

        @Override
        public PunitConfig[] newArray(int size) {

            return new PunitConfig[size];

        }

    };

}
