package com.meltevel.community.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Bitmaps from resources and files (scaled down to a size when asked) and saving them to files. */
public class ImageUtils {
    /** Longest side of a share thumbnail (WeChat wants small ones). */
    private static final int THUMB_SIZE = 150;

    private ImageUtils() {
    }

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(Utils.getApp().getResources(), resId);
    }

    public static Bitmap toBitmap(int resId) {
        return getBitmap(resId);
    }

    /** The resource as a bitmap scaled to at most THUMB_SIZE on its longer side. */
    public static Bitmap toThumbnail(int resId) {
        Bitmap src = getBitmap(resId);
        if (src == null) {
            return null;
        }
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(src.getWidth(), src.getHeight()));
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(src.getHeight() * scale));
        return Bitmap.createScaledBitmap(src, w, h, true);
    }

    public static Bitmap getBitmap(String filePath) {
        return filePath == null ? null : BitmapFactory.decodeFile(filePath);
    }

    /** Decodes the file with the largest power-of-two step down that keeps it at least maxWidth x maxHeight. */
    public static Bitmap getBitmap(File file, int maxWidth, int maxHeight) {
        if (file == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    static int sampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sample = 1;
        while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        return save(bitmap, new File(filePath), format, false);
    }

    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        return save(bitmap, new File(filePath), format, recycle);
    }

    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        return save(bitmap, file, format, false);
    }

    /** Writes the bitmap (quality 100) to the file, making its folder; true on success. */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled() || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok;
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            ok = bitmap.compress(format, 100, os);
        } catch (IOException e) {
            ok = false;
        }
        if (recycle) {
            bitmap.recycle();
        }
        return ok;
    }
}
