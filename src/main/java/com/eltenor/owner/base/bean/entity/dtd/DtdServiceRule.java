/*
 * Holds one pricing rule of a service: a specification with its unit and a unit price. fastjson or
 * Gson parses it from JSON under matching keys, and it travels as a Parcelable in the field order
 * id, specification, unit, unitPrice.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class DtdServiceRule implements Parcelable {

    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;
    @JSONField(name = "specification")
    @SerializedName("specification")
    private String specification;
    @JSONField(name = "unit")
    @SerializedName("unit")
    private String unit;
    @JSONField(name = "unitPrice")
    @SerializedName("unitPrice")
    private Double unitPrice;

    public DtdServiceRule() {
    }

    public Long getId() {
        return id;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUnit() {
        return unit;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    /**
     * Joins specification and unit with no separator; for example, "5" and "kg" give "5kg". Java
     * string concatenation turns a null part into the text null, so a missing unit gives "5null".
     */
    public String getWeight() {
        return specification + unit;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags id and unitPrice with their type, so null comes back as null; the
        // constructor below reads the four values in this same order.
        dest.writeValue(this.id);
        dest.writeString(this.specification);
        dest.writeString(this.unit);
        dest.writeValue(this.unitPrice);
    }

    protected DtdServiceRule(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.specification = in.readString();
        this.unit = in.readString();
        this.unitPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * DtdService reads its rule list through this creator with createTypedArrayList.
     */
    public static final Parcelable.Creator<DtdServiceRule> CREATOR = new Parcelable.Creator<DtdServiceRule>() {
        @Override
        public DtdServiceRule createFromParcel(Parcel source) {
            return new DtdServiceRule(source);
        }

        @Override
        public DtdServiceRule[] newArray(int size) {
            return new DtdServiceRule[size];
        }
    };
}
