/*
 * Empties the internal and external cache directories. It recurses into each subdirectory before
 * deleting it, because a directory can only be deleted once it is empty.
 */
package com.eltenor.owner.utils;

import android.content.Context;

import java.io.File;

/**
 * 描述：清除应用缓存（内部与外部缓存目录里的全部文件）
 */
public final class CacheCleaner {
    private CacheCleaner() {
    }

    public static void clearCache(Context context) {
        if (context == null) {
            return;
        }
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // Covers an absent external cache, since getExternalCacheDir can return null, and a path
        // that is not a directory.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
