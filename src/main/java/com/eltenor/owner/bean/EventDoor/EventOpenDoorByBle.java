/*
 * Carries one door event of an OpenDoorTypeByBle kind, with the same slot layout as EventOpenDoor.
 * The constructor chosen fixes which data is present: a way-and-sequence pair, one payload in
 * mResult, or two payloads in mResult1 and mResult2. The others stay null, or 0 for getReSeq, and
 * none can change after construction.
 */
package com.eltenor.owner.bean.EventDoor;

public class EventOpenDoorByBle {
    public static String TAG = EventOpenDoorByBle.class.getName();
    private OpenDoorTypeByBle mOpenDoorTypeByBle;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int reSeq;
    public EventOpenDoorByBle(OpenDoorTypeByBle eventType) {
        this.mOpenDoorTypeByBle = eventType;
    }

    public OpenDoorTypeByBle getEvent() {
        return mOpenDoorTypeByBle;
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
        return "EventOpenDoorByBle{" +
                "mOpenDoorTypeByBle=" + mOpenDoorTypeByBle +
                ", mOpenWay='" + mOpenWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    /**
     * Stores only the way and the sequence, so getResult, getResult1 and getResult2 all stay null.
     */
    public EventOpenDoorByBle(OpenDoorTypeByBle eventType, String openWay, int rseq) {
        this.mOpenDoorTypeByBle = eventType;
        this.mOpenWay = openWay;
        this.reSeq = rseq;
    }

    /**
     * Puts the one payload in mResult, so mOpenWay stays null and getReSeq returns 0.
     */
    public EventOpenDoorByBle(OpenDoorTypeByBle eventType, Object object) {
        mOpenDoorTypeByBle = eventType;
        mResult = object;
    }

    /**
     * Fills mResult1 and mResult2 in argument order, leaving mResult and mOpenWay null.
     */
    public EventOpenDoorByBle(OpenDoorTypeByBle eventType, Object objects, Object o) {
        mOpenDoorTypeByBle = eventType;
        mResult1 = objects;
        mResult2 = o;
    }
}
