/*
 * Names the kinds of meter-fee record, each with a numeric code and a Chinese label, and turns a
 * code back into its constant.
 */
package com.eltenor.owner.em.meterfee;

public enum MeterFeeRecordType {
    /**
     * 充值记录
     */
    ChargeRecord(0, "充值记录"),
    /**
     * 扣费记录
     */
    DeductionRecord(1, "扣费记录"),
    /**
     * 退款记录
     */
    RefundRecord(2, "退款记录")
    ;

    private int code;
    private String descs;

    MeterFeeRecordType(int code, String descs){
        this.code = code;
        this.descs = descs;
    }

    /**
     * Scans values() in order. For example, getOfCode(2) returns RefundRecord, while any code
     * other than 0, 1 or 2 returns null, so callers must check the result before use.
     */
    public static MeterFeeRecordType getOfCode(int code){
        for (MeterFeeRecordType itr: MeterFeeRecordType.values()){
            if (code == itr.getCode()){
                return itr;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getDescs() {
        return descs;
    }
}
