/*
 * Holds one deducted meter-fee record and carries it between Android components through Parcel.
 * Money and reading fields are boxed, so a missing value stays null instead of becoming 0.
 * toCostDetailItem and isCostDetailVisible both read the four cost parts (base, service,
 * additional, other) and count only those above zero. Nested SchemeDetail rows hold per-tier
 * figures and are parcelled as a typed list after every scalar field. writeToParcel and the Parcel
 * constructor must keep the same field order, and so must the two methods inside SchemeDetail.
 */
package com.eltenor.owner.base.bean.entity.meterfee;

import android.os.Parcel;
import android.os.Parcelable;

import e2.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业 - 费用缴纳 - 抄表费 - 统计 - 已扣款
 */
public class MeterFeeDeductionRecord implements Parcelable {

    /**
     * 缴费id
     */
    private Long id;

    /**
     * 抄表数据id
     */
    private Long meterId;

    /**
     * 应扣款金额
     */
    private Double meterMoney;

    /**
     * 已扣款金额
     */
    private Double deductedMoney;

    /**
     * 实收扣款计算
     */
    private Double meterAmount;

    /**
     * 抄表情况
     */
    private String photoRatio;

    /**
     * 抄表备注
     */
    private String rateRemark;

    /**
     * 应收扣款计算
     */
    private Double realAmount;

    private Double photoNum;

    /**
     * 抄表时间
     */
    private Long createDate;

    /**
     * 抄表单号
     */
    private String sn;

    /**
     * 抄表模板名称
     */
    private String name;

    /**
     * 缴纳人姓名
     */
    private String realName;

    /**
     * 楼栋名称
     */
    private String buName;

    /**
     * 单元名称
     */
    private String bueName;

    /**
     * 房间名称
     */
    private String burName;

    /**
     * 抄表项目名称
     */
    private String typeName;

    /**
     * 单价
     */
    private Double rate;

    /**
     * 上期读数
     */
    private Double preNum;

    /**
     * 收费标准id
     */
    private Long rateSchemeId;

    /**
     * 水电费
     */
    private Double baseMoney;

    /**
     * 附加费
     */
    private Double additionalMoney;

    /**
     * 服务费
     */
    private Double serviceMoney;

    /**
     * 其他费
     */
    private Double otherMoney;

    /**
     * 阶梯收费明细
     */
    private List<SchemeDetail> schemeDetails;

    /**
     * True only for a positive scheme id. A null, 0 or negative id gives false. schemeDetails is
     * not consulted, so a record that lists tiers but has no scheme id still reports false.
     */
    public boolean isMultiScheme() {
        return rateSchemeId != null && rateSchemeId > 0;
    }

    //成本详情
    public List<MeterFeeCostDetailItem> toCostDetailItem() {
        // Builds a fresh list on every call. The order is fixed as base, service, additional,
        // other, which differs from the field and parcel order. Each amount is null-checked before
        // the comparison because unboxing a null Double would throw.
        List<MeterFeeCostDetailItem> items = new ArrayList<>();
        // Zero and negative amounts are skipped as well as null. Example: baseMoney 12.5,
        // serviceMoney 0.0, additionalMoney null and otherMoney 3.0 give two rows, base then
        // other, each value passed through FormatUtil.formatMoney with true. With all four absent
        // the result is an empty list, never null.
        if (baseMoney != null && baseMoney > 0) {
            items.add(new MeterFeeCostDetailItem("水电费（元）", FormatUtil.formatMoney(baseMoney, true)));
        }
        if (serviceMoney != null && serviceMoney > 0) {
            items.add(new MeterFeeCostDetailItem("服务费（元）", FormatUtil.formatMoney(serviceMoney, true)));
        }
        if (additionalMoney != null && additionalMoney > 0) {
            items.add(new MeterFeeCostDetailItem("附加费（元）", FormatUtil.formatMoney(additionalMoney, true)));
        }
        if (otherMoney != null && otherMoney > 0) {
            items.add(new MeterFeeCostDetailItem("其他费（元）", FormatUtil.formatMoney(otherMoney, true)));
        }
        return items;
    }

    //是否展示成本明细
    public boolean isCostDetailVisible() {
        // Uses exactly the four tests in toCostDetailItem, so it is true precisely when that
        // method would return a non-empty list. A new cost part must be added to both methods, or
        // visibility and rows will disagree.
        return (baseMoney != null && baseMoney > 0) || (serviceMoney != null && serviceMoney > 0)
                || (additionalMoney != null && additionalMoney > 0) || (otherMoney != null && otherMoney > 0);
    }

    public Double getAdditionalMoney() {
        return additionalMoney;
    }

    public Double getBaseMoney() {
        return baseMoney;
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

    public String getCreateDateStr() {
        // The null test must come first, because short-circuiting keeps createDate == 0 from
        // unboxing null. Both null and 0 give an empty string, so an unset time shows as blank.
        if (createDate == null || createDate == 0) {
            return "";
        }
        return FormatUtil.formatDate(createDate);
    }

    public Double getDeductedMoney() {
        return deductedMoney;
    }

    public Long getId() {
        return id;
    }

    public Double getMeterAmount() {
        return meterAmount;
    }

    public Long getMeterId() {
        return meterId;
    }

    public Double getMeterMoney() {
        return meterMoney;
    }

    public String getName() {
        return name;
    }

    public Double getOtherMoney() {
        return otherMoney;
    }

    public Double getPhotoNum() {
        return photoNum;
    }

    public String getPhotoRatio() {
        return photoRatio;
    }

    public Double getPreNum() {
        return preNum;
    }

    public Double getRate() {
        return rate;
    }

    public String getRateRemark() {
        return rateRemark;
    }

    public Long getRateSchemeId() {
        return rateSchemeId;
    }

    public Double getRealAmount() {
        return realAmount;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns the stored list itself, which may be null after a null list was parcelled. Changes
     * made through it alter this record.
     */
    public List<SchemeDetail> getSchemeDetails() {
        return schemeDetails;
    }

    public Double getServiceMoney() {
        return serviceMoney;
    }

    public String getSn() {
        return sn;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAdditionalMoney(Double additionalMoney) {
        this.additionalMoney = additionalMoney;
    }

    public void setBaseMoney(Double baseMoney) {
        this.baseMoney = baseMoney;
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

    public void setDeductedMoney(Double deductedMoney) {
        this.deductedMoney = deductedMoney;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMeterAmount(Double meterAmount) {
        this.meterAmount = meterAmount;
    }

    public void setMeterId(Long meterId) {
        this.meterId = meterId;
    }

    public void setMeterMoney(Double meterMoney) {
        this.meterMoney = meterMoney;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherMoney(Double otherMoney) {
        this.otherMoney = otherMoney;
    }

    public void setPhotoNum(Double photoNum) {
        this.photoNum = photoNum;
    }

    public void setPhotoRatio(String photoRatio) {
        this.photoRatio = photoRatio;
    }

    public void setPreNum(Double preNum) {
        this.preNum = preNum;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRateRemark(String rateRemark) {
        this.rateRemark = rateRemark;
    }

    public void setRateSchemeId(Long rateSchemeId) {
        this.rateSchemeId = rateSchemeId;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSchemeDetails(List<SchemeDetail> schemeDetails) {
        this.schemeDetails = schemeDetails;
    }

    public void setServiceMoney(Double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Leaves every field null, including schemeDetails. The helper methods above check for null
     * before use.
     */
    public MeterFeeDeductionRecord() {
    }

    /**
     * One tier of a stepped charge as listed in schemeDetails. All numbers are boxed, so absent
     * values stay null across parcelling.
     */
    public static class SchemeDetail implements Parcelable {
        /**
         * 费用
         */
        private Double deductedMoney;
        /**
         * 计量
         */
        private Double meterAmount;
        /**
         * 区间说明
         */
        private String remark;
        /**
         * 单价
         */
        private Double rate;

        public Double getDeductedMoney() {
            return deductedMoney;
        }

        public Double getMeterAmount() {
            return meterAmount;
        }

        public Double getRate() {
            return rate;
        }

        public String getRemark() {
            return remark;
        }

        public void setDeductedMoney(Double deductedMoney) {
            this.deductedMoney = deductedMoney;
        }

        public void setMeterAmount(Double meterAmount) {
            this.meterAmount = meterAmount;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public SchemeDetail() {
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are held, in both this class and the outer one.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order deductedMoney, meterAmount, remark, rate is the wire layout, and the
            // Parcel constructor below reads in the same order. Reordering only one side shifts
            // every later value into the wrong field. writeValue tags each value with its type, so
            // a null Double round-trips as null.
            dest.writeValue(this.deductedMoney);
            dest.writeValue(this.meterAmount);
            dest.writeString(this.remark);
            dest.writeValue(this.rate);
        }

        protected SchemeDetail(Parcel in) {
            // readValue returns what writeValue stored, null included. The cast to Double holds
            // because this slot was written from a Double field.
            this.deductedMoney = (Double) in.readValue(Double.class.getClassLoader());
            this.meterAmount = (Double) in.readValue(Double.class.getClassLoader());
            this.remark = in.readString();
            this.rate = (Double) in.readValue(Double.class.getClassLoader());
        }

        /**
         * Android uses this static CREATOR to rebuild SchemeDetail instances. createTypedArrayList
         * in the outer constructor relies on it.
         */
        public static final Creator<SchemeDetail> CREATOR = new Creator<SchemeDetail>() {
            @Override
            public SchemeDetail createFromParcel(Parcel source) {
                return new SchemeDetail(source);
            }

            @Override
            public SchemeDetail[] newArray(int size) {
                return new SchemeDetail[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty-five values are written in a fixed order that the Parcel constructor mirrors one
        // for one, so a new field must go in at the same position on both sides. Boxed numbers use
        // writeValue so null stays distinct from zero, and Strings use writeString, which also
        // carries null.
        dest.writeValue(this.id);
        dest.writeValue(this.meterId);
        dest.writeValue(this.meterMoney);
        dest.writeValue(this.deductedMoney);
        dest.writeValue(this.meterAmount);
        dest.writeString(this.photoRatio);
        dest.writeString(this.rateRemark);
        dest.writeValue(this.realAmount);
        dest.writeValue(this.photoNum);
        dest.writeValue(this.createDate);
        dest.writeString(this.sn);
        dest.writeString(this.name);
        dest.writeString(this.realName);
        dest.writeString(this.buName);
        dest.writeString(this.bueName);
        dest.writeString(this.burName);
        dest.writeString(this.typeName);
        dest.writeValue(this.rate);
        dest.writeValue(this.preNum);
        dest.writeValue(this.rateSchemeId);
        dest.writeValue(this.baseMoney);
        dest.writeValue(this.additionalMoney);
        dest.writeValue(this.serviceMoney);
        dest.writeValue(this.otherMoney);
        // The tier list goes last. writeTypedList records its size, or a null marker, and then
        // writes each element through SchemeDetail.writeToParcel.
        dest.writeTypedList(this.schemeDetails);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch would put values into the wrong
     * fields or make a Long/Double cast throw ClassCastException.
     */
    protected MeterFeeDeductionRecord(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.meterId = (Long) in.readValue(Long.class.getClassLoader());
        this.meterMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.deductedMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.meterAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.photoRatio = in.readString();
        this.rateRemark = in.readString();
        this.realAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.photoNum = (Double) in.readValue(Double.class.getClassLoader());
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
        this.sn = in.readString();
        this.name = in.readString();
        this.realName = in.readString();
        this.buName = in.readString();
        this.bueName = in.readString();
        this.burName = in.readString();
        this.typeName = in.readString();
        this.rate = (Double) in.readValue(Double.class.getClassLoader());
        this.preNum = (Double) in.readValue(Double.class.getClassLoader());
        this.rateSchemeId = (Long) in.readValue(Long.class.getClassLoader());
        this.baseMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.additionalMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.serviceMoney = (Double) in.readValue(Double.class.getClassLoader());
        this.otherMoney = (Double) in.readValue(Double.class.getClassLoader());
        // createTypedArrayList rebuilds each element through SchemeDetail.CREATOR and returns null
        // when a null list was written.
        this.schemeDetails = in.createTypedArrayList(SchemeDetail.CREATOR);
    }

    /**
     * Android uses this to recreate records from a Parcel, handing the work to the protected
     * constructor.
     */
    public static final Creator<MeterFeeDeductionRecord> CREATOR = new Creator<MeterFeeDeductionRecord>() {
        @Override
        public MeterFeeDeductionRecord createFromParcel(Parcel source) {
            return new MeterFeeDeductionRecord(source);
        }

        @Override
        public MeterFeeDeductionRecord[] newArray(int size) {
            return new MeterFeeDeductionRecord[size];
        }
    };
}
