/*
 * Implements the call service as a route-registered provider over the Rong IM client and
 * RtcManager. Every connect variant ends in connectWithToken. That method does nothing while the
 * client is already connected or connecting, and reports success to CallNotifier with the user id
 * and token. Disconnect tears down a live or pending connection and always tells CallNotifier. The
 * context given to init is the one initRongCloud passes to CallNotifier, so init should run first.
 */
package com.eltenor.owner.platform.call.ry.service.impl;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.call.ry.module.CallNotifier;
import com.eltenor.owner.platform.call.ry.service.CallRyService;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.call.rtc2.RtcManager;
import com.meltevel.call.rtc2.callback.TenetCallConnectListener;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.Utils;

import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

@Route(path = "/CallRy/ServiceMain")
public class CallRyServiceImpl implements CallRyService {

    private static final String TAG = CallRyService.class.getSimpleName();
    /**
     * Set only by init and null until then.
     */
    private Context context;

    @Override
    public void connectWithToken(final String token) {
        RongIMClient.ConnectionStatusListener.ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();
        // Guards against duplicate connects: a repeat call while CONNECTED or CONNECTING returns
        // at once, even with a different token.
        if (status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                && status != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            if (StringUtils2.isEmpty(token)) {
                LogUtils.e(TAG, "connect error, token is empty!!");
                return;
            }

            LogUtils.i(TAG, "connect start");
            // Token and connection failures are only logged; nothing here retries.
            RtcManager.connect(Utils.getApp(), token, new TenetCallConnectListener() {
                @Override
                public void onTokenIncorrect() {
                    LogUtils.e(TAG, "connect token incorrect!!");
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                    LogUtils.e(TAG, "connect error: " + errorCode.getValue());
                }

                @Override
                public void onSuccess(String userId) {
                    LogUtils.i(TAG, "connect success: " + userId);
                    CallNotifier.getInstance().onConnected2(userId, token);
                }
            });
        }
    }

    @Override
    public void disconnect(boolean enablePush) {
        RongIMClient.ConnectionStatusListener.ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();
        // Only a live or pending connection is torn down, but CallNotifier is told of the
        // disconnect in every case.
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            RtcManager.disconnect2(enablePush, false);
        }
        CallNotifier.getInstance().onDisconnected();
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void initRongCloud(Application application) {
        // Registers vendor push channels globally. OPPO and Mi take app credentials, while Huawei,
        // vivo and Honor are switched on. RtcManager is initialized afterwards.
        PushConfig.Builder builder = new PushConfig.Builder();
        builder.enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        builder.enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        builder.enableHWPush(true);
        builder.enableVivoPush(true);
        builder.enableHonorPush(true);
        RongPushClient.setPushConfig(builder.build());

        RtcManager.init(application, "YOUR_RONG_APP_KEY", true, true);
        // Uses the context saved by init, not the application argument.
        CallNotifier.getInstance().onInitialized(context, "YOUR_RONG_APP_KEY");
    }

    @Override
    public void connectDelayed(long delay) {
        // A delay of zero or less connects right away on the caller's thread. Otherwise connect
        // runs later on the UI thread.
        if (delay <= 0) {
            connect();
            return;
        }
        // The user and token are looked up when the task runs, not when it is scheduled.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }, delay);
    }

    @Override
    public void connectWithTokenDelayed(final String token, long delay) {
        if (delay <= 0) {
            connectWithToken(token);
            return;
        }
        // Unlike connectDelayed, the token is captured now, so a later token change does not
        // affect this task.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                connectWithToken(token);
            }
        }, delay);
    }

    @Override
    public void connect() {
        // With no user there is no connect; an empty token is rejected later in connectWithToken.
        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        connectWithToken(user.getRyToken());
    }
}
