/*
 * Maps each call operation to the lowercase string that callWebRtc sends as operateType.
 */
package com.eltenor.owner.platform.call.rh.em;

public enum WebRTCOperateType {
    ACCEPT("accept"),
    REFUSE("refuse"),
    HANGUP("hangup"),
    BUSY("busy");

    private String value;

    WebRTCOperateType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
