/*
 * Sends message-log requests: a paged list, marking messages read, deleting them, and counting
 * unread ones. Each method builds a HashMap of fields, converts it with the inherited
 * toParamString, and posts it under an action name through the shared ApiClient. The caller's
 * callback receives the result. A single instance comes from getInstance.
 */
package com.eltenor.owner.api2;

import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;

import java.util.HashMap;
import java.util.Map;

public class MessageLogApi extends BaseApi {
    private static MessageLogApi instance;

    public static MessageLogApi getInstance() {
        // The outer check skips the lock once the instance exists. The inner check keeps a second
        // thread from creating another one.
        if (instance == null) {
            synchronized (MessageLogApi.class) {
                if (instance == null) {
                    instance = new MessageLogApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取消息列表
     */
    public void getMsgList(Long ruid, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getMsgList", param, callback);
    }

    /**
     * 批量更新消息已读
     */
    public void updateMsgLogsToRead(Long ruid, String ids, int isAll, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // ids is passed as one string, with isAll as an int beside it. Both are always put, so ids
        // is sent even when isAll is set.
        map.put("ids", ids);
        map.put("isAll", isAll);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("updateMsgLogsToRead", param, callback);
    }

    /**
     * 批量删除消息
     */
    public void deleteMsgLogs(Long ruid, String ids, int isAll, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // Uses the same two fields as updateMsgLogsToRead; only the action name differs.
        map.put("ids", ids);
        map.put("isAll", isAll);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("deleteMsgLogs", param, callback);
    }

    /**
     * 获取未读消息数
     */
    public void getUnreadMsgCount(Long ruid, StringHttpResultCallback callback) {
        // The map is empty, so the request carries no fields of its own.
        Map<String, Object> map = new HashMap<>();
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getUnreadMsgCount", param, callback);
    }

}
