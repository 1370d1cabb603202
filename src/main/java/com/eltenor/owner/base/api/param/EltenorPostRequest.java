/*
 * A POST form param that, when its body is built, turns its fields into one encoded "data" field
 * and signs the request over that encoded value. It checks the file parts it uploads and can add
 * empty placeholder image or wav files under set keys when no part with that field name is
 * present. The empty files live in the app cache directory, so the Application must already be set
 * on ApiHelper.
 */
package com.eltenor.owner.base.api.param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.api.helper.ApiHelper;

import java.io.File;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.annotation.Param;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.utils.BuildUtil;

/**
 * Generates the postEltenorForm builder method for this POST param.
 */
@Param(methodName = "postEltenorForm")
public class EltenorPostRequest extends FormParam {

    /**
     * When this is non-empty it is used as the payload as it stands, and the form fields are
     * ignored.
     */
    private String jsonData;

    /**
     * Each flag is honoured only together with a non-empty key; with an empty key nothing is
     * appended.
     */
    private boolean needEmptyImage;
    private String emptyImageKey;
    private boolean needEmptyWav;
    private String emptyWavKey;

    public EltenorPostRequest(String url) {
        super(url, Method.POST);
    }

    // 未设置jsonData时，由表单参数拼成JSON
    private String buildJsonParams() {
        if (TextUtils.isEmpty(jsonData)) {
            JSONObject json = new JSONObject();
            List<KeyValuePair> params = getBodyParam();
            if (params != null && params.size() > 0) {
                for (KeyValuePair param : params) {
                    json.put(param.getKey(), param.getValue());
                }
            }
            return json.toJSONString();
        }
        return jsonData;
    }

    public EltenorPostRequest addFileIf(String key, File file, boolean isAdd) {
        if (isAdd) {
            addFile(key, file);
        }
        return this;
    }

    @Override
    public FormParam addFile(UpFile upFile) {
        File file = upFile.getFile();
        if (!file.exists()) {
            throw new IllegalArgumentException("File '" + file.getAbsolutePath() + "' does not exist");
        }
        if (!file.isFile()) {
            throw new IllegalArgumentException("File '" + file.getAbsolutePath() + "' is not a file");
        }
        MediaType mediaType;
        try {
            String extension = "";
            int index = upFile.getFilename().lastIndexOf('.');
            if (index > 0) {
                extension = upFile.getFilename().substring(index + 1).toLowerCase();
            }
            if ("jpg".equals(extension) || "jpeg".equals(extension)) {
                mediaType = MediaType.parse("image/jpeg");
            } else if ("wav".equals(extension)) {
                mediaType = MediaType.parse("audio/wav");
            } else {
                mediaType = BuildUtil.getMediaType(upFile.getFilename());
            }
        } catch (Exception exception) {
            // Any failure while reading the extension, such as a null filename, falls back to the
            // library's own filename-based lookup.
            mediaType = BuildUtil.getMediaType(upFile.getFilename());
        }
        RequestBody body = RequestBody.create(mediaType, file);
        return addPart(MultipartBody.Part.createFormData(upFile.getKey(), upFile.getFilename(), body));
    }

    public EltenorPostRequest enableEmptyImage(String key) {
        this.needEmptyImage = true;
        this.emptyImageKey = key;
        return this;
    }

    public EltenorPostRequest enableEmptyWav(String key) {
        this.needEmptyWav = true;
        this.emptyWavKey = key;
        return this;
    }

    /**
     * Creates the file on first use. Creation errors are only printed, and the File is returned
     * either way.
     */
    public File getEmptyImageFile() {
        File emptyFile = new File(ApiHelper.getInstance().getApplication().getCacheDir(), "empty.png");
        try {
            if (!emptyFile.exists()) {
                emptyFile.createNewFile();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return emptyFile;
    }

    public File getEmptyWavFile() {
        File emptyFile = new File(ApiHelper.getInstance().getApplication().getCacheDir(), "empty.wav");
        try {
            if (!emptyFile.exists()) {
                emptyFile.createNewFile();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return emptyFile;
    }

    public EltenorPostRequest setJsonData(String jsonData) {
        this.jsonData = jsonData;
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        // 参数加密后作为data字段提交，并按需补上空文件
        String jsonParams = buildJsonParams();
        jsonParams = ApiHelper.getInstance().encodeData(jsonParams);
        removeAllBody();
        add("data", jsonParams);
        // The sign is taken over the encoded payload, the same string sent as the data field.
        ApiHelper.getInstance().addSignHeaders(this, jsonParams);
        if (needEmptyImage || needEmptyWav) {
            boolean appendImage = false;
            boolean appendWav = false;
            // With no parts at all, each requested placeholder is appended; otherwise only the
            // ones whose key is missing are appended.
            if (getParts() != null && getParts().size() > 0) {
                boolean hasImage = false;
                boolean hasWav = false;
                for (MultipartBody.Part part : getParts()) {
                    // A part counts as present when its disposition header names the key as its
                    // field name.
                    String disposition = part.headers().get("Content-Disposition");
                    if (disposition != null && !TextUtils.isEmpty(emptyImageKey)) {
                        // The closing quote stops a prefix match; for example, key "avatar" does
                        // not match a part named "avatar2".
                        if (disposition.startsWith("form-data; name=\"" + emptyImageKey + "\"")) {
                            hasImage = true;
                        }
                    }
                    if (disposition != null && !TextUtils.isEmpty(emptyWavKey)) {
                        if (disposition.startsWith("form-data; name=\"" + emptyWavKey + "\"")) {
                            hasWav = true;
                        }
                    }
                }
                if (needEmptyImage && !hasImage) {
                    appendImage = true;
                }
                if (needEmptyWav&&!hasWav){
                    appendWav = true;
                }
            }else{
                appendImage = needEmptyImage;
                appendWav = needEmptyWav;
            }
            if (appendImage && !TextUtils.isEmpty(emptyImageKey)) {
                addFile(emptyImageKey, getEmptyImageFile());
            }
            if (appendWav && !TextUtils.isEmpty(emptyWavKey)) {
                addFile(emptyWavKey, getEmptyWavFile());
            }
        }
        // The placeholder parts are added before this call, so the body built here includes them.
        return super.getRequestBody();
    }

    @Override
    public HttpUrl getHttpUrl() {
        return HttpUrl.get(getSimpleUrl());
    }
}
