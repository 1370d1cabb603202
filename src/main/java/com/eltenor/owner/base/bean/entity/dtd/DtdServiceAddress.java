/*
 * Pairs one DtdServiceSite with a list of code strings and passes both between Android components
 * as a Parcelable. It writes the site first and the list second, the order in which the Parcel
 * constructor reads them.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DtdServiceAddress implements Parcelable {
    private DtdServiceSite site;
    private List<String> codeList;

    public DtdServiceAddress() {
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public DtdServiceSite getSite() {
        return site;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public void setSite(DtdServiceSite site) {
        this.site = site;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the site's class name before its data, so the reader needs a
        // class loader that can find DtdServiceSite. A null site is written and read back as null.
        dest.writeParcelable(this.site, flags);
        // writeStringList and createStringArrayList are a matching pair, and a null list comes
        // back as null.
        dest.writeStringList(this.codeList);
    }

    protected DtdServiceAddress(Parcel in) {
        this.site = in.readParcelable(DtdServiceSite.class.getClassLoader());
        this.codeList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DtdServiceAddress> CREATOR = new Parcelable.Creator<DtdServiceAddress>() {
        @Override
        public DtdServiceAddress createFromParcel(Parcel source) {
            return new DtdServiceAddress(source);
        }

        @Override
        public DtdServiceAddress[] newArray(int size) {
            return new DtdServiceAddress[size];
        }
    };
}
