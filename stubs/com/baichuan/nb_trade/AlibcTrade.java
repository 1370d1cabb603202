/*
 * Stand-in for com.baichuan.nb_trade.AlibcTrade (Alibaba Baichuan SDK, served by no registry): opens a shop url in
 * the Taobao app when showParams asks for it (Native) and it is installed, else, with degrade type H5 or open type
 * Auto, in any app that shows the url; reports the outcome to the callback.
 */
package com.baichuan.nb_trade;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;

import java.util.Map;

public class AlibcTrade {

    public static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    public static void openByUrl(Context context, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (url == null || url.isEmpty()) {
            callback.onFailure(-1, "url is empty");
            return;
        }
        boolean nativeOnly = showParams != null && showParams.getOpenType() == OpenType.Native;
        if (nativeOnly && start(context, url, TAOBAO_PACKAGE)) {
            callback.onSuccess(0, url);
            return;
        }
        boolean degrade = showParams == null || !nativeOnly || showParams.getDegradeType() == AlibcDegradeType.H5;
        if (degrade && start(context, url, null)) {
            callback.onSuccess(0, url);
            return;
        }
        callback.onFailure(-2, "no app can open " + url);
    }

    private static boolean start(Context context, String url, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (packageName != null) {
            intent.setPackage(packageName);
            if (context.getPackageManager().resolveActivity(intent, 0) == null) {
                return false;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
