/*
 * Stand-in for com.huawei.hms.hmsscankit.ScanUtil (Huawei ScanKit, served by no registry): buildBitmap draws a square
 * pattern of cells made from the content (the same content gives the same picture; it is no real QR code), and
 * remembers which content each bitmap shows, so decode(bitmap) gives the content back as the scan of that image.
 */
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class ScanUtil {
    private static final int CELLS = 21;
    private static final Map<Bitmap, String> CONTENTS = Collections.synchronizedMap(new WeakHashMap<>());

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option)
            throws WriterException {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("invalid content or size");
        }
        HmsBuildBitmapOption o = option != null ? option : new HmsBuildBitmapOption.Creator().create();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(o.backgroundColor);
        Paint paint = new Paint();
        paint.setColor(o.bitmapColor);
        float cw = width / (float) CELLS, ch = height / (float) CELLS;
        int seed = content.hashCode();
        for (int y = 0; y < CELLS; y++) {
            for (int x = 0; x < CELLS; x++) {
                seed = seed * 1103515245 + 12345;
                if (((seed >>> 16) & 1) == 1) {
                    canvas.drawRect(x * cw, y * ch, (x + 1) * cw, (y + 1) * ch, paint);
                }
            }
        }
        CONTENTS.put(bitmap, content);
        return bitmap;
    }

    /** The scan of a bitmap made by buildBitmap; null for any other image. */
    public static HmsScan[] decode(Bitmap bitmap) {
        String content = bitmap != null ? CONTENTS.get(bitmap) : null;
        return content == null ? null : new HmsScan[]{new HmsScan(content, HmsScan.QRCODE_SCAN_TYPE)};
    }
}
