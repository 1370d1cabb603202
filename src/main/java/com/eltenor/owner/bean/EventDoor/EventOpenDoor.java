/*
 * Carries one door event: an OpenDoorType with either a way-and-sequence pair or one or two
 * untyped payloads. The constructor chosen decides which getters hold data, and the rest stay
 * null, or 0 for getReSeq. The receiver switches on getEvent and casts only the payloads that kind
 * of event was built with.
 */
package com.eltenor.owner.bean.EventDoor;

public class EventOpenDoor {
    public static String TAG = EventOpenDoor.class.getName();
    private OpenDoorType mOpenDoorType;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;
    private String mOpenWay;
    private int reSeq;
    public EventOpenDoor(OpenDoorType eventType) {
        this.mOpenDoorType = eventType;
    }

    public OpenDoorType getEvent() {
        return mOpenDoorType;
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

    /**
     * Prints the type and the three payload slots only, so mOpenWay and reSeq never appear in this
     * text.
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

    /**
     * Fills only the way and the sequence, so every payload getter returns null.
     */
    public EventOpenDoor(OpenDoorType eventType, String openWay, int rseq) {
        this.mOpenDoorType = eventType;
        this.mOpenWay = openWay;
        this.reSeq = rseq;
    }

    public EventOpenDoor(OpenDoorType eventType, Object object) {
        mOpenDoorType = eventType;
        mResult = object;
    }

    /**
     * Puts the two payloads in mResult1 and mResult2 in argument order, leaving mResult null.
     */
    public EventOpenDoor(OpenDoorType eventType, Object objects, Object o) {
        mOpenDoorType = eventType;
        mResult1 = objects;
        mResult2 = o;
    }
}
