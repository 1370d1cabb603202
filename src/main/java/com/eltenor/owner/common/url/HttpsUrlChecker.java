package com.eltenor.owner.common.url;

import com.meltevel.community.common.util.StringUtils2;

public class HttpsUrlChecker {

    private static final HttpsUrlChecker INSTANCE = new HttpsUrlChecker();

    private HttpsUrlChecker(){}

    public static HttpsUrlChecker getInstance(){
        return INSTANCE;
    }

    public boolean isHttpsUrl(String text) {
        return !StringUtils2.isEmpty(text) && text.toLowerCase().contains("https://");
    }
}
