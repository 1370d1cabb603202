/*
 * Wraps a version-info reply: a message, an error code and a VersionInfo payload in public fields,
 * with only toString added.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.platform.update.bean.VersionInfo;

public class VerInfoBean {

    public String msg;
    public String ecode;
    public VersionInfo data;

    @Override
    public String toString() {
        return "VerInfoBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }
}
