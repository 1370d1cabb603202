/*
 * Classifies a shared product link into a DistribChannel by testing it against fixed URL patterns
 * for each channel, in the order Tb, Jd, Pdd. The first channel whose patterns match wins, and any
 * other input yields null.
 */
package com.eltenor.owner.platform.web.ex;

import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bean.em.distrib.DistribChannel;

public class ShopWebUtils {

    public static DistribChannel analyze(String url) {
        // Null or empty input returns null before any pattern is tried, so from here the analyze
        // methods below are only reached with a non-empty string.
        if (DateUtils.isEmpty(url)) return null;
        //淘宝
        if (ShopWebUtils.analyzeTb(url)) return DistribChannel.Tb;
        //京东
        if (ShopWebUtils.analyzeJd(url)) return DistribChannel.Jd;
        //拼多多
        if (ShopWebUtils.analyzePdd(url)) return DistribChannel.Pdd;
        return null;
    }

    /**
     * 解析是否京东分享商品
     */
    public static boolean analyzeJd(String url) {
        // String.matches must cover the whole string, so the link must start with https, and \S+
        // needs at least one non-whitespace character after the slash. A bare host, or a link
        // followed by a space and more text, fails.
        if (url.matches("https://3\\.cn/\\S+")) return true;
        if (url.matches("https://(u|item)\\.jd\\.com/\\S+")) return true;
        return false;
    }

    /**
     * 解析是否淘宝商品
     */
    public static boolean analyzeTb(String url) {
        if (url.matches("https://[ems]\\.tb\\.cn/\\S+")) return true;
        if (url.matches("https://(item|uland|s\\.click)\\.taobao\\.com/\\S+")) return true;
        return false;
    }

    /**
     * 解析是否拼多多商品
     */
    public static boolean analyzePdd(String url) {
        if (url.matches("https://mobile\\.yangkeduo\\.com/\\S+")) return true;
        if (url.matches("https://(p|jinbao)\\.pinduoduo\\.com/\\S+")) return true;
        return false;
    }

}
