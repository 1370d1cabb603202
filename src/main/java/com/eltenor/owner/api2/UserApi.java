/*
 * Sends two user requests through a lazily created singleton: a lookup of the registered user's
 * info and a report of the app and device details. Both build a parameter map, pass it through
 * buildData and post it with the shared ApiClient.
 */
package com.eltenor.owner.api2;

import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.device.DeviceInfo;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.meltevel.community.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class UserApi extends BaseApi {
    private static UserApi instance;

    public static UserApi getInstance() {
        if (instance == null) {
            synchronized (UserApi.class) {
                if (instance == null) {
                    instance = new UserApi();
                }
            }
        }
        return instance;
    }

    public void getRegUserInfo(Long ruid, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The map is empty, so the body carries only what buildData itself adds.
        String data = buildData(params);
        ApiClient.getInstance().postJson("getRegUserInfoById", data, callback);
    }

    public void uploadAppVersion(Long ruid, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // platform is fixed at 1, and the other four values are read from a DeviceInfo created
        // fresh on each call.
        params.put("platform", 1);
        DeviceInfo deviceInfo = DeviceInfo.create();
        params.put("version", deviceInfo.getAppVersion());
        params.put("brand", deviceInfo.getBrand());
        params.put("model", deviceInfo.getModel());
        params.put("buildSdkVersion", deviceInfo.getSdkVersion());
        String data = buildData(params);
        // The full request body is logged under the User-Push tag before it is posted.
        LogUtils.printTagged("User-Push", "uploadAppVer data: " + data);
        ApiClient.getInstance().postJson("uploadAppVer", data, callback);
    }
}
