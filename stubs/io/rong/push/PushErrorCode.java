/*
 * Stand-in for io.rong.push.PushErrorCode (RongCloud push, served by no registry): error codes reported for a channel.
 */
package io.rong.push;

public enum PushErrorCode {
    NOT_SUPPORT_BY_OFFICIAL_PUSH(-1),
    UNKNOWN(-2);

    private final int code;

    PushErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
