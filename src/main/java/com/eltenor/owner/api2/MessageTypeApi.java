/*
 * Requests message logs of one fixed message type for a punit, through a paged list call and a
 * mark-as-read call. Both put the constant 4 as msgTypeId next to punitId, convert the map with
 * the inherited toParamString, and post it through ApiClient. getInstance hands out one lazily
 * built instance.
 */
package com.eltenor.owner.api2;

import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;

import java.util.HashMap;
import java.util.Map;

public class MessageTypeApi extends BaseApi {
    private static MessageTypeApi instance;

    public static MessageTypeApi getInstance() {
        // Checked before and inside the lock, so only one instance is built and later calls skip
        // the lock.
        if (instance == null) {
            synchronized (MessageTypeApi.class) {
                if (instance == null) {
                    instance = new MessageTypeApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取空间类型下的消息列表
     */
    public void getMsgLogByRuid(Long ruid, Long punitId, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("msgTypeId", 4);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getMsgLogByRuid", param, callback);
    }

    /**
     * 更新消息已读
     */
    public void updateMsgLogToRead(Long ruid, Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        // Must stay equal to the msgTypeId in getMsgLogByRuid, so that both calls act on the same
        // type.
        map.put("msgTypeId", 4);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("updateMsgLogToRead", param, callback);
    }

}
