/*
 * Saves a bitmap to a given path, choosing JPEG or PNG from the file extension and leaving the
 * writing itself to ImageUtils.save.
 */
package com.eltenor.owner.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.meltevel.community.common.util.ImageUtils;

import java.io.File;

/**
 * 描述：把位图存成文件（如重新生成访客记录前，先把下载的人像存到缓存目录再上传）
 */
public class BitmapFileUtils {

    /**
     * 写入 destPath（.jpg/.jpeg 存为 JPEG，其余存为 PNG），目录不存在时创建。
     *
     * @return 写好的文件；写入失败返回 null
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String destPath) {
        if (bitmap == null || destPath == null || destPath.isEmpty()) {
            return null;
        }
        // The extension check ignores case, so photo.JPG is saved as JPEG, while photo.webp or a
        // path with no extension falls back to PNG.
        String lower = destPath.toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        File file = new File(destPath);
        return ImageUtils.save(bitmap, file, format) ? file : null;
    }
}
