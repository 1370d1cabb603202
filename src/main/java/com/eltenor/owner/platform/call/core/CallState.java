package com.eltenor.owner.platform.call.core;

/**
 * 通话状态入口 used by the RongCloud notifier; it shares the one in-call flag of
 * {@link CallStateManager}, so both call paths see each other's calls.
 */
public final class CallState {
    private CallState() {
    }

    public static CallStateManager getInstance() {
        return CallStateManager.getInstance();
    }
}
