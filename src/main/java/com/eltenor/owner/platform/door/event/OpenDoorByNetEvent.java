/*
 * Immutable message that pairs an OpenDoorTypeByNet value with payload fields, each set once by a
 * constructor since no setters exist. Constructors fill separate fields: open way and sequence
 * number, a single result, or a pair of results. Unfilled fields keep null or zero, so consumers
 * check getType to learn which getters carry data.
 */
package com.eltenor.owner.platform.door.event;

public class OpenDoorByNetEvent {
    private OpenDoorTypeByNet mOpenDoorTypeByNet;
    public static String TAG = "com.eltenor.owner.platform.door.event.c";

    private String openWay;
    /**
     * Zero unless the open-way constructor was used; toString prints it either way, so a zero in
     * logs can simply mean another constructor built the event.
     */
    private int reSeq;

    private Object mResult;
    private Object mResult1;
    private Object mResult2;

    public OpenDoorByNetEvent(OpenDoorTypeByNet mOpenDoorTypeByNet) {
        this.mOpenDoorTypeByNet = mOpenDoorTypeByNet;
    }

    public OpenDoorTypeByNet getType() {
        return mOpenDoorTypeByNet;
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
        return "EventOpenDoorByNet{" +
                "mOpenDoorTypeByNet=" + mOpenDoorTypeByNet +
                ", mOpenWay='" + openWay + '\'' +
                ", reSeq=" + reSeq +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public OpenDoorByNetEvent(OpenDoorTypeByNet mOpenDoorTypeByNet, String openWay, int reSeq) {
        this.mOpenDoorTypeByNet = mOpenDoorTypeByNet;
        this.openWay = openWay;
        this.reSeq = reSeq;
    }

    public OpenDoorByNetEvent(OpenDoorTypeByNet mOpenDoorTypeByNet, Object mResult) {
        this.mOpenDoorTypeByNet = mOpenDoorTypeByNet;
        this.mResult = mResult;
    }

    public OpenDoorByNetEvent(OpenDoorTypeByNet mOpenDoorTypeByNet, Object mResult1, Object mResult2) {
        this.mOpenDoorTypeByNet = mOpenDoorTypeByNet;
        this.mResult1 = mResult1;
        this.mResult2 = mResult2;
    }
}
