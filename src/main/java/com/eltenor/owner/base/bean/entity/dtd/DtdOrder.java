/*
 * Holds one service order as parsed from JSON by either fastjson or Gson, and lets it pass between
 * Android components as a Parcelable. Each field is mapped by annotation to its JSON key. Besides
 * plain getters and setters, a few derived getters turn stored date strings or second timestamps
 * into display text, returning an empty string when the input is missing or cannot be parsed;
 * isPayed reads the state code. Three nested Parcelable types, Fee, Image and Address, fill the
 * three lists. The outer parcel code writes and reads those lists through their CREATOR objects
 * after all scalar fields, in one fixed order.
 */
package com.eltenor.owner.base.bean.entity.dtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.owner.base.bean.date.RelativeDateFormat;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.DateUtils2;

import java.util.List;

/**
 *   @desc    : 服务订单
 */

public class DtdOrder implements Parcelable {
    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;
    @JSONField(name = "orderNo")
    @SerializedName("orderNo")
    private String orderNo;
    @JSONField(name = "serviceName")
    @SerializedName("serviceName")
    private String serviceName;
    @JSONField(name = "serviceType")
    @SerializedName("serviceType")
    private Integer serviceType;
    @JSONField(name = "serviceTypeStr")
    @SerializedName("serviceTypeStr")
    private String serviceTypeStr;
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
     * The JSON key addr maps to the field address; the getter and setter keep the field name.
     */
    @JSONField(name = "addr")
    @SerializedName("addr")
    private String address;
    /**
     * Begin and end dates are kept as raw strings; getServiceTimeStr expects beginDate in the
     * pattern yyyy-MM-dd HH:mm.
     */
    @JSONField(name = "beginDate")
    @SerializedName("beginDate")
    private String beginDate;
    @JSONField(name = "endDate")
    @SerializedName("endDate")
    private String endDate;
    @JSONField(name = "orderState")
    @SerializedName("orderState")
    private Integer orderState;
    @JSONField(name = "orderStateStr")
    @SerializedName("orderStateStr")
    private String orderStateStr;
    @JSONField(name = "payMoney")
    @SerializedName("payMoney")
    private Double payMoney;
    /**
     * 实际金额
     */
    @JSONField(name = "realMoney")
    @SerializedName("realMoney")
    private Double realMoney;
    /**
     * 商品金额
     */
    @JSONField(name = "goodsMoney")
    @SerializedName("goodsMoney")
    private Double goodsMoney;
    @JSONField(name = "payType")
    @SerializedName("payType")
    private Integer payType;
    @JSONField(name = "payTypeStr")
    @SerializedName("payTypeStr")
    private String payTypeStr;
    /**
     * payTime is kept as a raw string that getPayTimeStr parses with the pattern yyyy-MM-dd
     * HH:mm:ss; a value in any other shape yields an empty display string.
     */
    @JSONField(name = "payTime")
    @SerializedName("payTime")
    private String payTime;


    @JSONField(name = "jobId")
    @SerializedName("jobId")
    private Long jobId;
    @JSONField(name = "jobNo")
    @SerializedName("jobNo")
    private String jobNo;
    @JSONField(name = "remark")
    @SerializedName("remark")
    private String remark;
    /**
     * createDate is a boxed count of seconds, not milliseconds; getCreateDateStr scales it before
     * formatting.
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private Long createDate;
    @JSONField(name = "payUrl")
    @SerializedName("payUrl")
    private String payUrl;
    @JSONField(name = "chargeRule")
    @SerializedName("chargeRule")
    private Integer chargeRule;
    @JSONField(name = "num")
    @SerializedName("num")
    private Integer num;
    @JSONField(name = "unitPrice")
    @SerializedName("unitPrice")
    private Double unitPrice;
    @JSONField(name = "specification")
    @SerializedName("specification")
    private String specification;
    @JSONField(name = "unit")
    @SerializedName("unit")
    private String unit;
    /**
     * The JSON key feesList maps to feeList, and imgList below maps to imageList; these three
     * lists are parcelled last, in the order fees, images, addresses.
     */
    @JSONField(name = "feesList")
    @SerializedName("feesList")
    private List<Fee> feeList;
    @JSONField(name = "imgList")
    @SerializedName("imgList")
    private List<Image> imageList;
    @JSONField(name = "addressList")
    @SerializedName("addressList")
    private List<Address> addressList;// 收货地址列表



    public List<Address> getAddressList() {
        return addressList;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginDate() {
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

    public Integer getChargeRule() {
        return chargeRule;
    }

    public Long getCreateDate() {
        return createDate;
    }

    /**
     * Returns the formatted creation time, or an empty string when createDate is null or zero. The
     * seconds value is multiplied by 1000 before the call, so 1,500 seconds becomes 1,500,000
     * milliseconds.
     */
    public String getCreateDateStr() {
        if (createDate == null || createDate == 0) {
            return "";
        }
        // Any exception from the formatter is caught, so callers get an empty string instead of an
        // exception.
        try {
            // createDate is in seconds
            return RelativeDateFormat.formatDateTime(createDate * 1000);
        } catch (Exception e) {
            return "";
        }
    }

    public String getEndDate() {
        return endDate;
    }

    public List<Fee> getFeeList() {
        return feeList;
    }

    public Double getGoodsMoney() {
        return goodsMoney;
    }

    public Long getId() {
        return id;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getJobNo() {
        return jobNo;
    }

    public Integer getNum() {
        return num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public String getOrderStateStr() {
        return orderStateStr;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    /**
     * Converts payTime into milliseconds with DateUtils2.string2Millis using the pattern
     * yyyy-MM-dd HH:mm:ss, then hands the result to RelativeDateFormat.formatDateTime. A null or
     * empty payTime, or an exception from either step, gives an empty string.
     */
    public String getPayTimeStr() {
        if (StringUtils2.isEmpty(payTime)) {
            return "";
        }
        try {
            return RelativeDateFormat.formatDateTime(DateUtils2.string2Millis(payTime, "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            return "";
        }
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Builds a day-only string by parsing beginDate as yyyy-MM-dd HH:mm and printing it back as
     * yyyy-MM-dd, which drops the hour and minute. Both beginDate and endDate must be non-empty or
     * the result is empty, but only beginDate contributes to the text. A parse or format exception
     * also returns an empty string.
     */
    public String getServiceTimeStr() {
        if (StringUtils2.isEmpty(beginDate) || StringUtils2.isEmpty(endDate)) {
            return "";
        }
        try {
            String s = DateUtils2.millis2String(DateUtils2.string2Millis(beginDate, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd");
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public String getServiceTypeStr() {
        return serviceTypeStr;
    }

    public String getSpecification() {
        return specification;
    }

    public String getSubmitMobile() {
        return submitMobile;
    }

    public String getSubmitName() {
        return submitName;
    }

    public String getUnit() {
        return unit;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    /**
     * True only for a non-null orderState above zero: 0, any negative code or a missing state all
     * count as unpaid, while 1 or 3 count as paid. The null check runs first because the
     * comparison unboxes the Integer and would throw on null.
     */
    public boolean isPayed() {
        return orderState != null && orderState > 0;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public void setBeginDate(String beginDate) {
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

    public void setChargeRule(Integer chargeRule) {
        this.chargeRule = chargeRule;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFeeList(List<Fee> feeList) {
        this.feeList = feeList;
    }

    public void setGoodsMoney(Double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateStr(String orderStateStr) {
        this.orderStateStr = orderStateStr;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeStr(String serviceTypeStr) {
        this.serviceTypeStr = serviceTypeStr;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setSubmitMobile(String submitMobile) {
        this.submitMobile = submitMobile;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Android rebuilds DtdOrder instances from a Parcel through this CREATOR, which delegates to
     * the protected Parcel constructor; newArray only allocates an empty typed array.
     */
    public static final Creator<DtdOrder> CREATOR = new Creator<DtdOrder>() {
        @Override
        public DtdOrder createFromParcel(Parcel source) {
            return new DtdOrder(source);
        }

        @Override
        public DtdOrder[] newArray(int size) {
            return new DtdOrder[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null until setters or a JSON parser fill them.
     */
    public DtdOrder() {
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor must read back identically;
     * adding, removing or reordering a field here without the same change there shifts every later
     * read. Boxed numbers go through writeValue, which records a type tag and so keeps null.
     * Strings use writeString, which also carries null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.serviceName);
        dest.writeValue(this.serviceType);
        dest.writeString(this.serviceTypeStr);
        dest.writeString(this.submitName);
        dest.writeString(this.submitMobile);
        dest.writeString(this.buName);
        dest.writeString(this.bueName);
        dest.writeString(this.burName);
        dest.writeString(this.address);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeValue(this.orderState);
        dest.writeString(this.orderStateStr);
        dest.writeValue(this.payMoney);
        dest.writeValue(this.realMoney);
        dest.writeValue(this.goodsMoney);
        dest.writeValue(this.payType);
        dest.writeString(this.payTypeStr);
        dest.writeString(this.payTime);
        dest.writeValue(this.jobId);
        dest.writeString(this.jobNo);
        dest.writeString(this.remark);
        dest.writeValue(this.createDate);
        dest.writeString(this.payUrl);
        dest.writeValue(this.chargeRule);
        dest.writeValue(this.num);
        dest.writeValue(this.unitPrice);
        dest.writeString(this.specification);
        dest.writeString(this.unit);
        // writeTypedList stores each element through its own writeToParcel. A null list is written
        // as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.feeList);
        dest.writeTypedList(this.imageList);
        dest.writeTypedList(this.addressList);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. readValue returns Object, so each
     * boxed value is cast back to the type that was written, and a mismatch would throw
     * ClassCastException.
     */
    protected DtdOrder(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.orderNo = in.readString();
        this.serviceName = in.readString();
        this.serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceTypeStr = in.readString();
        this.submitName = in.readString();
        this.submitMobile = in.readString();
        this.buName = in.readString();
        this.bueName = in.readString();
        this.burName = in.readString();
        this.address = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.orderState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderStateStr = in.readString();
        this.payMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.realMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.goodsMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.payType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.payTypeStr = in.readString();
        this.payTime = in.readString();
        this.jobId = (Long) in.readValue(Long.class.getClassLoader());
        this.jobNo = in.readString();
        this.remark = in.readString();
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
        this.payUrl = in.readString();
        this.chargeRule = (Integer) in.readValue(Integer.class.getClassLoader());
        this.num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unitPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.specification = in.readString();
        this.unit = in.readString();
        // Each list is rebuilt as an ArrayList through the nested type's CREATOR, in the same fee,
        // image, address order used when writing.
        this.feeList = in.createTypedArrayList(Fee.CREATOR);
        this.imageList = in.createTypedArrayList(Image.CREATOR);
        this.addressList = in.createTypedArrayList(Address.CREATOR);
    }

    /**
     * One fee line of an order: a count, a unit price and a total, each nullable and taken as
     * given from JSON, with no arithmetic here.
     */
    public static class Fee implements Parcelable {
        /**
         * The JSON key num maps to count and, below, total maps to totalPrice.
         */
        @JSONField(name = "num")
        @SerializedName("num")
        private Integer count;
        @JSONField(name = "unitPrice")
        @SerializedName("unitPrice")
        private Double unitPrice;
        @JSONField(name = "total")
        @SerializedName("total")
        private Double totalPrice;

        public Integer getCount() {
            return count;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public Double getUnitPrice() {
            return unitPrice;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUnitPrice(Double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public static final Creator<Fee> CREATOR = new Creator<Fee>() {
            @Override
            public Fee createFromParcel(Parcel source) {
                return new Fee(source);
            }

            @Override
            public Fee[] newArray(int size) {
                return new Fee[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public Fee() {
        }

        /**
         * The three values are written with writeValue so nulls survive, and are read back in the
         * same count, unitPrice, totalPrice order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.count);
            dest.writeValue(this.unitPrice);
            dest.writeValue(this.totalPrice);
        }

        protected Fee(Parcel in) {
            this.count = (Integer) in.readValue(Integer.class.getClassLoader());
            this.unitPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        }
    }

    /**
     * One picture attached to an order, held only as its url string.
     */
    public static class Image implements Parcelable {
        @JSONField(name = "url")
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel source) {
                return new Image(source);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public Image() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
        }

        protected Image(Parcel in) {
            this.url = in.readString();
        }
    }

    /**
     * One delivery address entry with a site name and a recipient code, parcelled as two strings
     * in that order.
     */
    public static class Address implements Parcelable {
        @JSONField(name = "siteName")
        @SerializedName("siteName")
        private String siteName;
        @JSONField(name = "recipientCode")
        @SerializedName("recipientCode")
        private String recipientCode;

        public String getRecipientCode() {
            return recipientCode;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setRecipientCode(String recipientCode) {
            this.recipientCode = recipientCode;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel source) {
                return new Address(source);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public Address() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.siteName);
            dest.writeString(this.recipientCode);
        }

        protected Address(Parcel in) {
            this.siteName = in.readString();
            this.recipientCode = in.readString();
        }
    }
}
