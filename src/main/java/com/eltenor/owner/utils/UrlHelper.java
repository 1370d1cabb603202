/*
 * Hands a non-empty link to WebViewEx.navigation; an empty link returns without doing anything.
 */
package com.eltenor.owner.utils;

import android.content.Context;

import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 描述：在应用内网页打开链接（空链接不打开）
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    public static void open(Context context, String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }
        WebViewEx.navigation(url);
    }
}
