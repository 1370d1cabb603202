/*
 * Holds one server answer; each field carries both a fastjson and a Gson annotation, so either
 * library maps the same JSON keys onto it.
 */
package com.eltenor.owner.base.api.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope {ecode, msg, data}; data is the payload as JSON text.
 */
public class ResponseResult {

    /**
     * Read against the ResponseStatusCode values: 0 is success, and the not-logged-in and
     * timed-out codes mark the token expired.
     */
    @JSONField(name = "ecode")
    @SerializedName("ecode")
    private int statusCode;

    @JSONField(name = "msg")
    @SerializedName("msg")
    private String message;

    /**
     * Kept as a String, so the payload type is chosen by whoever reads it.
     */
    @JSONField(name = "data")
    @SerializedName("data")
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
