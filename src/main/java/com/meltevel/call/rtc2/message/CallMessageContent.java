package com.meltevel.call.rtc2.message;

import com.alibaba.fastjson.JSONObject;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * 通话信令消息的公共部分: a short text (what the event is, e.g. "挂断") and the extra; on the wire as JSON.
 */
abstract class CallMessageContent extends MessageContent {

    private String content;

    public String getContent() {
        return content;
    }

    void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        json.put("content", content);
        json.put("extra", getExtra());
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }
}
