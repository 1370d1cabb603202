/*
 * Holds fixed H5 page addresses as constants; the class cannot be instantiated.
 */
package com.eltenor.owner.base.architecture.storage;

/**
 * 描述：应用内网页地址（H5）
 */
public final class AppUrls {
    private AppUrls() {
    }

    /**
     * 在线客服会话页；调用方在后面拼上 "?pid=" 与小区 id
     */
    public static final String customerConvUrl = "https://h5.owner-portal.example/app/pe/customerConv.html";
}
