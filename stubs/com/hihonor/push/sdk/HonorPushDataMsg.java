/*
 * Stand-in for com.hihonor.push.sdk.HonorPushDataMsg (Honor push, served by no registry): a data message's payload.
 */
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    private final String data;

    public HonorPushDataMsg(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
