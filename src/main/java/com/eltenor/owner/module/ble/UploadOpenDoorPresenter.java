/*
 * Uploads elevator and door opening records after a Bluetooth opening. Each method serialises the
 * given record with Gson and posts it as JSON through the shared ApiClient. Both methods post to
 * the same UPLOAD_OPEN_DOOR_LOG path. Responses are parsed into CommonBean only for logging: an
 * ecode of "0" logs success, request errors are logged, and nothing is passed back to the view.
 */
package com.eltenor.owner.module.ble;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.CommonBean;
import com.eltenor.owner.bean.OpenDoorLog;
import com.eltenor.owner.bean.OpenLadderLog;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.google.gson.Gson;

/**
 * 功能： 蓝牙开门后数据上传
 */

public class UploadOpenDoorPresenter implements UploadOpenDoorContact.Presenter {

    private Context context;

    private UploadOpenDoorContact.View view;

    public UploadOpenDoorPresenter(Activity context, UploadOpenDoorContact.View view) {
        this.context = context;
        this.view = view;
    }

    /*
    * 上传梯控开门日志
    * */
    @Override
    public void uploadOpenLadderLog(OpenLadderLog openDoorLog) {
        Gson gson = new Gson();
        final String postString = gson.toJson(openDoorLog);
        DebugLog.logError("upLoadOpenDoorLog" + ApiPaths.UPLOAD_OPEN_LOG);
        ApiClient.getInstance().postJson(ApiPaths.UPLOAD_OPEN_DOOR_LOG, postString, new StringHttpResultCallback() {

            @Override
            public void onError(Exception e) {
                DebugLog.logError("uploadlogException:" + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logWarnTag("uploadlog", "---> uploadlog response : " + response);
                CommonBean commonBean = GsonUtils.fromJson2(response, CommonBean.class);
                // Putting the constant first means a null ecode simply skips the success log.
                if ("0".equals(commonBean.ecode)) {
                    DebugLog.logWarnTag("uploadlog", "---> suc  : ");
                }
            }
        });
    }
    @Override
    public void uploadOpenDoorLog(OpenDoorLog openDoorLog) {
        String beforeUploadLog = "controller uploadOpenDoorLogByBle old [ mac: "+openDoorLog.getBleMac() +
                ", openType: "+openDoorLog.getOpenType() + ", openStatus: " + openDoorLog.getOpenStatus()+" ]";
        Gson gson = new Gson();
        final String postString = gson.toJson(openDoorLog);
        DebugLog.logError("upLoadOpenDoorLog" + ApiPaths.UPLOAD_OPEN_LOG);
        ApiClient.getInstance().postJson(ApiPaths.UPLOAD_OPEN_DOOR_LOG, postString, new StringHttpResultCallback() {

            @Override
            public void onError(Exception e) {
                DebugLog.logError("uploadlogException:" + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logWarnTag("uploadlog", "---> uploadlog response : " + response);
                CommonBean commonBean = GsonUtils.fromJson2(response, CommonBean.class);
                if ("0".equals(commonBean.ecode)) {
                    DebugLog.logWarnTag("uploadlog", "---> suc  : ");
                }
            }
        });
    }
}
