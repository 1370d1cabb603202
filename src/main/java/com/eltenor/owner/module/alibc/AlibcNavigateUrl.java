/*
 * Implements Alibc's URL navigation hook by returning true for every URL without opening anything
 * itself.
 */
package com.eltenor.owner.module.alibc;

import android.content.Context;

import com.alibaba.alibctriver.AlibcNavigateCenter;

public class AlibcNavigateUrl implements AlibcNavigateCenter.IUrlNavigate {
    private static final String TAG = "ShareImpl";
    @Override
    public boolean openUrl(Context context, String url) {
        String info = "" + url;
        return true;
    }
}
