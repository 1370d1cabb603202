/*
 * Draws a logo and the current time onto image files and saves each result as a new PNG in an
 * external-cache directory, all on the calling thread. Each static entry point builds or reuses an
 * instance holding the decoded logo, save directory, colours and a formatted timestamp.
 * addWaterMarkToFile decodes the source and passes it to drawWaterMark, which may first go through
 * copyToMutableBitmap, then saves the returned bitmap. A batch shares one instance, so every image
 * in it carries the same timestamp. clearCache, and sync which only calls it, delete the whole
 * output directory.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TenetWaterMarkSyncUtils {
    /**
     * Resolved against the app's external cache directory. The constructor and clearCache both use
     * it, and the temporary pixel file is also written inside it.
     */
    private static final String WATER_MARK_DIR = "images/waterMark";

    private Context context;
    private String saveDir;
    private Bitmap logoBitmap;
    /**
     * Only the static entry points set this. An instance whose dateText is still null makes
     * dateText.length() throw inside drawWaterMark's try, so drawing returns null.
     */
    private String dateText;
    private int textColor;   // 字体颜色
    private int backgroundColor; //背景颜色

    /**
     * 图片水印添加回调接口
     */
    public interface ImageWaterMarkCallback {
        void onSuccess(List<File> resultFiles);

        void onError();
    }

    /**
     * 构造器
     *
     * @param logoImage 水印logo
     */
    public TenetWaterMarkSyncUtils(int logoImage) {
        // The context comes from Utils.getApp(), not a parameter. The logo is decoded once here
        // and reused for each image drawn with this instance.
        this.context = Utils.getApp();
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoImage);
        File file = new File(context.getExternalCacheDir(), WATER_MARK_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The trailing slash lets file names be appended directly, as addWaterMarkToFile and
        // copyToMutableBitmap do.
        saveDir = file.getAbsolutePath() + "/";
        textColor = Color.parseColor("#d59043");
        backgroundColor = Color.parseColor("#60000000");
    }

    /**
     * Builds a fresh instance for this one file, with a new logo decode and a new timestamp.
     * addWaterMarkToFiles decodes the logo once for several files.
     */
    public static File addWaterMark(int logoImage, File file) {
        return addWaterMarkToFile(null, logoImage, file);
    }

    /**
     * A passed-in instance is used as is, including its dateText. A null instance is replaced by a
     * new one stamped with the current time. The method returns the new PNG, or null when decoding
     * or drawing fails.
     */
    public static File addWaterMarkToFile(TenetWaterMarkSyncUtils waterMarkUtils, int logoImage, File file) {
        if (waterMarkUtils == null) {
            waterMarkUtils = new TenetWaterMarkSyncUtils(logoImage);
            waterMarkUtils.dateText = DateUtils2.date2String(new Date(),  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        }
        // The source is decoded with bounds 1080 by 1920, so the watermark is sized against the
        // decoded bitmap rather than the file on disk. A null result makes drawWaterMark return
        // null, and then null is returned without saving.
        Bitmap compressBitmap = ImageUtils.getBitmap(file, 1080, 1920);
        Bitmap bitmap = waterMarkUtils.drawWaterMark(compressBitmap);
        if (bitmap == null) {
            return null;
        }
        if (compressBitmap != null && compressBitmap.isRecycled()) {
            compressBitmap.recycle();
        }
        // The name comes from the current millisecond inside saveDir, so the source file is never
        // overwritten.
        String fileSavePath = waterMarkUtils.saveDir + System.currentTimeMillis() + ".png";

        ImageUtils.save(bitmap, fileSavePath, Bitmap.CompressFormat.PNG);
        File resultFile = new File(fileSavePath);
        // The watermarked bitmap is released once its pixels are saved. It may be the decoded
        // source itself when that bitmap was already mutable.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return resultFile;
    }

    /**
     * Null or empty input yields an empty list, not null. The timestamp is taken once, so all
     * images share it. A file whose watermark fails adds a null entry, so the result keeps the
     * input's size and order.
     */
    public static List<File> addWaterMarkToFiles(int logoImage, List<File> files) {
        if (files == null || files.isEmpty()) {
            return new ArrayList<>();
        }
        TenetWaterMarkSyncUtils waterMarkUtils = new TenetWaterMarkSyncUtils(logoImage);
        waterMarkUtils.dateText = DateUtils2.date2String(new Date(),  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        List<File> resultFiles = new ArrayList<>();
        for (File file : files) {
            File markFile = addWaterMarkToFile(waterMarkUtils,logoImage, file);
            resultFiles.add(markFile);
        }
        return resultFiles;
    }


    /**
     * 功能:给图片右下角添加logo和时间文字
     *
     * @param srcBitmap 原始图片
     * @return 添加水印后的图片
     */
    private Bitmap drawWaterMark(Bitmap srcBitmap) {
        if (srcBitmap == null) {
            return null;
        }
        Bitmap result = srcBitmap;
        // 获取原始图片的宽与高
        Bitmap mutableResultBitmap = null;
        try {
            int bimapWidth = srcBitmap.getWidth();
            int bmpHeight = srcBitmap.getHeight();
            int textSize;
            // Text size follows the shorter side. A 1080x1920 portrait gives 1080/30 = 36 px, and
            // a 1920x1080 landscape gives 1080/25 = 43 px.
            if (bmpHeight > bimapWidth) {
                textSize = bimapWidth / 30;
            } else {
                textSize = bmpHeight / 25;
            }
            // 不可修改的位图无法直接绘制，需先转成可修改的位图
            if (!srcBitmap.isMutable()) {
                mutableResultBitmap = copyToMutableBitmap(srcBitmap);
            } else {
                mutableResultBitmap = srcBitmap;
            }
            result = mutableResultBitmap;
            Canvas cv = new Canvas(mutableResultBitmap);
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(Typeface.DEFAULT);

            //设置文字内容的颜色
            textPaint.setColor(textColor);
            Rect bounds = new Rect();
            textPaint.getTextBounds(dateText, 0, dateText.length(), bounds);
            // The logo width is twice the text's measured height, so the logo scales with the
            // text.
            int widthOffset = (int) (bounds.height() * 2);
            cv.save();
            // The wrap width leaves room for margins and the logo. With width 1080, textSize 36
            // and widthOffset 50, it is 1080 - 108 - 50 = 922 px.
            StaticLayout layout = new StaticLayout(dateText, textPaint, bimapWidth - textSize * 3 - widthOffset, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            //【计算LOGO尺寸】
            int currWidth = widthOffset;
            // Keeps the logo's aspect ratio using integer maths scaled by 1000. A 200x100 logo
            // gives ratio 500, so widthOffset 50 yields a height of 50 * 500 / 1000 = 25.
            int currHeight = widthOffset * (logoBitmap.getHeight() * 1000 / logoBitmap.getWidth()) / 1000;
            //【Logo图标放在文字到左侧】
            double interval = textSize/1.5;
            // The logo sits left of the text box with a gap of interval (36 / 1.5 = 24 px for
            // textSize 36). It is vertically centred on the text block's middle, bmpHeight -
            // textSize - layoutHeight / 2.
            RectF logoRect = new RectF((float) (bimapWidth - bounds.width() - widthOffset - textSize - interval), bmpHeight - textSize - layout.getHeight() / 2 - currHeight / 2,
                    (float) (bimapWidth - bounds.width() - widthOffset - textSize - interval + currWidth), bmpHeight - textSize - layout.getHeight() / 2 + currHeight / 2);
            cv.drawBitmap(logoBitmap, null, logoRect, null);
            Paint paint = new Paint();
            // 背景颜色
            paint.setColor(backgroundColor);
            // The translucent box behind the text is inset textSize from the right and bottom
            // edges and is exactly as wide as the measured text.
            RectF rect = new RectF(bimapWidth - (bounds.width() + textSize), bmpHeight - layout.getHeight() - textSize, bimapWidth - textSize, bmpHeight - textSize);
            cv.drawRect(rect, paint);
            // StaticLayout draws at the canvas origin, so the canvas is first moved to the box's
            // top-left corner. The surrounding save/restore undoes the move.
            cv.translate(bimapWidth - (bounds.width() + textSize), bmpHeight - layout.getHeight() - textSize);
            layout.draw(cv);
            cv.restore();
            cv.save();
            cv.restore();
        } catch (Exception e) {
            // Any drawing failure yields null, which addWaterMarkToFile turns into a null result
            // without saving.
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Called once the marked files are uploaded: drops the marked copies (the same as clearCache).
     */
    public static void sync(Context context) {
        clearCache(context);
    }

    /**
     * 清空缓存
     */
    public static void clearCache(Context context) {
        File file = new File(context.getExternalCacheDir(), WATER_MARK_DIR);
        FileUtils.deleteDir(file);
    }

    /**
     * 将不可修改的Bitmap转化成可修改的
     *
     * @param srcBmp 原bitmap
     * @return 可编辑bitmap，失败时返回原bitmap
     */
    private Bitmap copyToMutableBitmap(Bitmap srcBmp) {
        File outFile = null;
        Bitmap afterBmp = null;
        RandomAccessFile ranFile = null;
        FileChannel fc = null;
        try {
            // Pixels are parked in a memory-mapped file so the source can be recycled before the
            // copy is allocated. A leftover temp file is removed first.
            outFile = new File(saveDir + "tmp.txt");
            if (outFile.exists()) {
                outFile.delete();
            }
            outFile.getParentFile().mkdirs();
            ranFile = new RandomAccessFile(outFile, "rw");
            int width = srcBmp.getWidth();
            int height = srcBmp.getHeight();
            fc = ranFile.getChannel();
            MappedByteBuffer outBuffer = fc.map(FileChannel.MapMode.READ_WRITE, 0,
                    width * height * 4);
            srcBmp.copyPixelsToBuffer(outBuffer);
            // From here the caller's bitmap is unusable, and only the returned bitmap may be drawn
            // on.
            srcBmp.recycle();
            afterBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ((Buffer) outBuffer).position(0);
            afterBmp.copyPixelsFromBuffer(outBuffer);
            fc.close();
            ranFile.close();
            outFile.delete();
            return afterBmp;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both the success and exception paths. Closing an already closed channel or
            // file has no effect.
            try {
                if (fc != null) {
                    fc.close();
                }
                if (ranFile != null) {
                    ranFile.close();
                }
            } catch (IOException ignored) {
            }
            if (outFile != null) {
                outFile.delete();
            }
        }
        // Reached only after an exception, returning the bitmap that was passed in.
        return srcBmp;
    }


    /**
     * 设置文字内容的背景颜色
     *
     * @param backgroundColor 背景颜色
     */
    public void setBackgroundColor(int backgroundColor) {
        // Affects only later drawWaterMark calls made with this instance.
        this.backgroundColor = backgroundColor;
    }

    /**
     * 设置文字内容颜色
     *
     * @param textColor 文本颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
