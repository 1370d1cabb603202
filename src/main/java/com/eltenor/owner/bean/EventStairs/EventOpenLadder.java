/*
 * Carries one ladder event: an OpenLadderType with a way-and-sequence pair or one or two untyped
 * payloads. Unlike the door events, the way and the sequence have setters. An event built with
 * payloads can therefore carry them too, if the setters are called before the receiver reads them.
 * Slots that no constructor or setter touched stay null, or 0 for getReSeq.
 */
package com.eltenor.owner.bean.EventStairs;

public class EventOpenLadder {
    public static String TAG = EventOpenLadder.class.getName();
    private OpenLadderType mOpenLadderType;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int reSeq;

    public EventOpenLadder(OpenLadderType eventType) {
        this.mOpenLadderType = eventType;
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

    /**
     * Replaces the sequence, including one that a constructor set, and is the only way to add one
     * to a payload-built event.
     */
    public void setReSeq(int reSeq) {
        this.reSeq = reSeq;
    }

    /**
     * Replaces the way; a null argument makes getmOpenWay return null again.
     */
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

    /**
     * Stores the way and the sequence only, leaving all three payload getters null.
     */
    public EventOpenLadder(OpenLadderType eventType, String openWay, int rseq) {
        this.mOpenLadderType = eventType;
        this.mOpenWay = openWay;
        this.reSeq = rseq;
    }

    /**
     * Puts the one payload in mResult, with the way null and the sequence 0 until the setters
     * change them.
     */
    public EventOpenLadder(OpenLadderType eventType, Object object) {
        mOpenLadderType = eventType;
        mResult = object;
    }

    /**
     * Fills mResult1 and mResult2 in argument order, leaving mResult null.
     */
    public EventOpenLadder(OpenLadderType eventType, Object objects, Object o) {
        mOpenLadderType = eventType;
        mResult1 = objects;
        mResult2 = o;
    }
}
