/*
 * Fetches a paged list of monitoring devices for a punit. getVideoLiveList puts punitId and page
 * in a HashMap, converts it with the inherited toParamString, and posts it as the getVideoLiveList
 * action through ApiClient. One shared instance comes from getInstance.
 */
package com.eltenor.owner.api2;

import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;

import java.util.HashMap;
import java.util.Map;

public class VideoLiveApi extends BaseApi {
    private static VideoLiveApi instance;

    public static VideoLiveApi getInstance() {
        // Checked outside and inside the lock, so only the first callers synchronize and a single
        // instance is built.
        if (instance == null) {
            synchronized (VideoLiveApi.class) {
                if (instance == null) {
                    instance = new VideoLiveApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取监控设备列表
     */
    public void getVideoLiveList(Long punitId, Long ruid, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getVideoLiveList", param, callback);
    }

}
