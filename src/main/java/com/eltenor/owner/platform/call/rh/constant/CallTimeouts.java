/*
 * Shared compile-time constants: ringing allows 2 minutes, hangup 3 minutes.
 */
package com.eltenor.owner.platform.call.rh.constant;

/**
 * 通话相关的超时配置。
 */
public class CallTimeouts {
    public static final int RING_TIMEOUT_SECONDS = 120;
    public static final int HANGUP_TIMEOUT_SECONDS = 180;
}
