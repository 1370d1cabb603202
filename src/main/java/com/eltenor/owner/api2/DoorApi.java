/*
 * Builds request bodies for door-related server actions from method arguments and sends them. Each
 * method fills a fresh HashMap with named fields, turns it into a parameter string with the
 * toParamString inherited from BaseApi, and passes that string with an action name to the shared
 * ApiClient's postJson. The server's reply goes to the caller's StringHttpResultCallback. One
 * lazily created instance is handed out by getInstance.
 */
package com.eltenor.owner.api2;

import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;

import java.util.HashMap;
import java.util.Map;

public class DoorApi extends BaseApi {
    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    private static DoorApi instance;

    public static DoorApi getInstance() {
        // The outer test lets calls after creation skip the lock. The inner test stops two threads
        // that both saw null from each building an object.
        if (instance == null) {
            synchronized (DoorApi.class) {
                if (instance == null) {
                    instance = new DoorApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取有权限的门
     */
    public void getAuthDDoor(Long punitId, Long ruid, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getAuthDDoor", param, callback);
    }

    /**
     * 远程开门
     */
    public void openDoorRemote(Long punitId, String key, String mobile, int seq, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // The key argument is sent under the field name bleMac, next to mobile, punitId and seq.
        map.put("bleMac", key);
        map.put("mobile", mobile);
        map.put("punitId", punitId);
        map.put("seq", seq);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("openDoorRemote", param, callback);
    }

    /**
     * 上传开门记录
     */
    public void uploadOpenLog(String bleMac, String mobile, int openType, int ioType, int openStatus, long openTime, StringHttpResultCallback callback) {
        // Every argument is put unconditionally, so a null bleMac or mobile still gets its key in
        // the map.
        Map<String, Object> map = new HashMap<>();
        map.put("bleMac", bleMac);
        map.put("mobile", mobile);
        map.put("openType", openType);
        map.put("ioType", ioType);
        map.put("openStatus", openStatus);
        map.put("openTime", openTime);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("uploadOpenLog", param, callback);
    }

    /**
     * 获取可用门列表
     */
    public void getDoorChannel(Long punitId, Long ruid, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        // isAll is fixed at 1 and sns at an empty string on every call, so punitId is the only
        // field the caller controls.
        map.put("isAll", 1);
        map.put("sns", "");
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getDoorChannel", param, callback);
    }
}
