/*
 * Describes one bill for a room and can be passed between Android components as a Parcelable.
 * Static helpers find a bill's index by building and room id and collect the hinfo strings of a
 * list; instance methods format the balance, amount and end date for display and turn a bill into
 * a PrepayInfo.House. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because the parcel stores values by position, not by name.
 */
package com.eltenor.owner.bean.propfee;

import android.os.Parcel;
import android.os.Parcelable;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public class PunitBill implements Parcelable {

    public PunitBill() {
    }

    /**
     * punitId and balance are boxed so they can be null; the parcel code writes them with
     * writeValue so that a null survives the round trip.
     */
    private Long punitId;
    private Double balance;
    private long bunitId;
    private long endDate;
    private String hinfo;
    private double money;
    private String payUrl;
    private long roomId;
    private String invoiceUrl;

    public static int getPositionByBuIdAndBurId(List<PunitBill> list, int bunitId, int burdidId) {
        // Linear scan comparing the int arguments, widened to long, with each bill's ids; the
        // first match's index is returned, and when nothing matches the result is 0, which is also
        // the index of the first element.
        for (int i = 0; i < list.size(); i++) {
            PunitBill punitBill = list.get(i);
            if (bunitId == punitBill.getBunitId() && burdidId == punitBill.getRoomId()) {
                return i;
            }
        }
        return 0;
    }

    public static List<String> toList(List<PunitBill> punitBillList) {
        // A null or empty input gives a new empty list; otherwise the result keeps input order
        // with one entry per bill, null hinfo values included.
        if (punitBillList == null || punitBillList.isEmpty()) return new ArrayList<>();
        List<String> hinfoList = new ArrayList<>();
        for (PunitBill bill : punitBillList) {
            hinfoList.add(bill.getHinfo());
        }
        return hinfoList;
    }

    public Double getBalance() {
        return balance;
    }

    public String getBalanceStr() {
        // A null balance is formatted as 0.
        double balance = this.balance != null ? this.balance : 0;
        return AppUtils.formatMoney(balance, true);
    }

    public long getBunitId() {
        return bunitId;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        // An endDate of 0 or less picks the fallback text; a positive value is multiplied by 1000
        // before formatMillis, so 1 becomes 1000.
        return endDate > 0 ? String.format("上次账单缴费至：" + DateUtils2.formatMillis(endDate * 1000, "yyyy年MM月dd日")) : "未查询到上次缴费信息";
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
        return AppUtils.formatMoney(money, false);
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
        // Strictly positive: a money of 0 or a negative amount means nothing to pay.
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

    public PrepayInfo.House toHouse() {
        PrepayInfo.House house = new PrepayInfo.House();
        // The casts keep only the low 32 bits, so a bunitId of 4294967297 becomes 1.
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
        dest.writeValue(this.punitId);
        dest.writeValue(this.balance);
        dest.writeString(this.invoiceUrl);
    }

    protected PunitBill(Parcel in) {
        this.hinfo = in.readString();
        this.money = in.readDouble();
        this.payUrl = in.readString();
        this.bunitId = in.readLong();
        this.endDate = in.readLong();
        this.roomId = in.readLong();
        this.punitId = (Long) in.readValue(Long.class.getClassLoader());
        this.balance = (Double) in.readValue(Double.class.getClassLoader());
        this.invoiceUrl = in.readString();
    }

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
