// Part of the stand-in for the app's server: sign-in and the session (platform/user/api/UserApi): loginv2,
// updateToken, logout, isRegister and the v1 getUserInfo. One registered user to start with (see USERS); a wrong
// password answers 97 with {isVcode: 0}, from the third in a row on {isVcode: 1}: then the login needs the picture code
// (vcode; the stand-in serves no picture, so any typed code passes) until one succeeds; an unknown mobile 98.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;
import com.eltenor.stubserver.StubServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserArea implements StubArea {

    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    /** mobile -> the user as the app's User reads it, with its password under "password". */
    public static final Map<String, JSONObject> USERS = new ConcurrentHashMap<>();
    /** mobile -> wrong passwords in a row */
    private static final Map<String, Integer> FAILURES = new ConcurrentHashMap<>();

    static {
        JSONObject user = new JSONObject();
        user.put("password", PASSWORD);
        user.put("ruid", 1001L);
        user.put("mobile", MOBILE);
        user.put("nickName", "业主");
        user.put("realName", "张三");
        user.put("gender", 1);
        user.put("punitId", 1L);
        user.put("punitName", "示例小区");
        user.put("punitAddress", "示例路 1 号");
        user.put("isHasHouse", 1);
        user.put("ucode", "U1001");
        USERS.put(MOBILE, user);
    }

    @Override
    public void register(Routes routes) {
        routes.addOpen("app/personal/loginv2", this::login);
        routes.addOpen("app/personal/isRegister", r -> {
            JSONObject result = new JSONObject();
            // CheckMobileRegisterStatusResult reads the flag under "isreq".
            result.put("isreq", USERS.containsKey(r.require("mobile")) ? 1 : 0);
            return result;
        });
        routes.add("app/personal/updateToken", r -> {
            // The old token is replaced by a new one with fresh times.
            StubServer.get().endSession(r.session.token);
            return StubServer.tokenJson(StubServer.get().newSession(r.session.mobile));
        });
        routes.add("app/personal/logout", r -> {
            StubServer.get().endSession(r.session.token);
            return "";
        });
        routes.add("getUserInfo", r -> {
            JSONObject user = USERS.get(r.session.mobile).clone();
            user.remove("password");
            // The app's User reads the unit's name and address as unitName and addr.
            user.put("unitName", user.getString("punitName"));
            user.put("addr", user.getString("punitAddress"));
            return user;
        });
    }

    private Object login(StubRequest r) throws ApiError {
        String mobile = r.require("mobile");
        String password = r.require("password");
        JSONObject user = USERS.get(mobile);
        if (user == null) {
            throw new ApiError(ApiError.UNREGISTERED, "该手机号未注册");
        }
        JSONObject failed = new JSONObject();
        if (FAILURES.getOrDefault(mobile, 0) >= 3 && (r.opt("vcode") == null || r.opt("vcode").isEmpty())) {
            failed.put("isVcode", 1);
            throw new ApiError(ApiError.PASSWORD_INVALID, "请输入验证码", failed);
        }
        if (!password.equals(user.getString("password"))) {
            failed.put("isVcode", FAILURES.merge(mobile, 1, Integer::sum) >= 3 ? 1 : 0);
            throw new ApiError(ApiError.PASSWORD_INVALID, "密码错误", failed);
        }
        FAILURES.remove(mobile);
        return StubServer.tokenJson(StubServer.get().newSession(mobile));
    }
}
