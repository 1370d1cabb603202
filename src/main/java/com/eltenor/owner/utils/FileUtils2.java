/*
 * Helpers for files on device storage: creating directories and files together with their parents,
 * deleting directory contents or whole trees, measuring and formatting sizes, reading and writing
 * text and bytes, and building a Uri other apps can open. Deletion and size measurement both walk
 * directories recursively through listFiles. A size result passes either through
 * convertSizeToUnit, which returns a number in a chosen unit rounded to two decimals, or through
 * formatSize, which picks the unit itself and appends it as text. Units are binary, so 1 KB is
 * 1024 bytes.
 */
package com.eltenor.owner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileUtils2 {

    /**
     * Byte与Byte的倍数
     */
    public static final long SIZE_B = 1L;
    /**
     * KB与Byte的倍数
     */
    public static final long SIZE_KB = 1024L;
    /**
     * MB与Byte的倍数
     */
    public static final long SIZE_MB = 1024L * 1024;
    /**
     * GB与Byte的倍数
     */
    public static final long SIZE_GB = 1024L * 1024 * 1024;
    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Byte-->Byte
     */
    public static final int TYPE_BYTE = 1;
    /**
     * Byte-->KB
     */
    public static final int TYPE_KB = 2;
    /**
     * Byte-->MB
     */
    public static final int TYPE_MB = 3;
    /**
     * Byte-->GB
     */
    public static final int TYPE_GB = 4;

    // 将bitmap 转换为 byte数组
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        // 创建一个字节数组输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 设置位图压缩指定格式和质量级别到byte数组输出流中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Quality 100 has no effect for PNG, which is lossless. The returned array holds the whole
        // compressed image in memory.
        return baos.toByteArray();
    }

    /**
     * 创建路径多级目录
     *
     * @param path：要创建的多级目录
     */
    public static void createDirs(String path) {
        // 判断是否已经存在SD卡,
        if (!FileUtils2.isSdCardMounted()) {
            // Returns without creating anything when external storage is not mounted, whatever the
            // path points at.
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            try{
                // mkdirs reports failure by returning false rather than throwing. The catch only
                // sees exceptions such as SecurityException.
                file.mkdirs();
            }catch (Exception e){
                Log.e("FILE_UTIL","error on creat dirs:"+e.getStackTrace());
            }

        }
    }

    /**
     * 将文件大小转换
     *
     * @param size：要转换的文件大小（Byte）
     * @param sizeType：转换后的类型（B——>Byte KB——>KB MB——>MB
     *                                                      GB——>GB）
     */
    private static double convertSizeToUnit(long size, int sizeType) {
        // A sizeType outside TYPE_BYTE to TYPE_GB falls to the default branch, and the method
        // returns 0.
        double fileSizeLong = 0;
        // Locale.ROOT keeps the decimal separator a dot, which Double.valueOf needs in order to
        // parse the text back. The round trip rounds to two decimals: 1536 bytes with TYPE_KB
        // gives "1.50", which parses as 1.5. 512 bytes gives ".50", which parses as 0.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        switch (sizeType) {
            case TYPE_BYTE:
                fileSizeLong = Double.valueOf(df.format((double) size));
                break;
            case TYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) size / 1024));
                break;
            case TYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) size / 1048576));
                break;
            case TYPE_GB:
                fileSizeLong = Double.valueOf(df.format((double) size / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }

    /**
     * 将文件大小转换
     *
     * @param filesize：要转换的文件大小（Byte）
     */
    private static String formatSizeWithUnit(long filesize) {
        // Unlike convertSizeToUnit, this format uses the default locale, so the separator may be a
        // comma.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is handled on its own because "#.00" would format it as ".00".
        if (filesize == 0) {
            fileSizeString = "0B";
        } else if (filesize < 1024) {
            fileSizeString = df.format((double) filesize) + "B";
        } else if (filesize < 1048576) {
            // Example: 1536 falls in this branch and gives "1.50KB", while 512 took the branch
            // above and gave "512.00B".
            fileSizeString = df.format((double) filesize / 1024) + "KB";
        } else if (filesize < 1073741824) {
            fileSizeString = df.format((double) filesize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) filesize / 1073741824) + "GB";
        }

        return fileSizeString;
    }

    /**
     * 清空指定路径内的文件
     */
    public static void clearDirectory(final String filePath) {
        deleteContents(new File(filePath));
    }

    public static void deleteContents(File dir) {
        // Only files are deleted. Subdirectories are recursed into but left in place, so the
        // directory tree survives, empty.
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] file = dir.listFiles();
            for (File aFile : file) {
                if (aFile.isFile()) {
                    aFile.delete();
                } else if (aFile.isDirectory()) {
                    deleteContents(aFile);
                }
            }
        }
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param file
     *            将删除的文件
     */
    public static void deleteRecursively(File file) {
        // Post-order: children are deleted before the directory itself, because File.delete cannot
        // remove a directory that still has entries.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            }else if(file.isDirectory()){
                File files[] = file.listFiles();
                for(int i=0;i<files.length;i++){
                    deleteRecursively(files[i]);
                }
            }
            // Removes the directory, which is now empty. For a plain file, this second delete
            // finds nothing and returns false.
            file.delete();
        }
    }

    /**
     * 删除本地某一个路径
     *
     */
    public static void deletePath(final String filePath) {
        clearDirectory(filePath);
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            // This removes the directory together with the subdirectories clearDirectory left in
            // it.
            deleteRecursively(file);
        }
    }

    /**
     * 判断某个路径下文件是否存在
     *
     */
    public static boolean fileExists(String filePath) {
        // A null, empty or all-whitespace path counts as absent.
        if (filePath == null || filePath.trim().length() <= 0) {
            return false;
        }
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            // A SecurityException from exists ends up here and is reported as not existing.
            return false;
        }
        return true;
    }

    /**
     * 格式化文件大小显示
     *
     */
    public static String formatSize(final long byteCount) {
        StringBuilder sb = new StringBuilder();
        double value;
        String unit;

        // Below 1024 the count is printed as a whole number, so 500 gives "500B". Negative counts
        // also land in this branch.
        if (byteCount < SIZE_KB) {
            // 小于1KB时直接显示整数字节数
            return sb.append(byteCount).append("B").toString();
        } else if (byteCount < SIZE_MB) {
            // Each larger unit starts at its own threshold. For example, 1048576 is not below
            // SIZE_MB, so it is divided by SIZE_MB and shown as "1.00MB".
            value = ratio(byteCount, SIZE_KB);
            unit = "KB";
        } else if (byteCount < SIZE_GB) {
            value = ratio(byteCount, SIZE_MB);
            unit = "MB";
        } else {
            value = ratio(byteCount, SIZE_GB);
            unit = "GB";
        }

        sb.append(formatDecimal2(value));
        sb.append(unit);

        return sb.toString();
    }

    /**
     * 获取指定文件大小
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     *
     * @return double值的大小
     */
    public static double getFileSize(String filePath, int sizeType) {
        // A directory is summed recursively; anything else is measured as a single file.
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getDirSize(file);
            } else {
                blockSize = getSingleFileSize(file);
            }
        } catch (Exception e) {
            // Any failure leaves blockSize at 0, so an error comes back as a size of 0 rather than
            // as an exception.
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return convertSizeToUnit(blockSize, sizeType);
    }

    /**
     * 获取指定文件夹大小
     *
     * @param file file
     * @return 长度
     * @throws Exception 异常
     */
    private static long getDirSize(File file) throws Exception {
        //递归计算目录内容的总大小
        long dirSize = 0;
        // listFiles returns null for a directory it cannot read. The exception that follows
        // propagates to getFileSize, which then reports 0.
        File[] children = file.listFiles();
        for (File f : children) {
            if (f.isDirectory()) {
                // Each nested directory adds its own recursive total, so the depth that can be
                // measured is limited by the call stack.
                dirSize += getDirSize(f);
            } else {
                dirSize += getSingleFileSize(f);
            }
        }
        return dirSize;
    }

    /**
     * 取得单个文件大小，文件不存在时会创建该文件
     *
     * @param f f
     * @throws Exception 异常
     */
    public static long getSingleFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            // available() is used as the file length here.
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            // A missing file is created empty as a side effect and counts as 0 bytes.
            // createNewFile throws IOException if the parent directory does not exist.
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 格式化文件大小显示(保留2位小数)
     *
     */
    public static String formatDecimal2(double d) {
        // Uses the default locale, so 1.5 becomes "1.50" or "1,50" depending on the device.
        return String.format("%.2f", d);
    }

    public static double ratio(long value, long divisor) {
        // The cast happens before the division, so 1536 over 1024 gives 1.5 rather than the
        // integer 1.
        return ((double) value) / divisor;
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getProviderUri(context, file);
        }
        return Uri.fromFile(file);
    }

    private static Uri getProviderUri(Context context, File file) {
        // The authority must match the one declared for the app's FileProvider, and the file must
        // lie under that provider's configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        String authority = context.getPackageName() + ".provider";
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * 判断是否已存在SD卡
     */
    public static boolean isSdCardMounted() {
        // Compares the state string, so media mounted read-only counts as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 创建单个文件
     *
     * @param fileName
     *            要创建的文件名
     */
    public static File createFileWithParents(String fileName) {
        // Only the parent directories are created. The returned File is just a handle; the file
        // itself is not made.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // For a/b/c.txt, the part before the last separator, a/b, is created. A bare name, or one
        // whose only separator is the first character, skips directory creation.
        int pos = fileName.lastIndexOf(File.separator);
        if (pos != -1) {
            String path = fileName.substring(0, pos);
            // 创建父文件路径
            if (!TextUtils.isEmpty(path)) {
                File dir = new File(path);
                // isDirectory can only be true for a path that exists, so this condition amounts
                // to !dir.exists().
                if (!dir.exists() && !dir.isDirectory()) {
                    dir.mkdirs();
                }
            }
        }

        return new File(fileName);
    }

    /**
     * 读取文件内容为字符串
     */
    public static String readFileToString(File file)
            throws IOException
    {
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            // readStreamToString already closes the stream through its reader, so the close in
            // finally repeats it; FileInputStream tolerates a second close.
            return readStreamToString(is);
        }
        finally {
            if (is != null) {
                is.close();
            }
        }
    }

    /**
     * Read String from a stream.
     */
    public static String readStreamToString(InputStream is)
            throws IOException
    {
        StringBuffer sb = new StringBuffer();
        BufferedReader reader = null;
        String tempLine;
        try {
            // With no charset given, InputStreamReader decodes with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(is));
            while ((tempLine = reader.readLine()) != null) {
                // Every line, the last one included, ends in \r\n whatever the source used, so
                // "a\nb" becomes "a\r\nb\r\n". An empty stream gives "".
                sb.append(tempLine).append("\r\n");
            }
        }
        finally {
            if (reader != null) {
                reader.close();
            }
        }
        return sb.toString();
    }

    /**
     * Writes only when the file does not yet exist and returns true only in that case. An existing
     * file is left untouched and false is returned.
     */
    public static boolean writeBytesIfAbsent(String fileName, byte[] data) throws IOException
    {
        FileOutputStream fos =null;
        boolean ret = false;
        try {
            if (!TextUtils.isEmpty(fileName)) {
                File file = createFileWithParents(fileName.toString());
                if (!file.exists()) {
                    fos = new FileOutputStream(file);
                    fos.write(data, 0, data.length);
                    fos.flush();
                    ret = true;
                }
            }
        }catch (Exception e){
            // Errors while creating or writing, including a null data array, are printed and give
            // false. Only an exception from close escapes the method.
            e.printStackTrace();
        }finally {
            if (fos != null) {
                fos.close();
            }
        }

        return ret;
    }

    /**
     * 将 String 写入文件
     */
    public static void writeStringToFile(File file, String data)
            throws IOException
    {
        DataOutputStream os = null;
        try {
            os = new DataOutputStream(new FileOutputStream(file));
            // FileOutputStream truncates an existing file, so its whole content is replaced.
            // getBytes encodes with the platform default charset.
            os.write(data.getBytes());
        }
        finally {
            if (os != null) {
                os.close();
            }
        }
    }
}
