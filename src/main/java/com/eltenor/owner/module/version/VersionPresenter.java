/*
 * Builds a JSON request from the installed version name, a fixed app identifier and, on one build
 * channel, a channel flag, then posts it to the upgrade endpoint and hands the parsed reply to the
 * view. The view is called only when parsing succeeds. A parse failure is printed and a network
 * error does nothing.
 */
package com.eltenor.owner.module.version;

import android.content.Context;

import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.VerInfoBean;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.meltevel.community.common.util.AppUtils;

import java.util.HashMap;

public class VersionPresenter implements VersionContact.Presenter {
    private Context context;
    private VersionContact.View view;

    public VersionPresenter(Context context, VersionContact.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void checkVersion() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("currentVer", AppUtils.getAppVersionName());
        // The channel key is present only when AppConfig reports the K800 channel; otherwise the
        // request carries no channel field.
        if (AppConfig.isEltenorK800Channel()) paramMap.put("channel", "2");
        paramMap.put("appIden", "personal-eltenor");
        String json = JsonUtils.toJson(paramMap).toString();
        ApiClient.getInstance().postJson(ApiPaths.VER_UPGRADE, json, new StringHttpResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    VerInfoBean verInfoBean = GsonUtils.fromJson2(result, VerInfoBean.class);
                    view.onVersionLoaded(verInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
}
