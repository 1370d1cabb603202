// Part of the stand-in for the app's server: one request as an endpoint sees it: its path, headers, the fields the
// app sent (decoded from the form's "data" field, or the query of a GET; a JSON array body is in list), the names of uploaded files, and the
// caller's session when its token was checked.
package com.eltenor.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public class StubRequest {

    public final String path;
    public final Map<String, String> headers;
    public final JSONObject fields;
    public final List<String> fileKeys;
    public StubServer.Session session;
    /** The body when the app posted a JSON array (fields is then empty), else null. */
    public JSONArray list;

    StubRequest(String path, Map<String, String> headers, JSONObject fields, List<String> fileKeys) {
        this.path = path;
        this.headers = headers;
        this.fields = fields;
        this.fileKeys = fileKeys;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** A field the endpoint cannot do without: its absence is the MISSING_FIELD answer. */
    public String require(String key) throws ApiError {
        String value = fields.getString(key);
        if (value == null || value.isEmpty()) {
            throw new ApiError(ApiError.MISSING_FIELD, "缺少参数: " + key);
        }
        return value;
    }

    public String opt(String key) {
        return fields.getString(key);
    }
}
