/*
 * Sends a payment URL either to a page of a WeChat mini program or to the app's web view,
 * depending on the isMiniPay flag of the global PunitConfigV2. An empty URL does nothing, and a
 * missing config falls back to the web view.
 */
package com.eltenor.owner.utils;

import android.content.Context;

import com.eltenor.owner.base.architecture.bean.PunitConfigV2;
import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.StringUtils2;

public class MiniProgramLauncher {
    private static final String WECHAT_ORIGINAL_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID";//微信小程序原始ID
    private static final String PAY_PAGE_PATH = "pages/proportyPay/payWebView/payWebView";

    public static void launchPayPage(Context context,String url) {
        if (StringUtils2.isEmpty(url)) return;

        PunitConfigV2 punitConfigV2 = AppGlobalData.getInstance().getPunitConfig();

        boolean isMiniProgramPay = punitConfigV2!=null&&punitConfigV2.isMiniPay();

        if (isMiniProgramPay) {
            int position = 0;
            if (url.startsWith("https://")) {
                position = 8;
            }
            if (position == 0) {
                if (url.startsWith("http://")) {
                    position = 7;
                }
            }
            String subPath = url.substring(position);
            // Ampersands become %26 so the rest of the URL stays inside the single subPath
            // parameter instead of splitting into further parameters of the mini program page.
            launchMiniProgram(context,PAY_PAGE_PATH+"?subPath="+subPath.replace("&", "%26"));
        } else {
            openInWebView(url);
        }
    }

    private static void openInWebView(String url) {
        WebViewEx.navigation(url);
    }

    private static void launchMiniProgram(Context context,String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WECHAT_ORIGINAL_ID; // 填小程序原始id
        req.path = path;// 拉起小程序页面的可带参路径
        // Targets the released build of the mini program. sendReq's boolean result is only written
        // to the log.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            PopTipHelper.showPopTip("未检测到微信");
        }
        LogUtils.i("wx launch mini: "+api.sendReq(req));
    }

}
