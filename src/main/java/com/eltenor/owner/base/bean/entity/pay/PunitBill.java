/*
 * Describes one payable property bill for a room or parking space, and formats its amount, balance
 * and paid-up date for display. It implements Parcelable so it can be passed between Android
 * components: writeToParcel and the Parcel constructor must use the same field order. Static
 * helpers work on lists of bills: one finds a bill by building and room id, one collects location
 * labels. toHouse copies the location into a PrepayInfo.House.
 */
package com.eltenor.owner.base.bean.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.community.common.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 物业账单数据结构
 */

public class PunitBill implements Parcelable {

    /**
     * Boxed so that "no balance" can be null; getBalanceStr then shows zero.
     */
    private Double balance;
    /**
     * 楼栋单元及室(或车位编号)
     */
    private String hinfo;
    /**
     * 金额：（浮点二位小数）
     */
    private double money;
    /**
     * 线上支付的URL地址
     */
    private String payUrl;
    /**
     * 楼栋ID
     */
    private long bunitId;
    /**
     * 账单包含数据截止时间（时间戳秒），上次缴费至截止日期
     */
    private long endDate;
    /**
     * 房间ID
     */
    private long roomId;
    /**
     * 物业单元ID
     */
    private Long punitId;
    private String invoiceUrl;

    /**
     * 格式化金额
     *
     * @param money     数额
     * @param isPending 是否需要 ￥符号
     * @return 格式化好的 ￥金额
     */
    private static String formatRMB(double money, boolean isPending) {
        // The pattern groups thousands and always keeps two decimals, so 1234.5 becomes "1,234.50"
        // and 0 becomes "0.00".
        String _money = new DecimalFormat("###,##0.00").format(money);
        return isPending ? "¥ ".concat(_money) : _money;
    }

    /**
     * The int arguments are widened to long before comparison with the stored ids.
     */
    public static int getPositionByBuIdAndBurId(List<PunitBill> bills, int buId, int roomId) {
        for (int i = 0; i < bills.size(); i++) {
            PunitBill bill = bills.get(i);
            if (buId == bill.getBunitId() && roomId == bill.getRoomId()) {
                return i;
            }
        }
        // Index 0 is returned both for a match at the first bill and when nothing matches, so
        // callers cannot tell the two apart.
        return 0;
    }

    /**
     * Returns a new list in the same order as the bills, so positions line up with those from
     * getPositionByBuIdAndBurId.
     */
    public static List<String> toList(List<PunitBill> bills) {
        if (bills == null || bills.isEmpty()) return new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (PunitBill b : bills) {
            list.add(b.getHinfo());
        }
        return list;
    }

    public Double getBalance() {
        return balance;
    }

    public String getBalanceStr() {
        // A null balance is formatted as 0, giving "¥ 0.00"; the true flag adds the "¥ " prefix.
        return formatRMB(balance == null ? 0f : balance, true);
    }

    public long getBunitId() {
        return bunitId;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        // endDate is in seconds, so it is multiplied by 1000 to get milliseconds; zero or a
        // negative value shows the not-found text instead.
        return endDate > 0 ? String.format("上次账单缴费至：" + DateUtils.formatMillis(endDate * 1000, "yyyy年MM月dd日")) : "未查询到上次缴费信息";
    }

    public String getHinfo() {
        return hinfo;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public double getMoney() {
        return money;
    }

    public String getMoneyStr() {
        // Formatted without the currency prefix, for example 88 gives "88.00".
        return formatRMB(money, false);
    }

    public String getPayUrl() {
        return payUrl;
    }

    public Long getPunitId() {
        return punitId;
    }

    public long getRoomId() {
        return roomId;
    }

    public boolean isNeedPay() {
        // Only a strictly positive amount counts as owing; zero or negative means nothing to pay.
        return getMoney() > 0;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setBunitId(long bunitId) {
        this.bunitId = bunitId;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * 转化为 {@link PrepayInfo.House}
     */
    public PrepayInfo.House toHouse() {
        PrepayInfo.House house = new PrepayInfo.House();
        // Narrowing casts keep only the low 32 bits of the long ids.
        house.setBuId((int) bunitId);
        house.setBurId((int) roomId);
        house.setHinfo(hinfo);
        return house;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hinfo);
        dest.writeDouble(this.money);
        dest.writeString(this.payUrl);
        dest.writeLong(this.bunitId);
        dest.writeLong(this.endDate);
        dest.writeLong(this.roomId);
        // writeValue is used for the boxed Long and Double so that null survives the round trip.
        dest.writeValue(this.punitId);
        dest.writeValue(this.balance);
        dest.writeString(this.invoiceUrl);
    }

    public PunitBill() {
    }

    protected PunitBill(Parcel in) {
        this.hinfo = in.readString();
        this.money = in.readDouble();
        this.payUrl = in.readString();
        this.bunitId = in.readLong();
        this.endDate = in.readLong();
        this.roomId = in.readLong();
        // The values come back as Object and are cast to their boxed types, keeping null.
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.balance = (Double) in.readValue(Double.class.getClassLoader());
        this.invoiceUrl = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild bills and arrays of bills from a Parcel.
     */
    public static final Creator<PunitBill> CREATOR = new Creator<PunitBill>() {
        @Override
        public PunitBill createFromParcel(Parcel source) {
            return new PunitBill(source);
        }

        @Override
        public PunitBill[] newArray(int size) {
            return new PunitBill[size];
        }
    };
}
