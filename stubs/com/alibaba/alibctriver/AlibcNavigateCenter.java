/*
 * Stand-in for com.alibaba.alibctriver.AlibcNavigateCenter (Alibaba Baichuan SDK, served by no registry): holds the
 * app's url navigator, which the shop pages hand each url they open to.
 */
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    private static IUrlNavigate navigate;

    public static void registerNavigateUrl(IUrlNavigate urlNavigate) {
        navigate = urlNavigate;
    }

    public static boolean navigate(Context context, String url) {
        return navigate != null && navigate.openUrl(context, url);
    }
}
