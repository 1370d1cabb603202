/*
 * Holds app-wide branding and link settings in public static fields and decides which distribution
 * channel features apply. The fields keep their defaults, null or 0, until init assigns them, so
 * init must run before they are read; only getAppLogo triggers init on its own. The channel checks
 * are fixed: the eltenor check returns true and every other check returns false.
 */
package com.eltenor.owner.base.architecture.config;

import com.eltenor.owner.base.architecture.R;

public class AppConfig {

    public static String AppName;
    public static String CompanyName;
    private static int AppLogo;
    public static int SplashLogo;
    public static String AgreeUrl;
    public static String UserPersonalUrl;


    public static String InternetCode;

    public static String HttpChannelValue;
    public static String ShareLoadUrl;
    public static String CloseAccountUrl;//注销账号协议链接

    public static String ServiceMobile;

    public static final String CHANNEL_XERENO = "xereno";

    public static final String CHANNEL_ELTENOR = "eltenor";

    public static final String CHANNEL_ELTENOR_K800 = "eltenorK800";

    public static final String CHANNEL_HAIWEN = "haiwen";

    public static final String CHANNEL_CCSN360 = "ccsn360";

    /**
     * 是否支持分享
     *
     * @return true 支持，否则不支持
     */
    public static boolean isSupportShare() {
        // isEltenorChannel returns true, so this currently always returns true.
        return isEltenorChannel() || isXerenoChannel() || isHaiwenChannel();
    }

    public static boolean isHaiwenChannel() {
        return false;
    }

    public static boolean isXerenoChannel() {
        return false;
    }

    public static boolean isCcsn360Channel() {
        return false;
    }

    public static boolean isEltenorChannel() {
        return true;
    }

    public static boolean isEltenorK800Channel() {
        return false;
    }

    public static int getAppLogo() {
        // Zero means init has not run, since this resource id is assigned only there; the first
        // call therefore fills every other field as a side effect.
        if (AppLogo != 0) {
            return AppLogo;
        }
        init();
        return AppLogo;
    }

    public static void init() {
        AppName = "示例应用";
        CompanyName = "示例企业";
        AppLogo = R.mipmap.logo_eltenor;
        SplashLogo = R.mipmap.bg_logo_eltenor;
        // Set to the same text as CHANNEL_ELTENOR.
        HttpChannelValue = "eltenor";
        ShareLoadUrl = "http://share.example/download";
        AgreeUrl = "http://docs.example/app/pe/rp_sample.html";
        UserPersonalUrl = "http://docs.example/app/pe/Protocols_sample.html";
        CloseAccountUrl = "http://docs.example/app/pe/close_account_sample_pe.html";
        ServiceMobile = "400-123-4567";
        InternetCode = "粤ICP备19143361号-7A";
    }
}
