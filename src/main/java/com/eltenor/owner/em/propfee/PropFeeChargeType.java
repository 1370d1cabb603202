/*
 * Pairs each property-fee charge type with an int value and a Chinese label, and maps a value back
 * to its constant.
 */
package com.eltenor.owner.em.propfee;

public enum PropFeeChargeType {

    Recharge(0, "充值"),
    Renew(1, "续费");

    private String str;
    private int val;

    PropFeeChargeType(int val, String str) {
        this.val = val;
        this.str = str;
    }

    /**
     * Scans values() in order, so getOfVal(1) returns Renew, and any value other than 0 or 1
     * returns null.
     */
    public static PropFeeChargeType getOfVal(int val){
        for (PropFeeChargeType itr:PropFeeChargeType.values()){
            if (val==itr.getVal()){
                return itr;
            }
        }
        return null;
    }

    public String getStr() {
        return str;
    }

    public int getVal() {
        return val;
    }
}
