/*
 * Adds a logo-and-timestamp watermark to a batch of image files on a background thread and reports
 * the resulting files through ImageWaterMarkCallback. addWaterMark stamps the time and, if
 * compress is set, runs the inputs through LubanUtils first. processImages then decodes each
 * image, draws on it via drawWaterMark and copyToMutableBitmap, and saves it as a PNG in the
 * external-cache directory. When every image was saved, compressImages compresses those PNGs and
 * hands that list to onSuccess; otherwise onError is posted to the UI thread. The setters must be
 * called before addWaterMark, because the worker thread reads the colours while drawing.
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
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TenetWaterMarkUtils {
    private static final String WATER_MARK_DIR = "images/waterMark";

    private Context context;
    private String saveDir;
    private Bitmap logoBitmap;
    /**
     * Set at the start of each addWaterMark call and read on the worker thread, so one timestamp
     * covers the whole batch.
     */
    private String dateText;
    private ImageWaterMarkCallback callback;
    /**
     * Replaced as a whole by compressImages just before onSuccess receives it.
     */
    private ArrayList<File> resultFiles;
    /**
     * When true, inputs are compressed before watermarking as well as after it.
     */
    private boolean compress;
    private int textColor;   // 字体颜色
    private int backgroundColor; //背景颜色

    /**
     * 图片水印添加回调接口
     */
    public interface ImageWaterMarkCallback {
        void onSuccess(ArrayList<File> resultFiles);

        void onError();
    }

    /**
     * 构造器
     *
     * @param logoImage 水印logo
     */
    public TenetWaterMarkUtils(Context context, int logoImage, ImageWaterMarkCallback callback) {
        this(context, logoImage, false, callback);
    }

    /**
     * 构造器
     *
     * @param logoImage 水印logo
     * @param compress  是否先压缩原图
     */
    public TenetWaterMarkUtils(Context context, int logoImage, boolean compress, ImageWaterMarkCallback callback) {
        this.context = context;
        this.callback = callback;
        this.compress = compress;

        // Decoded once and reused for every image in every batch this instance processes.
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoImage);
        resultFiles = new ArrayList<>();
        File file = new File(context.getExternalCacheDir(), WATER_MARK_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        saveDir = file.getAbsolutePath() + "/";

        textColor = Color.parseColor("#d59043");
        backgroundColor = Color.parseColor("#60000000");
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
            if (bmpHeight > bimapWidth) {
                // For example, a 720x1280 portrait gives 720/30 = 24 px, and a 1280x720 landscape
                // gives 720/25 = 28 px.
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
            // The logo width is twice the measured text height. For text about 17 px tall, it is
            // 34 px.
            int widthOffset = (int) (bounds.height() * 2);
            cv.save();
            // With width 720, textSize 24 and widthOffset 34, text wraps at 720 - 72 - 34 = 614
            // px.
            StaticLayout layout = new StaticLayout(dateText, textPaint, bimapWidth - textSize * 3 - widthOffset, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            //【计算LOGO尺寸】
            int currWidth = widthOffset;
            // Integer aspect ratio scaled by 1000. A 300x120 logo gives 400, so widthOffset 34
            // yields a height of 34 * 400 / 1000 = 13.
            int currHeight = widthOffset * (logoBitmap.getHeight() * 1000 / logoBitmap.getWidth()) / 1000;
            //【Logo图标放在文字到左侧】
            double interval = textSize/1.5;
            // Placed left of the text box with a gap of textSize / 1.5 (16 px for 24). It is
            // centred vertically on the text block's midline.
            RectF logoRect = new RectF((float) (bimapWidth - bounds.width() - widthOffset - textSize - interval), bmpHeight - textSize - layout.getHeight() / 2 - currHeight / 2,
                    (float) (bimapWidth - bounds.width() - widthOffset - textSize - interval + currWidth), bmpHeight - textSize - layout.getHeight() / 2 + currHeight / 2);
            cv.drawBitmap(logoBitmap, null, logoRect, null);
            Paint paint = new Paint();
            // 背景颜色
            paint.setColor(backgroundColor);
            // The background box exactly covers the measured text and is inset textSize from the
            // right and bottom edges.
            RectF rect = new RectF(bimapWidth - (bounds.width() + textSize), bmpHeight - layout.getHeight() - textSize, bimapWidth - textSize, bmpHeight - textSize);
            cv.drawRect(rect, paint);
            // The layout draws at the origin, so the canvas moves to the box corner. The restore
            // that follows undoes the move.
            cv.translate(bimapWidth - (bounds.width() + textSize), bmpHeight - layout.getHeight() - textSize);
            layout.draw(cv);
            cv.restore();
            cv.save();
            cv.restore();
        } catch (Exception e) {
            e.printStackTrace();
            // A null result here makes processImages skip saving that image, which leads the batch
            // to onError.
            return null;
        }
        return result;
    }

    /**
     * 清空缓存
     */
    public static void clearCache(Context context) {
        File file = new File(context.getExternalCacheDir(), WATER_MARK_DIR);
        FileUtils.deleteDir(file);
    }

    /**
     * 将多张图片压缩，全部完成后回调结果
     */
    private void compressImages(ArrayList<File> files) {
        List<File> compressResults = new ArrayList<>();
        // Luban may report results over several onSuccess calls. compressResults gathers them
        // across calls, and onSuccess fires once the count reaches the number of saved PNGs.
        LubanUtils.compress(context, files, new LubanUtils.LubanCompressSuccessCallback() {
            @Override
            public void onSuccess(List<File> resultFiles) {
                for (File file : resultFiles) {
                    compressResults.add(file);
                    if (compressResults.size() == files.size()) {
                        TenetWaterMarkUtils.this.resultFiles = new ArrayList<>(compressResults);
                        callback.onSuccess(TenetWaterMarkUtils.this.resultFiles);
                    }
                }
            }
        });
    }

    /**
     * 将不可修改的Bitmap转化成可修改的
     *
     * @param srcBmp 原bitmap
     * @return 可编辑bitmap，失败时返回原bitmap
     */
    private Bitmap copyToMutableBitmap(Bitmap srcBmp) {
        File outFile;
        Bitmap afterBmp = null;
        try {
            // Pixels pass through a memory-mapped file so the source can be recycled before the
            // new bitmap is allocated. A leftover temp file is removed first.
            outFile = new File(saveDir + "tmp.txt");
            if (outFile.exists()) {
                outFile.delete();
            }
            outFile.getParentFile().mkdirs();
            RandomAccessFile ranFile = new RandomAccessFile(outFile, "rw");
            int width = srcBmp.getWidth();
            int height = srcBmp.getHeight();
            FileChannel fc = ranFile.getChannel();
            MappedByteBuffer outBuffer = fc.map(FileChannel.MapMode.READ_WRITE, 0,
                    width * height * 4);
            srcBmp.copyPixelsToBuffer(outBuffer);
            // After this the caller's bitmap is unusable, and drawing continues only on the
            // returned copy.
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
        }
        // Reached only after an exception, returning the bitmap that was passed in.
        return srcBmp;
    }

    /**
     * 在子线程中为图片添加水印并保存，全部完成后压缩结果
     */
    private void processImages(ArrayList<File> files) {
        // bitmapList holds every watermarked bitmap, or null, so all of them can be recycled when
        // the batch ends. batchFiles gathers the saved PNGs.
        List<Bitmap> bitmapList = new ArrayList<>();
        ArrayList<File> batchFiles = new ArrayList<>();
        // Decoding, drawing and saving run on a new thread, so addWaterMark returns before any
        // callback, except for empty input.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int processed = 0;
                for (File file : files) {
                    // Decoded within 1080 by 1920 bounds, so the watermark is sized to the decoded
                    // bitmap rather than the original file.
                    Bitmap compressBitmap = ImageUtils.getBitmap(file, 1080, 1920);
                    Bitmap bitmap = drawWaterMark(compressBitmap);
                    bitmapList.add(bitmap);
                    if (compressBitmap != null && compressBitmap.isRecycled()) {
                        compressBitmap.recycle();
                    }
                    // The name comes from the current millisecond, so originals in other
                    // directories are never overwritten.
                    String fileSavePath = saveDir + System.currentTimeMillis() + ".png";
                    if (bitmap != null) {
                        ImageUtils.save(bitmap, fileSavePath, Bitmap.CompressFormat.PNG);
                    }
                    File resultFile = new File(fileSavePath);
                    // Only files that actually exist on disk are counted. One failed save keeps
                    // the total below files.size(), and in that case onError is called instead
                    // of compression.
                    if (bitmap != null && resultFile.exists()) {
                        batchFiles.add(resultFile);
                    }
                    // Counted whether or not the image succeeded, so the end-of-batch block runs
                    // when the last file is reached.
                    processed++;

                    // The last image triggers compression of the results accumulated for this batch.
                    if (processed == files.size()) {
                        if (batchFiles.size() == files.size()) {
                            // The final list comes from a second Luban pass over the saved PNGs,
                            // not from batchFiles directly.
                            compressImages(batchFiles);
                        } else {
                            // Posted like the compression's onSuccess, which arrives on the main thread.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError();
                                }
                            });
                        }
                        if (logoBitmap != null && logoBitmap.isRecycled()) {
                            logoBitmap.recycle();
                        }
                        // Recycled after the result is decided. The PNGs are already on disk, so
                        // compression does not need these bitmaps.
                        for (Bitmap b : bitmapList) {
                            if (b != null && !b.isRecycled()) {
                                b.recycle();
                            }
                        }
                    }

                }
            }
        }).start();
    }

    /**
     * 为多张图片添加水印
     */
    public void addWaterMark(final ArrayList<File> files) {
        // Null or empty input completes at once on the caller's thread with an empty list.
        if (files == null || files.isEmpty()) {
            callback.onSuccess(new ArrayList<File>());
            return;
        }
        dateText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        try {
            if (compress) {
                List<File> compressResults = new ArrayList<>();
                // Pre-compression path: processImages starts once as many compressed files as
                // inputs have arrived, and it works on those copies instead of the originals.
                LubanUtils.compress(context, files, new LubanUtils.LubanCompressSuccessCallback() {
                    @Override
                    public void onSuccess(List<File> resultFiles) {
                        for (File file : resultFiles) {
                            compressResults.add(file);
                            if (compressResults.size() == files.size()) {
                                processImages((ArrayList<File>) compressResults);
                            }
                        }
                    }
                });
            } else {
                processImages(files);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    /**
     * 设置文字内容的背景颜色
     *
     * @param backgroundColor 背景颜色
     */
    public void setBackgroundColor(int backgroundColor) {
        // Read when drawing on the worker thread, so it must be set before addWaterMark is called.
        this.backgroundColor = backgroundColor;
    }

    /**
     * 设置文字内容颜色
     *
     * @param textColor 文本颜色
     */
    public void setTextColor(int textColor) {
        // Like the background colour, this must be set before addWaterMark to affect that batch.
        this.textColor = textColor;
    }
}
