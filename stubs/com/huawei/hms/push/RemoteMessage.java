/*
 * Stand-in for com.huawei.hms.push.RemoteMessage (Huawei HMS push, served by no registry): a data message and its
 * payload.
 */
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
