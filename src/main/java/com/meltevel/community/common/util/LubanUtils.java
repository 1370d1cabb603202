package com.meltevel.community.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compresses photos for upload off the main thread: each image is decoded down to about 1080 x
 * 1920 and written as a JPEG into the cache folder; a file that can't be decoded is passed on as it
 * is. The callback gets the results, in the same order, on the main thread.
 */
public class LubanUtils {
    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int MAX_WIDTH = 1080;
    private static final int MAX_HEIGHT = 1920;
    private static final int QUALITY = 80;

    private LubanUtils() {
    }

    public interface LubanCompressSuccessCallback {
        void onSuccess(List<File> files);
    }

    public static void compress(Context context, File file, LubanCompressSuccessCallback callback) {
        compress(context, Collections.singletonList(file), callback);
    }

    public static void compress(final Context context, final List<File> files, final LubanCompressSuccessCallback callback) {
        ThreadUtils.execute(new ThreadUtils.SimpleTask<List<File>>() {
            @Override
            public List<File> doInBackground() {
                List<File> result = new ArrayList<>();
                File dir = cacheDir(context);
                for (File file : files) {
                    result.add(compressOne(file, dir));
                }
                return result;
            }

            @Override
            public void onSuccess(List<File> result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /** Deletes the compressed copies. */
    public static void clearCache(Context context) {
        FileUtils.deleteDir(cacheDir(context));
    }

    private static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File compressOne(File file, File dir) {
        Bitmap bitmap = ImageUtils.getBitmap(file, MAX_WIDTH, MAX_HEIGHT);
        if (bitmap == null) {
            return file;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (java.io.OutputStream os = new java.io.FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            return out;
        } catch (java.io.IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
    }
}
