/*
 * Immutable message that pairs an OpenDoorTypeByBle value with payload fields. There are no
 * setters, so each value is fixed by a constructor. Each constructor fills a different subset: an
 * open way with a sequence number, one result, or two results. The remaining fields stay null or
 * zero, so readers call getType first to know which getters hold data.
 */
package com.eltenor.owner.platform.door.event;

public class OpenDoorByBleEvent {
    private OpenDoorTypeByBle mOpenDoorTypeByBle;
    public static String TAG = "com.eltenor.owner.platform.door.event.b";

    private String openWay;
    private int reSeq;

    /**
     * Filled only by the one-result constructor, while mResult1 and mResult2 are filled only by
     * the two-result constructor, so no event has all three set.
     */
    private Object mResult;
    private Object mResult1;
    private Object mResult2;

    public OpenDoorByBleEvent(OpenDoorTypeByBle mOpenDoorTypeByBle) {
        this.mOpenDoorTypeByBle = mOpenDoorTypeByBle;
    }

    public OpenDoorTypeByBle getType() {
        return mOpenDoorTypeByBle;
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

    @Override
    public String toString() {
        return "EventOpenDoorByBle{" +
                "mOpenDoorTypeByBle=" + mOpenDoorTypeByBle +
                ", mOpenWay='" + openWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public OpenDoorByBleEvent(OpenDoorTypeByBle mOpenDoorTypeByBle, String openWay, int reSeq) {
        this.mOpenDoorTypeByBle = mOpenDoorTypeByBle;
        this.openWay = openWay;
        this.reSeq = reSeq;
    }

    public OpenDoorByBleEvent(OpenDoorTypeByBle mOpenDoorTypeByBle, Object mResult) {
        this.mOpenDoorTypeByBle = mOpenDoorTypeByBle;
        this.mResult = mResult;
    }

    public OpenDoorByBleEvent(OpenDoorTypeByBle mOpenDoorTypeByBle, Object mResult1, Object mResult2) {
        this.mOpenDoorTypeByBle = mOpenDoorTypeByBle;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
