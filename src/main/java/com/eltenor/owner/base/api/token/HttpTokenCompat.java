package com.eltenor.owner.base.api.token;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * Keeps the login token in MMKV (loaded by init once MMKV is initialized) and in memory. A token is expired when the
 * server said so (setExpired, from ResponseParser) or its expire time has passed; it needs a refresh once its
 * refresh time has passed.
 */
public class HttpTokenCompat {

    private static final String STORE_ID = "HTTP_TOKEN";
    private static final String KEY_TOKEN = "httpToken";
    private static final String KEY_EXPIRED = "httpTokenExpired";

    private static final HttpTokenCompat instance = new HttpTokenCompat();

    private HttpToken httpToken;
    private boolean expired;

    private HttpTokenCompat() {
    }

    public static HttpTokenCompat get() {
        return instance;
    }

    private MMKV store() {
        return MMKV.mmkvWithID(STORE_ID, MMKV.SINGLE_PROCESS_MODE);
    }

    public synchronized void init() {
        String json = store().decodeString(KEY_TOKEN, null);
        httpToken = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, HttpToken.class);
        expired = store().decodeBool(KEY_EXPIRED, false);
    }

    public synchronized HttpToken getHttpToken() {
        return httpToken;
    }

    public synchronized void setToken(HttpToken token) {
        httpToken = token;
        expired = false;
        store().encode(KEY_TOKEN, JSON.toJSONString(token));
        store().encode(KEY_EXPIRED, false);
    }

    public synchronized void removeToken() {
        httpToken = null;
        expired = false;
        store().removeValueForKey(KEY_TOKEN);
        store().removeValueForKey(KEY_EXPIRED);
    }

    /** The server answered not-logged-in or login-timed-out: the stored token is no longer usable. */
    public synchronized void setExpired() {
        expired = true;
        store().encode(KEY_EXPIRED, true);
    }

    public synchronized boolean checkTokenExpired() {
        if (httpToken == null || TextUtils.isEmpty(httpToken.getToken()) || expired) {
            return true;
        }
        return httpToken.getExpireTime() > 0 && now() >= httpToken.getExpireTime();
    }

    public synchronized boolean checkNeedRefreshToken() {
        return !checkTokenExpired() && httpToken.getRefreshTime() > 0 && now() >= httpToken.getRefreshTime();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
