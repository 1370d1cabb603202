/*
 * Wraps one server reply: get parses the JSON text and copies its ecode, msg and data entries into
 * fields, keeping the parsed object for any other keys; the is* checks read only the status code.
 */
package com.eltenor.owner.base.architecture.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseBean {

    // 服务器返回的状态码
    private int statusCode;
    // 服务器返回的信息（message 条目）
    private String message;
    // 服务器返回的信息（data 条目）
    private String data;
    // 结果原文
    private JSONObject jsonObj;


    /**
     * 装配返回结果
     *
     * @param result 服务器返回的结果
     * @return ResponseBean
     */
    public static ResponseBean get(String result) {

        ResponseBean responseBean = new ResponseBean();
        try {
            JSONObject jsonObj = new JSONObject(result);
            // optInt yields 0 when "ecode" is absent or not numeric, so a reply lacking that key
            // reports isSuccess true.
            responseBean.setStatusCode(jsonObj.optInt("ecode"));
            responseBean.setMessage(jsonObj.optString("msg"));
            // optString turns a missing key into an empty string and a nested object or array into
            // its JSON text, which callers must parse again.
            responseBean.setData(jsonObj.optString("data"));
            responseBean.setJsonObj(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
            // On this path message, data and jsonObj stay null, so callers should check isSuccess
            // before reading them.
            responseBean.setStatusCode(1);// 数据解析出错的时候，设置状态码为 1
        }

        return responseBean;
    }

    public String getData() {
        return data;
    }

    public JSONObject getJsonObj() {
        return jsonObj;
    }

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    // 返回码了为97 表明用户需要修改密码
    public boolean isPasswordInvalid() {
        return statusCode == 97;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    // 返回码了为98 表明用户没有注册
    public boolean isUnregistered() {
        return statusCode == 98;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setJsonObj(JSONObject jsonObj) {
        this.jsonObj = jsonObj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
