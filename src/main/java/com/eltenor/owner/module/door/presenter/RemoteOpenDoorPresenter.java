/*
 * Fetches the doors a user may open remotely and sends remote open requests, both through the
 * DoorApi singleton, and reports to a RemoteOpenDoorContract.View. Each request reads the current
 * user from UserManager and fails at once with a fixed message when there is none. Responses are
 * parsed by ResponseBean, and a null bean or a non-success one goes into the same onError path.
 * onDestroy clears the view, and every callback checks for that, so results that arrive later are
 * dropped.
 */
package com.eltenor.owner.module.door.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.DoorApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.module.door.contract.RemoteOpenDoorContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class RemoteOpenDoorPresenter implements RemoteOpenDoorContract.Presenter {
    private RemoteOpenDoorContract.View view;
    private DoorApi remoteApi;

    public RemoteOpenDoorPresenter(RemoteOpenDoorContract.View view1) {
        view = view1;
        remoteApi = DoorApi.getInstance();
    }

    @Override
    public void loadAuthDoors(final boolean showProgress) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.showRequestError("请求失败");
            return;
        }
        // The door list request is keyed by the user's punitId and ruid.
        Long cuid = user.getPunitId();
        Long uid = user.getRuid();
        if (showProgress) {
            view.showLoadingProgress();
        }
        remoteApi.getAuthDDoor(cuid, uid, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                // Falls back to the get_failure string from the view's context when onError is
                // called with null, as happens when the response cannot be parsed.
                view.showRequestError(e != null
                        ? e.getMessage()
                        : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String r) {
                if (view == null) {
                    return;
                }
                ResponseBean body = ResponseBean.get(r);
                if (body == null) {
                    onError(null);
                    return;
                }
                if (body.isSuccess()) {
                    // The data field is parsed as a JSON array of AuthDoor.
                    List<AuthDoor> authDoors = JSON.parseArray(body.getData(),
                            AuthDoor.class);
                    view.showAuthDoors(authDoors);
                    if (showProgress) {
                        view.hideLoadingProgress();
                    }
                } else {
                    // The server's message becomes the exception message, so the view shows it as
                    // the error text.
                    onError(new Exception(body.getMessage()));
                }
            }
        });
    }

    @Override
    public void openDoor(String deviceName, String channelName, String sn) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.showRequestError("请求失败");
            return;
        }
        // Shown before the user fields are read and the request is sent, so the view reflects the
        // attempt at once.
        view.showOpening(deviceName, channelName);
        Long cuid = user.getPunitId();
        String visitorMobile = user.getMobile();
        // Math.random() is in [0, 1), so this yields 1 to 255; for example, 0.5 gives 128.5, which
        // is truncated to 128.
        int channel = (int) (Math.random() * 255 + 1);
        remoteApi.openDoorRemote(cuid, sn, visitorMobile, channel, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.onOpenFailure(deviceName, channelName, e != null
                        ? e.getMessage()
                        : "开门失败");
            }

            @Override
            public void onSuccess(String content) {
                if (view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(content);
                if (bean == null) {
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    // Uses the server's message when it is non-empty, otherwise a fixed success
                    // text.
                    view.onOpenSuccess(deviceName, channelName, !StringUtils.isEmpty(bean.getMessage())
                            ? bean.getMessage()
                            : "开门成功");
                } else {
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
