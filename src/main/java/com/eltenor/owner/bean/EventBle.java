/*
 * Event object carrying a BleEventType and up to three untyped result slots. Which slots are
 * filled depends on the constructor used. There are no setters, so an event cannot be changed once
 * built.
 */
package com.eltenor.owner.bean;

public class EventBle {
    public static String TAG = "com.eltenor.owner.bean.EventBle";
    private BleEventType mBleEventType;
    private Object mResult;
    private Object mResult1;
    private Object mResult2;

    public EventBle(BleEventType eventBleType) {
        mBleEventType = eventBleType;
    }

    public BleEventType getEvent() {
        return mBleEventType;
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
        return "EventBle{" +
                "mBleEventType=" + mBleEventType +
                ", mResult=" + mResult +
                ", mResult1=" + mResult1 +
                ", mResult2=" + mResult2 +
                '}';
    }

    public EventBle(BleEventType eventBleType, Object result) {
        mBleEventType = eventBleType;
        mResult = result;
    }

    /**
     * This form fills mResult1 and mResult2 and leaves mResult null, so a receiver must read
     * getResult1 and getResult2, not getResult.
     */
    public EventBle(BleEventType eventBleType, Object result, Object result1) {
        mBleEventType = eventBleType;
        mResult1 = result;
        mResult2 = result1;
    }
}
