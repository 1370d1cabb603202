/*
 * A static entry that passes the activity and the per-platform contents to ShareDialogFactory and
 * returns the dialog it builds.
 */
package com.eltenor.owner.base.architecture.share;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

/**
 * 描述：弹出分享面板，按 map 的顺序列出平台，点哪个平台就分享它对应的内容
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    /**
     * A LinkedHashMap keeps insertion order, which sets the order of the platforms.
     */
    public static ShareDialog share(AppCompatActivity activity, LinkedHashMap<SharePlatformType, ShareContent> contents) {
        return ShareDialogFactory.create(activity, contents);
    }
}
