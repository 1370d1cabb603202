/*
 * A GET form param that signs itself as its body is built. The signed payload is bodyData if it is
 * set, otherwise a JSON object made from the form fields. The URL is rebuilt from getSimpleUrl
 * alone.
 */
package com.eltenor.owner.base.api.param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.api.helper.ApiHelper;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import rxhttp.wrapper.entity.KeyValuePair;
import rxhttp.wrapper.annotation.Param;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;

/**
 * Generates the getEltenorForm builder method for this GET param.
 */
@Param(methodName = "getEltenorForm")
public class EltenorGetRequest extends FormParam {

    private String bodyData;

    public EltenorGetRequest(String url) {
        super(url, Method.GET);
    }

    // 未设置bodyData时，由表单参数拼成JSON
    private String buildJsonParams() {
        if (TextUtils.isEmpty(bodyData)) {
            JSONObject json = new JSONObject();
            List<KeyValuePair> params = getBodyParam();
            if (params != null && params.size() > 0) {
                // A duplicate key keeps the value of its last pair, because JSONObject.put
                // overwrites.
                for (KeyValuePair param : params) {
                    json.put(param.getKey(), param.getValue());
                }
            }
            return json.toJSONString();
        }
        return bodyData;
    }

    public EltenorGetRequest setBodyData(String bodyData) {
        this.bodyData = bodyData;
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        // Signing happens on each call, so each call gets a fresh timestamp and request id.
        ApiHelper.getInstance().addSignHeaders(this, buildJsonParams());
        return super.getRequestBody();
    }

    @Override
    public HttpUrl getHttpUrl() {
        return HttpUrl.get(getSimpleUrl());
    }
}
