/*
 * Sends JSON posts and multipart uploads through ApiRequest and hands the raw response string to a
 * StringHttpResultCallback on the Android main thread. Uploads flow from uploadFile or
 * uploadFilesWithWatermark into uploadFiles. Along the way each item is numbered, missing files
 * are swapped for empty cache files, and images flagged for a watermark are first passed through
 * TenetWaterMarkUtils. Request failures and watermark failures both reach the callback's onError,
 * and a null callback is tolerated everywhere.
 */
package com.eltenor.owner.base.architecture.client;

import android.content.Context;

import com.eltenor.owner.base.api.convert.ResponseParser;
import com.eltenor.owner.base.api.response.ResponseResult;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.http.file.UploadFileInfo;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.google.gson.Gson;
import com.meltevel.community.common.util.FileUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.TenetWaterMarkUtils;
import com.meltevel.community.common.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.entity.UpFile;

@Deprecated
public class ApiClient {

    /**
     * volatile makes the double-checked read in getInstance see a fully built instance.
     */
    private static volatile ApiClient instance = null;

    private ApiClient() {

    }

    /**
     * Double-checked locking so only one instance is built when several threads call at once.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The request starts at subscribe; content becomes the JSON body for the action path, and any
     * throwable is wrapped in a new Exception keeping its message and cause.
     */
    public void postJson(String action, String content, StringHttpResultCallback responseCallback) {
        ApiRequest.post(action)
                .setJsonParams(content)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String r) -> handleResponse(responseCallback, r)
                        , throwable -> {
                            if (responseCallback != null) {
                                responseCallback.onError(new Exception(throwable.getMessage(), throwable));
                            }
                        });
    }


    /**
     * The single item goes into a mutable ArrayList because the watermark path may set entries in
     * it.
     */
    public void uploadFile(String action, String content, UploadFileInfo fileInfo, StringHttpResultCallback responseCallback) {
        List<UploadFileInfo> fileInfoList = new ArrayList<>();
        fileInfoList.add(fileInfo);
        uploadFilesWithWatermark(action, content, fileInfoList, responseCallback);
    }

    /**
     * Mutates the passed items, setting their ids and file paths; elements must be non-null. A
     * null or empty list skips straight to uploadFiles, which then posts content with no files.
     */
    public void uploadFilesWithWatermark(final String action, String content, final List<UploadFileInfo> fileInfos, final StringHttpResultCallback responseCallback) {
        if (fileInfos == null || fileInfos.isEmpty()) {
            uploadFiles(action, content, fileInfos, responseCallback);
            return;
        }

        final List<UploadFileInfo> watermarkList = new ArrayList<>();
        // Ids follow list order from 1, so three items get 1, 2 and 3.
        int id = 1;
        for (UploadFileInfo fileInfo : fileInfos) {
            fileInfo.setId(id);
            id++;
            boolean isEmptyFile = false;
            File file = StringUtils2.isEmpty(fileInfo.getFilePath()) ? null : new File(fileInfo.getFilePath());
            // A blank path or a path to a nonexistent file is replaced by an empty placeholder,
            // and such an item is never watermarked.
            if (StringUtils2.isEmpty(fileInfo.getFilePath()) || !file.exists()) {//文件不存在
                isEmptyFile = true;
                file = createEmptyFile(Utils.getApp(), fileInfo);
            }
            // Items of neither type, or whose placeholder could not be made, skip the rest of this
            // loop and keep their original path.
            if (file == null) {
                continue;
            }
            if (fileInfo.isFile()) {//图片
                if (fileInfo.isAddWaterMark() && !isEmptyFile) {//需要加水印
                    watermarkList.add(fileInfo);
                } else {//无需加水印，直接设置上传地址
                    fileInfo.setFilePath(file.getAbsolutePath());
                }
            } else {//音频
                fileInfo.setFilePath(file.getAbsolutePath());
            }
        }

        //有需要加水印的
        if (watermarkList.size() > 0) {
            // onSuccess maps results back by index, so it relies on the returned files keeping
            // this order.
            ArrayList<File> myList = new ArrayList<>();
            for (UploadFileInfo fileInfo : watermarkList) {
                myList.add(new File(fileInfo.getFilePath()));
            }

            TenetWaterMarkUtils tenetWaterMarkUtils = new TenetWaterMarkUtils(Utils.getApp(), AppConfig.getAppLogo(), new TenetWaterMarkUtils.ImageWaterMarkCallback() {
                @Override
                public void onSuccess(ArrayList<File> files) {
                    // If fewer files come back than were sent, the remaining items keep their
                    // unmarked paths.
                    for (int i = 0; i < files.size(); i++) {
                        watermarkList.get(i).setFilePath(files.get(i).getAbsolutePath());
                    }
                    for (UploadFileInfo fileInfo : watermarkList) {
                        int pos = fileInfos.indexOf(fileInfo);
                        if (pos != -1) {
                            fileInfos.set(pos, fileInfo);
                        }
                    }
                    uploadFiles(action, content, fileInfos, responseCallback);
                }

                @Override
                public void onError() {
                    // On watermark failure nothing is uploaded; only this error reaches the
                    // callback.
                    if (responseCallback != null) {
                        responseCallback.onError(new Exception("处理失败"));
                    }
                }
            });
            tenetWaterMarkUtils.addWaterMark(myList);
        } else {
            uploadFiles(action, content, fileInfos, responseCallback);
        }
    }

    /**
     * Every missing item of a kind shares one cache file, empty.png or empty.wav; any other type
     * or any exception yields null.
     */
    private File createEmptyFile(Context context, UploadFileInfo fileInfo) {
        try {
            if (fileInfo.isFile()) {//图片
                File emptyFile = new File(context.getCacheDir(), "empty.png");
                FileUtils.createOrExistsFile(emptyFile);
                return emptyFile;
            } else if (fileInfo.isVoice()) {
                File emptyFile = new File(context.getCacheDir(), "empty.wav");
                FileUtils.createOrExistsFile(emptyFile);
                return emptyFile;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //多文件上传
    private void uploadFiles(String action, String content, List<UploadFileInfo> fileInfos, final StringHttpResultCallback responseCallback) {
        // Each non-null item becomes an UpFile whose form field is getName and whose file name is
        // the last path segment, e.g. "/cache/empty.png" under field "files" is sent as
        // "empty.png".
        List<UpFile> files = new ArrayList<>();
        if (fileInfos != null) {
            for (UploadFileInfo fileInfo : fileInfos) {
                if (fileInfo == null) {
                    continue;
                }
                UpFile postFile = new UpFile(fileInfo.getName(), fileInfo.getFilePath());
                postFile.setFileName(new File(fileInfo.getFilePath()).getName());
                files.add(postFile);
            }
        }
        ApiRequest.post(action)
                .setJsonParams(content)
                .addFiles(files)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleUploadResponse(responseCallback, result),
                        throwable -> {
                            if (responseCallback != null) {
                                responseCallback.onError(new Exception(throwable.getMessage(), throwable));
                            }
                        });
    }

    /**
     * Every delivered response goes to onSuccess as the raw string; isSuccess parses it first,
     * which passes its status code to ResponseParser.checkLoginExpired.
     */
    private void handleResponse(StringHttpResultCallback responseCallback, String response) throws Throwable {
        boolean isSuccess = isSuccess(response);
        if (responseCallback != null) {
            responseCallback.onSuccess(response);
        }
    }

    private void handleUploadResponse(StringHttpResultCallback responseCallback, String response) throws Throwable {
        boolean isSuccess = isSuccess(response);
        if (responseCallback != null) {
            responseCallback.onSuccess(response);
        }
    }

    /**
     * Returns checkLoginExpired's result for the parsed status code, and false when Gson yields
     * null or parsing throws.
     */
    private boolean isSuccess(String response) {
        try {
            ResponseResult bean = new Gson().fromJson(response, ResponseResult.class);
            if (bean != null) {
                return ResponseParser.checkLoginExpired(bean.getStatusCode());
            }
        } catch (Exception e) {

        }
        return false;

    }
}
