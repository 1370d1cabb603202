/*
 * Connects door-opening actions to the server: it sends remote open requests, fetches the user's
 * door channels for an open action, and uploads open logs. Each call sends a request built from
 * the signed-in user or the given info. The string response is parsed into a ResponseBean, and a
 * missing or unsuccessful bean is routed into the same callback's onError. Failures are only
 * logged for log uploads, reported to the action for channel lookups, and posted as an EventBus
 * result for remote opens.
 */
package com.eltenor.owner.module.door.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.api2.DoorApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.door.contract.AppOpenDoorContract;
import com.eltenor.owner.platform.door.OpenDoorController;
import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorInfo;
import com.eltenor.owner.platform.door.bean.OpenDoorResult;
import com.eltenor.owner.platform.door.bean.OpenDoorStatus;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenDoorPresenter implements AppOpenDoorContract.Presenter {
    private static final String TAG = "AppOpenDoor";

    private AppOpenDoorContract.View view;

    private DoorApi doorApi;

    public OpenDoorPresenter(AppOpenDoorContract.View view) {
        this.view = view;

        this.doorApi = DoorApi.getInstance();
    }

    /**
     * 远程开门，请求失败时通过 EventBus 发送开门结果
     * @param deviceSn 云端提供的设备sn
     * @param openDoorType 开门类型
     */
    @Override
    public void openDoorWithType(final String deviceSn, int openDoorType) {
        // Without a signed-in user nothing is sent and no result is posted.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        Long punitId = user.getPunitId();
        String mobile = user.getMobile();
        doorApi.openDoorRemote(punitId, deviceSn, mobile, openDoorType, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                Log.e(TAG, "openDoor failure, exception: " + e.getMessage());

                // Every failure (transport, unparsable body or non-success status) is posted as
                // the Other status for this sn. A successful response posts nothing here.
                EventBus.getDefault()
                        .post(new OpenDoorResult(deviceSn, OpenDoorStatus.Other));
            }

            @Override
            public void onSuccess(String responseVO) {
                ResponseBean bean = ResponseBean.get(responseVO);
                if (bean == null) {
                    // Routing through onError keeps one failure path for both transport and
                    // response errors.
                    onError(new Exception(""));
                    return;
                }

                if (!bean.isSuccess()) {
                    onError(new Exception("bean.code: " + bean.getStatusCode()));
                }
            }
        });
    }

    /**
     * 获取当前用户的门禁通道，结果回调给开锁动作
     * @param action 开锁动作
     */
    @Override
    public void handleAction(final OpenDoorController.Action action) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // The action is told of the failure at once, so it is not left waiting for a callback.
            action.onFailure("user is null");
            return;
        }

        Long punitId = user.getPunitId();
        Long ruid = user.getRuid();
        doorApi.getDoorChannel(punitId, ruid, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                Log.e(TAG, "requestCurUnitDoorChannel failure, exception: " + e.getMessage());

                action.onFailure(e.getMessage());
            }

            @Override
            public void onSuccess(String responseVO) {
                ResponseBean bean = ResponseBean.get(responseVO);
                if (bean == null) {
                    onError(new Exception(""));
                    return;
                }

                if (bean.isSuccess()) {
                    // The data is parsed as a JSON array of GuardMac objects, and the list goes to
                    // the action unfiltered.
                    List<GuardMac> guardMacs = JSON.parseArray(bean.getData(), GuardMac.class);
                    action.onSuccess(guardMacs);
                } else {
                    onError(new Exception("bean.code: " + bean.getStatusCode()));
                }
            }
        });
    }

    /**
     * 将开门结果向云端上传
     * @param info 开门信息
     */
    @Override
    public void handleOpenInfo(OpenDoorInfo info) {
        // Fields are passed through from the info object as given. A failed upload is only logged
        // and is not retried here.
        doorApi.uploadOpenLog(info.getBleMac(), info.getMobile(), info.getOpenType(),
                info.getIoType(), info.getOpenStatus(), info.getOpenTime(),
                new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {
                        Log.e(TAG, "uploadOpenDoorInfo failure, exception: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String responseVO) {
                        ResponseBean bean = ResponseBean.get(responseVO);
                        if (bean == null) {
                            onError(new Exception(""));
                            return;
                        }

                        // A non-success status is logged together with its status code.
                        if (!bean.isSuccess()) {
                            onError(new Exception("bean.code: " + bean.getStatusCode()));
                        }
                    }
                });
    }
}
