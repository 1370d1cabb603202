/*
 * Names and manages image and voice folders inside the app's cache directories. The getters build
 * a folder under either the internal or the external cache root and create it if absent. The clear
 * methods delete folders under the internal root, and clearCaches also clears the caches held by
 * LubanUtils and TenetWaterMarkUtils.
 */
package com.eltenor.owner.base.architecture.storage;

import android.content.Context;

import com.meltevel.community.common.util.FileUtils;
import com.meltevel.community.common.util.LubanUtils;
import com.meltevel.community.common.util.TenetWaterMarkUtils;

import java.io.File;

public class CacheDirs {


    /**
     * 语音缓存目录
     */
    public static final String VOICE_DIR = "voice";
    /**
     * 图片缓存目录
     */
    public static final String IMAGES_DIR = "images";

    /**
     * 文件目录
     */
    public static final String FILES_DIR = "files";
    /**
     * 语音缓存目录
     */
    public static final String VOICE_CACHE_DIR = "voice";

    /**
     * 清空图片相关缓存
     *
     * @param ctx Context
     */
    public static void clearCaches(Context ctx) {
        LubanUtils.clearCache(ctx);
        TenetWaterMarkUtils.clearCache(ctx);
        // Only the internal images folder is removed; one created by getImageDir(ctx, true) under
        // the external cache stays in place.
        FileUtils.delete(new File(ctx.getCacheDir(), IMAGES_DIR));
    }

    /**
     * 清空语音缓存
     *
     * @param ctx Context
     */
    public static void clearVoiceCache(Context ctx) {
        // VOICE_CACHE_DIR and VOICE_DIR hold the same name, so this deletes the folder that
        // getVoiceDir(ctx) returns.
        FileUtils.delete(new File(ctx.getCacheDir(), VOICE_CACHE_DIR));
    }

    public static File getImageDir(Context ctx) {
        return getImageDir(ctx, false);
    }

    public static File getImageDir(Context ctx, boolean useExternal) {
        File dir = new File(useExternal ? ctx.getExternalCacheDir() : ctx.getCacheDir(), IMAGES_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getVoiceDir(Context ctx) {
        return getVoiceDir(ctx, false);
    }

    public static File getVoiceDir(Context ctx, boolean useExternal) {
        File dir = new File(useExternal ? ctx.getExternalCacheDir() : ctx.getCacheDir(), VOICE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
