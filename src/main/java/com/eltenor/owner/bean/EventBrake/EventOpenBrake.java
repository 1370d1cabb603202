/*
 * Carries one gate-barrier event: an OpenBrakeType plus untyped payload objects that the receiver
 * casts back. Each constructor fills a different slot, so a one-payload event sets only getResult
 * and a two-payload event sets only getResult1 and getResult2. The unused slots stay null.
 */
package com.eltenor.owner.bean.EventBrake;

/**
 * 开闸事件
 */
public class EventOpenBrake {
    public static String TAG = EventOpenBrake.class.getName();
    private OpenBrakeType mOpenBrakeType;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;

    public EventOpenBrake(OpenBrakeType eventType) {
        this.mOpenBrakeType = eventType;
    }

    public OpenBrakeType getEvent() {
        return mOpenBrakeType;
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

    @Override
    public String toString() {
        return "EventOpenBrake{" +
                "mOpenBrakeType=" + mOpenBrakeType +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    /**
     * Puts the single payload in mResult alone, so getResult1 and getResult2 return null for this
     * event.
     */
    public EventOpenBrake(OpenBrakeType eventType, Object objects) {
        mOpenBrakeType = eventType;
        mResult = objects;
    }

    /**
     * Puts the two payloads in mResult1 and mResult2 in argument order, leaving mResult null.
     */
    public EventOpenBrake(OpenBrakeType eventType, Object objects, Object o) {
        mOpenBrakeType = eventType;
        mResult1 = objects;
        mResult2 = o;
    }
}
