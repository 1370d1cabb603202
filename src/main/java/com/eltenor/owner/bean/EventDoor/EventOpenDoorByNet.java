/*
 * Carries one door event of an OpenDoorTypeByNet kind, with a way-and-sequence pair or one or two
 * untyped payloads. Only what the chosen constructor sets is present. Every other getter gives
 * null, or 0 from getReSeq, and no setter exists to add data later.
 */
package com.eltenor.owner.bean.EventDoor;

public class EventOpenDoorByNet {
    public static String TAG = EventOpenDoorByNet.class.getName();
    private OpenDoorTypeByNet mOpenDoorTypeByNet;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int reSeq;
    public EventOpenDoorByNet(OpenDoorTypeByNet eventType) {
        this.mOpenDoorTypeByNet = eventType;
    }

    public OpenDoorTypeByNet getEvent() {
        return mOpenDoorTypeByNet;
    }
    public int getReSeq(){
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

    @Override
    public String toString() {
        return "EventOpenDoorByNet{" +
                "mOpenDoorTypeByNet=" + mOpenDoorTypeByNet +
                ", mOpenWay='" + mOpenWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    /**
     * Stores only the way and the sequence, so getResult, getResult1 and getResult2 return null.
     */
    public EventOpenDoorByNet(OpenDoorTypeByNet eventType, String openWay, int rseq) {
        this.mOpenDoorTypeByNet = eventType;
        this.mOpenWay = openWay;
        this.reSeq = rseq;
    }

    /**
     * Puts the one payload in mResult, so mOpenWay stays null and getReSeq returns 0.
     */
    public EventOpenDoorByNet(OpenDoorTypeByNet eventType, Object object) {
        mOpenDoorTypeByNet = eventType;
        mResult = object;
    }

    /**
     * Fills mResult1 and mResult2 in argument order, leaving mResult and mOpenWay null.
     */
    public EventOpenDoorByNet(OpenDoorTypeByNet eventType, Object objects, Object o) {
        mOpenDoorTypeByNet = eventType;
        mResult1 = objects;
        mResult2 = o;
    }
}
