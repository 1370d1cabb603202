/*
 * Holds one order record that fastjson or Gson parses from JSON, with each field bound to the same
 * key in both libraries through paired annotations. Besides plain accessors, it derives two
 * values: a service-time range string built from beginDate and endDate, and a DtdOrderState looked
 * up from the raw state code. It also travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order and matching write and
 * read calls, or every field after the first mismatch is read from the wrong bytes.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.base.bean.date.RelativeDateFormat;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.google.gson.annotations.SerializedName;

public class DtdRecord implements Parcelable {

    /**
     * Every field has both a fastjson JSONField and a Gson SerializedName with the same key, so a
     * change to a JSON key has to be made in both annotations. The Java field name can differ from
     * the key, as with address and state below.
     */
    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;

    @JSONField(name = "orderNo")
    @SerializedName("orderNo")
    private String orderNo;

    @JSONField(name = "submitName")
    @SerializedName("submitName")
    private String submitName;
    @JSONField(name = "submitMobile")
    @SerializedName("submitMobile")
    private String submitMobile;
    @JSONField(name = "buName")
    @SerializedName("buName")
    private String buName;

    @JSONField(name = "bueName")
    @SerializedName("bueName")
    private String bueName;
    @JSONField(name = "burName")
    @SerializedName("burName")
    private String burName;
    /**
     * Read from the JSON key addr, not address, by both libraries.
     */
    @JSONField(name = "addr")
    @SerializedName("addr")
    private String address;

    /**
     * getServiceTimeStr uses this with endDate and treats a null or 0 in either one as no service
     * time.
     */
    @JSONField(name = "beginDate")
    @SerializedName("beginDate")
    private Long beginDate;
    @JSONField(name = "endDate")
    @SerializedName("endDate")
    private Long endDate;

    /**
     * Raw order state code from the orderState key; getStateValue turns it into a DtdOrderState.
     */
    @JSONField(name = "orderState")
    @SerializedName("orderState")
    private Integer state;

    /**
     * Amounts are boxed Doubles, so a key missing from the JSON leaves null here, and code that
     * unboxes them must check for null first.
     */
    @JSONField(name = "payMoney")
    @SerializedName("payMoney")
    private Double payMoney;
    @JSONField(name = "realMoney")
    @SerializedName("realMoney")
    private Double realMoney;
    @JSONField(name = "goodsMoney")
    @SerializedName("goodsMoney")
    private Double goodsMoney;

    @JSONField(name = "payType")
    @SerializedName("payType")
    private Integer payType;
    @JSONField(name = "payTime")
    @SerializedName("payTime")
    private Long payTime;

    @JSONField(name = "jobId")
    @SerializedName("jobId")
    private Long jobId;
    @JSONField(name = "jobNo")
    @SerializedName("jobNo")
    private String jobNo;
    @JSONField(name = "remark")
    @SerializedName("remark")
    private String remark;

    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private Long createDate;


    public String getAddress() {
        return address;
    }

    public Long getBeginDate() {
        return beginDate;
    }

    public String getBuName() {
        return buName;
    }

    public String getBueName() {
        return bueName;
    }

    public String getBurName() {
        return burName;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Double getGoodsMoney() {
        return goodsMoney;
    }

    public Long getId() {
        return id;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public Long getPayTime() {
        return payTime;
    }

    public Integer getPayType() {
        return payType;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Only when both ends are non-null and non-zero are they scaled by 1000 and formatted; for
     * example, beginDate 60 and endDate 120 reach formatRange as 60000 and 120000. Otherwise the
     * result is an empty string, never null.
     */
    public String getServiceTimeStr() {
        // dates are stored in seconds; the formatter takes milliseconds
        if (beginDate != null
                && beginDate != 0
                && endDate != null
                && endDate != 0) {
            return RelativeDateFormat.formatRange(beginDate * 1000, endDate * 1000);
        }
        return "";
    }

    public Integer getState() {
        return state;
    }

    /**
     * Passes the boxed state as it is, which may be null; what obtain returns for null or an
     * unknown code is decided in DtdOrderState.
     */
    public DtdOrderState getStateValue() {
        return DtdOrderState.obtain(state);
    }

    public String getSubmitMobile() {
        return submitMobile;
    }

    public String getSubmitName() {
        return submitName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeginDate(Long beginDate) {
        this.beginDate = beginDate;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setGoodsMoney(Double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    /**
     * Gives an empty record whose fields all stay null until set.
     */
    public DtdRecord() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue, which writes a type tag before the value so null
        // survives the trip; strings use writeString, which also carries null. The order of these
        // calls is the layout that the Parcel constructor reads back.
        dest.writeValue(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.submitName);
        dest.writeString(this.submitMobile);
        dest.writeString(this.buName);
        dest.writeString(this.bueName);
        dest.writeString(this.burName);
        dest.writeString(this.address);
        dest.writeValue(this.beginDate);
        dest.writeValue(this.endDate);
        dest.writeValue(this.state);
        dest.writeValue(this.payMoney);
        dest.writeValue(this.realMoney);
        dest.writeValue(this.goodsMoney);
        dest.writeValue(this.payType);
        dest.writeValue(this.payTime);
        dest.writeValue(this.jobId);
        dest.writeString(this.jobNo);
        dest.writeString(this.remark);
        dest.writeValue(this.createDate);
    }

    protected DtdRecord(Parcel in) {
        // Reads in the exact order writeToParcel wrote. Each readValue result is cast to the boxed
        // type written for that field, so swapping two lines or changing a field's type on one
        // side only gives wrong values or a ClassCastException.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.orderNo = in.readString();
        this.submitName = in.readString();
        this.submitMobile = in.readString();
        this.buName = in.readString();
        this.bueName = in.readString();
        this.burName = in.readString();
        this.address = in.readString();
        this.beginDate = (Long) in.readValue(Long.class.getClassLoader());
        this.endDate = (Long) in.readValue(Long.class.getClassLoader());
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.realMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.goodsMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.payType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payTime = (Long) in.readValue(Long.class.getClassLoader());
        this.jobId = (Long) in.readValue(Long.class.getClassLoader());
        this.jobNo = in.readString();
        this.remark = in.readString();
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild records from a Parcel; newArray backs typed array reads.
     */
    public static final Parcelable.Creator<DtdRecord> CREATOR = new Parcelable.Creator<DtdRecord>() {
        @Override
        public DtdRecord createFromParcel(Parcel source) {
            return new DtdRecord(source);
        }

        @Override
        public DtdRecord[] newArray(int size) {
            return new DtdRecord[size];
        }
    };
}
