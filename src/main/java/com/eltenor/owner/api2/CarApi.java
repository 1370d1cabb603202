/*
 * Posts car requests through one lazily created CarApi; getCarList hands a built parameter string
 * to ApiClient.postJson, which reports to the callback.
 */
package com.eltenor.owner.api2;

import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆相关接口
 */

public class CarApi extends BaseApi {

    private static CarApi instance;

    public static CarApi getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (CarApi.class) {
                if (instance == null) {
                    instance = new CarApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取车辆列表
     */
    public void getCarList(Long ruid, StringHttpResultCallback http) {

        Map<String, Object> param = new HashMap<>();

        String data = buildParams(param);

        ApiClient.getInstance().postJson("getCarList", data, http);

    }
}
