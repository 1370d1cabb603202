/*
 * Wraps two home-screen requests in a lazily created singleton. Each method fills a parameter map,
 * turns it into the request body with the inherited buildData, and passes it with an operation
 * name to the shared ApiClient's postJson, which hands the string result to the callback.
 */
package com.eltenor.owner.api2;

import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;

import java.util.HashMap;
import java.util.Map;

public class HomeApi extends BaseApi {
    private static HomeApi instance;

    /**
     * Double-checked creation: the outer null test skips the lock after the first call, and the
     * inner test under the class lock keeps a second thread that also saw null from building
     * another instance.
     */
    public static HomeApi getInstance() {
        if (instance == null) {
            synchronized (HomeApi.class) {
                if (instance == null) {
                    instance = new HomeApi();
                }
            }
        }
        return instance;
    }

    public void getUnpaidFee(Long ruid, StringHttpResultCallback callback) {
        // The map is sent empty, so the body carries only what buildData adds itself.
        Map<String, Object> params = new HashMap<>();
        String data = buildData(params);
        ApiClient.getInstance().postJson("getUnpaidFee", data, callback);
    }

    public void getJobOpens(Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getJobOpens", data, callback);
    }
}
