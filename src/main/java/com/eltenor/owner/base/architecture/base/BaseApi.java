package com.eltenor.owner.base.architecture.base;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Base of the callback-style APIs (api2): the request fields become the JSON text that ApiClient.postJson sends
 * (signed and encoded by the request layer).
 */
public class BaseApi {

    protected String toParamString(Map<String, Object> params) {
        return new JSONObject(params).toJSONString();
    }

    protected String buildData(Map<String, Object> params) {
        return toParamString(params);
    }

    protected String buildParams(Map<String, Object> params) {
        return toParamString(params);
    }
}
