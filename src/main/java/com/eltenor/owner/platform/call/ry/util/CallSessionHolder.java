package com.eltenor.owner.platform.call.ry.util;

import com.eltenor.owner.platform.call.core.CallStateManager;

/**
 * 通话会话: the in-call flag that the call screen sets and clears; it is the one flag both call paths share
 * (CallStateManager), so an incoming call knows the line is busy.
 */
public final class CallSessionHolder {

    private CallSessionHolder() {
    }

    public static CallStateManager get() {
        return CallStateManager.getInstance();
    }
}
