/*
 * Carries one ladder event of an OpenLadderTypeByNet kind, with the same layout as
 * EventOpenLadder. A constructor sets the type and either a way-and-sequence pair or one or two
 * payloads. The setters can then add or overwrite the way and the sequence. Getters return
 * whatever was last stored, and untouched slots give null, or 0 for getReSeq.
 */
package com.eltenor.owner.bean.EventStairs;

public class EventOpenLadderByNet {
    public static String TAG = EventOpenLadder.class.getName();
    private OpenLadderTypeByNet mOpenLadderTypeByNet;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int reSeq;

    public EventOpenLadderByNet(OpenLadderTypeByNet eventType) {
        this.mOpenLadderTypeByNet = eventType;
    }

    public OpenLadderTypeByNet getEvent() {
        return mOpenLadderTypeByNet;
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

    /**
     * Overwrites the sequence whether or not a constructor set one, so the last call wins.
     */
    public void setReSeq(int reSeq) {
        this.reSeq = reSeq;
    }

    /**
     * Overwrites the way, so a payload-built event can also report one through getmOpenWay.
     */
    public void setmOpenWay(String mOpenWay) {
        this.mOpenWay = mOpenWay;
    }

    @Override
    public String toString() {
        return "EventOpenLadderByNet{" +
                "mOpenLadderTypeByNet=" + mOpenLadderTypeByNet +
                ", mOpenWay='" + mOpenWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    /**
     * Stores the way and the sequence only, so getResult, getResult1 and getResult2 return null.
     */
    public EventOpenLadderByNet(OpenLadderTypeByNet eventType, String openWay, int rseq) {
        this.mOpenLadderTypeByNet = eventType;
        this.mOpenWay = openWay;
        this.reSeq = rseq;
    }

    /**
     * Puts the one payload in mResult, with the way null and the sequence 0 unless set later.
     */
    public EventOpenLadderByNet(OpenLadderTypeByNet eventType, Object object) {
        mOpenLadderTypeByNet = eventType;
        mResult = object;
    }

    /**
     * Fills mResult1 and mResult2 in argument order, leaving mResult null.
     */
    public EventOpenLadderByNet(OpenLadderTypeByNet eventType, Object objects, Object o) {
        mOpenLadderTypeByNet = eventType;
        mResult1 = objects;
        mResult2 = o;
    }
}
