package com.eltenor.owner.platform.call.core;

/**
 * 通话状态: whether a call screen (door-station WebRTC or RongCloud) is open, so that a second
 * incoming call knows the line is busy. Set by the call screens as they open and close.
 */
public class CallStateManager {
    private static final CallStateManager INSTANCE = new CallStateManager();

    private volatile boolean inCall;

    private CallStateManager() {
    }

    public static CallStateManager getInstance() {
        return INSTANCE;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public boolean isInCall() {
        return inCall;
    }
}
