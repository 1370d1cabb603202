package com.meltevel.community.common.util;

import android.util.Patterns;

/** Whether a text is a web address. */
public class UrlUtils {

    private UrlUtils() {
    }

    public static boolean isUrl(String text) {
        return !StringUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text.trim()).matches();
    }
}
