package com.eltenor.owner.platform.user.constant;

/**
 * 登录相关常量
 *
 */
public class LoginConstants {
    //表示需要验证码，
    public static final String LOGIN_NEED_CODE = "loginNeedCode";
}
