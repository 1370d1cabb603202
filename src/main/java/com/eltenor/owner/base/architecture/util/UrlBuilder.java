/*
 * Appends a map's non-null entries to a URL as key=value query pairs, UTF-8 URL-encoding only the
 * values. The separator before the first pair depends on what the URL already holds.
 */
package com.eltenor.owner.base.architecture.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 描述：在地址后追加查询参数（已有“?”时用“&”接上），参数值做 URL 编码，值为 null 的参数不追加
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') >= 0 ? '&' : '?';
        // A URL ending in ? or & already has its separator, so sep 0 means append nothing before
        // the first pair. Example: "a?" with {k=1} gives "a?k=1", while "a?x=1" gives "a?x=1&k=1".
        if (url.endsWith("?") || url.endsWith("&")) {
            sep = 0;
        }
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            if (sep != 0) {
                sb.append(sep);
            }
            // Keys are appended as given and are not encoded. Pairs follow the map's own iteration
            // order.
            sb.append(e.getKey()).append('=').append(encode(String.valueOf(e.getValue())));
            sep = '&';
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
