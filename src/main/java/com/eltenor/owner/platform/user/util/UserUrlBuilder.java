/*
 * Appends the signed-in user's ruid as a query parameter to a web URL, through
 * WebViewEx.buildUrlAppendParam.
 */
package com.eltenor.owner.platform.user.util;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;

/**
 * 生成一些web网页的地址
 */
public class UserUrlBuilder {
    /**
     * 在地址后面增加ruid的内容
     */
    public static String appendRuid(String url) {
        User user = UserManager.getInstance().getUser();
        // No user: the URL is returned unchanged.
        if (user == null) {
            return url;
        }

        return WebViewEx.buildUrlAppendParam(url, "ruid", String.valueOf(user.getRuid()));
    }
}
