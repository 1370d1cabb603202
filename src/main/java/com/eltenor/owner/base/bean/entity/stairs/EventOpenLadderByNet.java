/*
 * Network counterpart of EventOpenLadder, keyed by OpenLadderTypeByNet instead of OpenLadderType,
 * with the same payload layout. The constructor chosen decides which fields hold data: open way
 * and sequence, a single mResult, or the pair mResult1/mResult2. Every other field stays null or
 * 0. Receivers dispatch on getEvent() and then read the getters that fit that constructor.
 */
package com.eltenor.owner.base.bean.entity.stairs;

import com.eltenor.owner.base.bean.em.stairs.OpenLadderTypeByNet;

public class EventOpenLadderByNet {
   /**
    * Holds EventOpenLadder's class name, so this TAG has the same text as EventOpenLadder.TAG, not
    * this class's own name.
    */
   public static String TAG = EventOpenLadder.class.getName();
    private OpenLadderTypeByNet mOpenLadderTypeByNet;
    private String mOpenWay;
    /**
     * Defaults to 0 and is set only by the three-argument constructor or setReSeq.
     */
    private int reSeq;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;


    public EventOpenLadderByNet(OpenLadderTypeByNet openLadderTypeByNet) {
        mOpenLadderTypeByNet = openLadderTypeByNet;
    }

    public EventOpenLadderByNet(OpenLadderTypeByNet openLadderTypeByNet, String openWay, int reSeq) {
        mOpenLadderTypeByNet = openLadderTypeByNet;
        mOpenWay = openWay;
        this.reSeq = reSeq;
    }


    /**
     * Stores the payload in mResult; mResult1 and mResult2 remain null.
     */
    public EventOpenLadderByNet(OpenLadderTypeByNet openLadderTypeByNet, Object result) {
        mOpenLadderTypeByNet = openLadderTypeByNet;
        mResult = result;
    }

    /**
     * Fills mResult1 and mResult2 only, so getResult() returns null for events built this way.
     */
    public EventOpenLadderByNet(OpenLadderTypeByNet openLadderTypeByNet, Object result1, Object result2) {
        mOpenLadderTypeByNet = openLadderTypeByNet;
        mResult1 = result1;
        mResult2 = result2;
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

    public void setReSeq(int reSeq) {
        this.reSeq = reSeq;
    }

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
}
