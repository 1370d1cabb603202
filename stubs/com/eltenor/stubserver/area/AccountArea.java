// Part of the stand-in for the app's server: the account (platform/user, module/mine): SMS codes (sendVCode), register
// with such a code, reset password, change password (updatePassword: the old one must match), the user's own info
// (getRegUserInfoById, updateRegUserInfo), changing the mobile (the code goes to the current number), feedback with its
// list, and closing the account.
// Users live in UserArea.USERS; each code is good for one use.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;
import com.eltenor.stubserver.StubServer;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The area keeps its state in static maps, so pending codes, feedback and ids outlive any one
 * instance and carry over when the server is stopped and started again in the same JVM. Users are
 * the JSONObjects held in UserArea.USERS under their mobile, and the endpoints here edit those
 * objects in place.
 */
public class AccountArea implements StubArea {

    /** SmsCodeType: what a code was sent for. */
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_FORGET_PASSWORD = 2;
    public static final int TYPE_MODIFY = 4;

    /**
     * Error codes of this area; they go out as the envelope's ecode beside the shared ones in
     * ApiError.
     */
    public static final int CODE_WRONG = 11;
    public static final int MOBILE_REGISTERED = 12;
    public static final int PASSWORD_TOO_SHORT = 13;
    public static final int OLD_PASSWORD_WRONG = 14;

    /** "type:mobile" -> the last code sent; read by tests as the user reads the SMS. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    /** ruid -> the user's feedback, newest first. */
    private static final Map<Long, List<JSONObject>> FEEDBACK = new ConcurrentHashMap<>();
    /**
     * The ruids of new users and the ids of feedback records come from this one counter, so the
     * two never share a number; the first one issued is 2001.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(2001);
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * This is null when no code is pending for that type and mobile, which includes after the code
     * was used, since useCode removes it.
     */
    public static String lastCode(int type, String mobile) {
        return CODES.get(type + ":" + mobile);
    }

    @Override
    public void register(Routes routes) {
        // Only these three answer without a token. Every other route needs a live session, so
        // r.session is non-null there and current(r) can read its mobile.
        routes.addOpen("app/personal/sendVCode", this::sendCode);
        routes.addOpen("register", this::registerUser);
        routes.addOpen("app/personal/resetPassword", r -> {
            String mobile = r.require("mobile");
            JSONObject user = existing(mobile);
            // The user lookup runs before the code check, so an unknown mobile answers
            // UNREGISTERED. The code is used up before the new password's length is checked, so a
            // PASSWORD_TOO_SHORT answer leaves no pending code.
            useCode(TYPE_FORGET_PASSWORD, mobile, r.require("vcode"));
            user.put("password", checkedPassword(r.require("newPass")));
            return "";
        });
        routes.add("updatePassword", r -> {
            JSONObject user = current(r);
            if (!r.require("oldPass").equals(user.getString("password"))) throw new ApiError(OLD_PASSWORD_WRONG, "原密码错误");
            user.put("password", checkedPassword(r.require("newPass")));
            return "";
        });
        // The answer is a copy, so dropping password from it leaves the stored user unchanged.
        routes.add("getRegUserInfoById", r -> withoutPassword(current(r)));
        routes.add("updateRegUserInfo", r -> {
            JSONObject user = current(r);
            // Only the keys sent are changed. A gender that is not an integer throws
            // NumberFormatException, which serve answers as ecode 1.
            for (String key : new String[]{"realName", "nickName"}) {
                if (r.opt(key) != null) user.put(key, r.opt(key));
            }
            if (r.opt("gender") != null) user.put("gender", Integer.valueOf(r.opt("gender")));
            JSONObject result = new JSONObject();
            if (r.fileKeys.contains("head")) {
                user.put("headUrl", StubServer.get().url() + "files/head-" + user.getLong("ruid") + ".png");
            }
            result.put("headUrl", user.getString("headUrl"));
            // UploadFaceResult: whether a picture came with the request (never an empty answer, which the app reads as none).
            result.put("picState", r.fileKeys.contains("head") ? 1 : 0);
            result.put("checkState", 0);
            return result;
        });
        routes.add("changeMobile", r -> {
            JSONObject user = current(r);
            String mobile = r.require("mobile");
            // A mobile that is already taken is refused before the code is checked, so that
            // refusal does not use up the code.
            if (UserArea.USERS.containsKey(mobile)) throw new ApiError(MOBILE_REGISTERED, "该手机号已注册");
            // The code went to the account's current number (ModifyMobileEditPresenter), proving it is the owner's.
            useCode(TYPE_MODIFY, user.getString("mobile"), r.require("vcode"));
            // The same user object is moved to the new key, so its ruid and other fields stay. The
            // token is then ended because Session.mobile is final and would still name the old
            // key.
            UserArea.USERS.remove(user.getString("mobile"));
            user.put("mobile", mobile);
            UserArea.USERS.put(mobile, user);
            StubServer.get().endSession(r.session.token);
            return "";
        });
        routes.add("feedBackWithVoice", r -> {
            JSONObject user = current(r);
            JSONObject record = new JSONObject();
            record.put("id", NEXT_ID.getAndIncrement());
            record.put("busiType", Integer.valueOf(r.require("busiType")));
            record.put("content", r.require("content"));
            record.put("createDate", System.currentTimeMillis());
            record.put("replyState", 0);
            record.put("attachs", new JSONArray());
            // Inserting at 0 keeps the newest record first. CopyOnWriteArrayList lets one request
            // page through the list while another adds to it on the server's thread pool.
            FEEDBACK.computeIfAbsent(user.getLong("ruid"), k -> new CopyOnWriteArrayList<>()).add(0, record);
            return "";
        });
        routes.add("getFeedBackListByRuid", r -> {
            List<JSONObject> all = FEEDBACK.getOrDefault(current(r).getLong("ruid"), List.of());
            // Pages hold 10 records and start at 1; a page below 1 counts as 1. Example with 23
            // records: page 3 gives from 20 to 23, so 3 records, and page 5 gives from min(23, 40)
            // = 23, an empty list.
            int page = Math.max(1, r.opt("page") == null ? 1 : Integer.parseInt(r.opt("page")));
            int from = Math.min(all.size(), (page - 1) * 10);
            return all.subList(from, Math.min(all.size(), from + 10));
        });
        routes.add("app/personal/getLogoutUserWarn", r -> {
            JSONObject warn = new JSONObject();
            warn.put("note", "注销后，账号下的房屋、门禁和记录将被清除且无法恢复。");
            return warn;
        });
        routes.add("app/personal/logoutUser", r -> {
            JSONObject user = current(r);
            // The user and their feedback are removed and the token ends; codes still pending for
            // the mobile stay in CODES.
            UserArea.USERS.remove(user.getString("mobile"));
            FEEDBACK.remove(user.getLong("ruid"));
            StubServer.get().endSession(r.session.token);
            return "";
        });
    }

    /**
     * The mobile must be 11 digits starting with 1. A register code needs an unregistered mobile,
     * and forget-password and modify codes need a registered one. A new code replaces the earlier
     * one for the same type and mobile, so only the last one sent works.
     */
    private Object sendCode(StubRequest r) throws ApiError {
        String mobile = r.require("mobile");
        int type = Integer.parseInt(r.require("type"));
        if (!mobile.matches("1\\d{10}")) throw new ApiError(ApiError.MISSING_FIELD, "手机号格式不正确");
        boolean registered = UserArea.USERS.containsKey(mobile);
        if (type == TYPE_REGISTER && registered) {
            throw new ApiError(MOBILE_REGISTERED, "该手机号已注册");
        }
        if ((type == TYPE_FORGET_PASSWORD || type == TYPE_MODIFY) && !registered) {
            throw new ApiError(ApiError.UNREGISTERED, "该手机号未注册");
        }
        // -Dstart.smsCode=123456 fixes the code, so that a start command can type what the user would read in the SMS.
        String fixed = System.getProperty("start.smsCode", "");
        // %06d pads to six digits, e.g. 4271 becomes "004271".
        CODES.put(type + ":" + mobile, fixed.isEmpty() ? String.format("%06d", RANDOM.nextInt(1_000_000)) : fixed);
        return "";
    }

    /**
     * The password is checked before the code is used, so a bad length leaves the code usable for
     * another try.
     */
    private Object registerUser(StubRequest r) throws ApiError {
        String mobile = r.require("mobile");
        if (UserArea.USERS.containsKey(mobile)) throw new ApiError(MOBILE_REGISTERED, "该手机号已注册");
        String password = checkedPassword(r.require("passWord"));
        useCode(TYPE_REGISTER, mobile, r.require("vcode"));
        JSONObject user = new JSONObject();
        user.put("password", password);
        user.put("ruid", NEXT_ID.getAndIncrement());
        user.put("mobile", mobile);
        user.put("gender", 0);
        user.put("isHasHouse", 0);
        UserArea.USERS.put(mobile, user);
        return "";
    }

    /**
     * A wrong code leaves the pending code in place for another try. The right one is removed, so
     * a second use answers CODE_WRONG.
     */
    private static void useCode(int type, String mobile, String code) throws ApiError {
        String sent = CODES.get(type + ":" + mobile);
        if (sent == null || !sent.equals(code)) throw new ApiError(CODE_WRONG, "验证码错误");
        CODES.remove(type + ":" + mobile);
    }

    private static String checkedPassword(String password) throws ApiError {
        // The length must be 6 to 16 chars inclusive: "12345" fails and "123456" passes. A
        // password that is too long gets the same code.
        if (password.length() < 6 || password.length() > 16) throw new ApiError(PASSWORD_TOO_SHORT, "密码长度为6-16位");
        return password;
    }

    private static JSONObject existing(String mobile) throws ApiError {
        JSONObject user = UserArea.USERS.get(mobile);
        if (user == null) throw new ApiError(ApiError.UNREGISTERED, "该手机号未注册");
        return user;
    }

    private static JSONObject current(StubRequest r) throws ApiError {
        // If the session's user is no longer in USERS, this answers UNREGISTERED.
        return existing(r.session.mobile);
    }

    private static JSONObject withoutPassword(JSONObject user) {
        JSONObject copy = user.clone();
        copy.remove("password");
        return copy;
    }
}
