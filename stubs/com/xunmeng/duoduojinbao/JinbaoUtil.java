/*
 * Stand-in for com.xunmeng.duoduojinbao.JinbaoUtil (PDD Jinbao SDK, served by no registry): openPdd(url, backUrl) opens
 * a Pinduoduo url in the Pinduoduo app from the running application; false when it cannot be opened.
 */
package com.xunmeng.duoduojinbao;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

public class JinbaoUtil {

    public static final String PDD_PACKAGE = "com.xunmeng.pinduoduo";

    public static boolean openPdd(String url, String backUrl) {
        Application app = currentApplication();
        if (app == null || url == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(PDD_PACKAGE);
        intent.putExtra("backUrl", backUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (app.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        app.startActivity(intent);
        return true;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
