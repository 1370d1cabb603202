/*
 * Event object that carries an OpenLadderType plus an optional payload. Each constructor fills a
 * different subset of fields: open way and sequence, one result, or two results. Fields the chosen
 * constructor does not set stay null, or 0 for reSeq. A receiver picks the getters that match
 * getEvent(). Only the open way and reSeq can change after construction.
 */
package com.eltenor.owner.base.bean.entity.stairs;

import com.eltenor.owner.base.bean.em.stairs.OpenLadderType;

public class EventOpenLadder {
    /**
     * TAG is the fully qualified class name written as a literal; it is public and not final.
     */
    public static String TAG = "com.eltenor.owner.base.bean.entity.stairs.EventOpenLadder";
    private OpenLadderType mOpenLadderType;
    private String mOpenWay;
    /**
     * Stays 0 unless the three-argument constructor or setReSeq supplies a value.
     */
    private int reSeq;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;

    public EventOpenLadder(OpenLadderType openLadderType) {
        mOpenLadderType = openLadderType;
    }

    public EventOpenLadder(OpenLadderType openLadderType, String openWay, int reSeq) {
        mOpenLadderType = openLadderType;
        mOpenWay = openWay;
        this.reSeq = reSeq;
    }



    /**
     * A single result goes into mResult only; getResult1 and getResult2 stay null for this form.
     */
    public EventOpenLadder(OpenLadderType openLadderType, Object result) {
        mOpenLadderType = openLadderType;
        mResult = result;
    }

    /**
     * The two-result form fills mResult1 and mResult2 and leaves mResult null. For example, after
     * new EventOpenLadder(t, a, b), getResult() returns null and getResult1() returns a.
     */
    public EventOpenLadder(OpenLadderType openLadderType, Object result1, Object result2) {
        mOpenLadderType = openLadderType;
        mResult1 = result1;
        mResult2 = result2;
    }

    public OpenLadderType getEvent() {
        return mOpenLadderType;
    }

    public int getReSeq() {
        return reSeq;
    }

    public Object getResult() {
        return mResult;
    }

    public Object getResult1() {
        return mResult1;
    }

    public Object getResult2() {
        return mResult2;
    }

    public String getmOpenWay() {
        return mOpenWay;
    }

    public void setReSeq(int reSeq) {
        this.reSeq = reSeq;
    }

    public void setmOpenWay(String mOpenWay) {
        this.mOpenWay = mOpenWay;
    }

    @Override
    public String toString() {
        return "EventOpenLadder{" +
                "mOpenLadderType=" + mOpenLadderType +
                ", mOpenWay='" + mOpenWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }
}
