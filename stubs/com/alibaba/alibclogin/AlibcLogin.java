/*
 * Stand-in for com.alibaba.alibclogin.AlibcLogin (Alibaba Baichuan SDK, served by no registry): the Taobao account
 * sign-in. No Taobao app or account service is reachable here, so showLogin reports a failure to its callback and
 * the user stays signed out (isLogin false, getUserInfo empty).
 */
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.HashMap;
import java.util.Map;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Map<String, Object> userInfo = new HashMap<>();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return userInfo.containsKey("userId");
    }

    public Map<String, Object> getUserInfo() {
        return new HashMap<>(userInfo);
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, "淘宝授权不可用");
        }
    }
}
