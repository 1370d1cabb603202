/*
 * Immutable message that pairs an OpenDoorType value with payload fields set once by one of four
 * constructors. Each constructor fills its own fields (open way with sequence number, one result,
 * or two results) and leaves the others null or zero. As a result, getType tells a reader which
 * getters carry data.
 */
package com.eltenor.owner.platform.door.event;

public class OpenDoorEvent {
    private OpenDoorType mOpenDoorType;
    public static String TAG = "com.eltenor.owner.platform.door.event.a";

    private String openWay;
    private int reSeq;

    private Object mResult;
    private Object mResult1;
    private Object mResult2;

    public OpenDoorEvent(OpenDoorType mOpenDoorType) {
        this.mOpenDoorType = mOpenDoorType;
    }

    public OpenDoorType getType() {
        return mOpenDoorType;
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

    public String getOpenWay() {
        return openWay;
    }

    /**
     * Prints only the type and the three results; openWay and reSeq are left out, so log lines for
     * open-way events show just the type.
     */
    @Override
    public String toString() {
        return "EventOpenDoor{" +
                "mOpenDoorType=" + mOpenDoorType +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public OpenDoorEvent(OpenDoorType mOpenDoorType, String openWay, int reSeq) {
        this.mOpenDoorType = mOpenDoorType;
        this.openWay = openWay;
        this.reSeq = reSeq;
    }

    public OpenDoorEvent(OpenDoorType mOpenDoorType, Object mResult) {
        this.mOpenDoorType = mOpenDoorType;
        this.mResult = mResult;
    }

    public OpenDoorEvent(OpenDoorType mOpenDoorType, Object mResult1, Object mResult2) {
        this.mOpenDoorType = mOpenDoorType;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
