/*
 * Runs one of two image jobs on a list of files and reports the outcome through
 * OnImageCompressCallback. The job either adds a watermark logo with TenetWaterMarkUtils or
 * compresses the files with LubanUtils. The work starts inside the constructor, so Builder.build()
 * both creates the object and launches the job, with no separate start call.
 */
package com.meltevel.community.common.image;

import android.content.Context;

import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.LubanUtils;
import com.meltevel.community.common.util.TenetWaterMarkUtils;
import com.meltevel.community.app.CommonConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {
    private Context context;
    private List<File> files;
    private boolean waterMark;
    private OnImageCompressCallback callback;

    private List<File> getFiles() {
        return files;
    }

    /**
     * Without a callback it only logs and returns; null or empty files report success with a new
     * empty list.
     */
    private void compress() {
        if (callback == null) {
            LogUtils.log("callback回调都不传，就不要调用我啦。");
            return;
        }
        if (files == null || files.isEmpty()) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        if (waterMark) {
            // A zero logo id means no logo was configured, and the original files are passed back
            // unchanged as a success.
            if (CommonConfig.logoResId == 0) {
                LogUtils.log("先调用CommonAs.initWaterMarkLogo()方法初始化LOGO图片再操作。");
                callback.onSuccess(files);
                return;
            }
            // This branch hands over a copy of the list as an ArrayList and does not call
            // LubanUtils; a watermark failure maps to onError.
            new TenetWaterMarkUtils(context,
                    CommonConfig.logoResId, new TenetWaterMarkUtils.ImageWaterMarkCallback() {
                @Override
                public void onError() {
                    callback.onError("添加水印失败");
                }

                @Override
                public void onSuccess(ArrayList<File> waterMarked) {
                    callback.onSuccess(waterMarked);
                }
            }).addWaterMark(new ArrayList<>(files));
        } else {
            // Only success is wired here, so onError is never called from the compression branch.
            LubanUtils.compress(context, files, new LubanUtils.LubanCompressSuccessCallback() {
                @Override
                public void onSuccess(List<File> compressFiles) {
                    callback.onSuccess(compressFiles);
                }
            });
        }
    }

    private boolean isWaterMark() {
        return waterMark;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Copies the builder's values and then starts the job, so every field must be assigned before
     * compress() runs.
     */
    private ImageCompressor(ImageCompressor.Builder builder) {
        context = builder.context;
        waterMark = builder.waterMark;
        files = builder.files;
        callback = builder.callback;

        compress();
    }

    public static final class Builder {
        private Context context;
        private List<File> files;
        private boolean waterMark;
        private OnImageCompressCallback callback;

        public Builder(Context context, List<File> files, OnImageCompressCallback callback) {
            this.context = context;
            this.files = files;
            this.callback = callback;
        }

        /**
         * Off by default, which selects compression.
         */
        public Builder setWaterMark(boolean val) {
            waterMark = val;
            return this;
        }

        public ImageCompressor build() {
            return new ImageCompressor(this);
        }
    }
}
