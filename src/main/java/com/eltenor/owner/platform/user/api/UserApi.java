/*
 * Builds the reactive HTTP requests for the account flows: registration check, password reset,
 * login, logout, sign-up, SMS code sending, token refresh and user info. Each method only names an
 * endpoint, adds parameters and declares the type the response is parsed into, then hands the
 * Observable to the caller. Most go through HttpRequestFactory with an "app/personal/" path.
 * fetchUserInfo and register use ApiRequest with a bare name instead.
 */
package com.eltenor.owner.platform.user.api;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.bean.CheckMobileRegisterStatusResult;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

public class UserApi {


    /**
     * 检测手机号是否已注册
     * @param account  -- 手机号
     */
    public static Observable<CheckMobileRegisterStatusResult> checkMobileRegistered(LifecycleOwner lifecycleOwner, String account) {
        // The answer is parsed into CheckMobileRegisterStatusResult, whose isRegister() reads the
        // "isreq" flag.
        return HttpRequestFactory.create("app/personal/isRegister")
                .add("mobile", account)
                .asClass(CheckMobileRegisterStatusResult.class);
    }

    public static Observable<String> resetPassword(LifecycleOwner lifecycleOwner, String account, String code, String password) {
        // Reset sends the new password under "newPass", while register sends it under "passWord".
        return HttpRequestFactory.create("app/personal/resetPassword")
                .add("mobile", account)
                .add("vcode", code)
                .add("newPass", password)
                .asClass(String.class);
    }

    public static Observable<User> fetchUserInfo(LifecycleOwner lifecycleOwner) {
        return ApiRequest.create("getUserInfo")
                .asClass(User.class);
    }

    public static Observable<HttpToken> loginWithPassword(LifecycleOwner lifecycleOwner, String account, String password, String notes, String vcodeid,String vcode) {
        // "platform" is fixed at 1, and vcodeid and vcode are always sent, even when empty or
        // null.
        return HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", account)
                .add("password", password)
                .add("platform", 1)
                .addIf("notes", notes, !TextUtils.isEmpty(notes))
                .add("vcodeid", vcodeid)
                .add("vcode", vcode)
                .asClass(HttpToken.class);

    }

    public static Observable<String> logout(){
        return HttpRequestFactory.create("app/personal/logout")
                .asClass(String.class);
    }

    //注册
    public static Observable<String> register(LifecycleOwner lifecycleOwner, String account, String code, String pwd) {
        return ApiRequest.create("register")
                .add("mobile", account)
                .add("vcode", code)
                .add("passWord", pwd)
                .asClass(String.class);
    }

    //发送短信验证码
    public static Observable<String> sendVCode(LifecycleOwner lifecycleOwner, String mobile, int type, String vcodeid,String vcode) {
        // The int type goes out as-is, and vcodeid and vcode carry the id and answer of a prior
        // check alongside the mobile.
        return HttpRequestFactory.create("app/personal/sendVCode")
                .add("mobile", mobile)
                .add("type", type)
                .add("vcodeid", vcodeid)
                .add("vcode", vcode)
                .asClass(String.class);
    }

    public static Observable<HttpToken> updateToken(LifecycleOwner lifecycleOwner) {
        return HttpRequestFactory.create("app/personal/updateToken")
                .asClass(HttpToken.class);

    }
}
