/*
 * Static entry points that set up the RongCloud IM link for calls and tear it down. init must run
 * first. connect then logs in with a token and, on success, initialises RTCCallManager before
 * reporting to the listener. disconnect2 ends any active call before leaving.
 */
package com.meltevel.call.rtc2;

import android.app.Application;
import android.content.Context;

import com.meltevel.call.rtc2.callback.TenetCallConnectListener;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;
import com.meltevel.call.rtc2.message.MessageCommon;

import io.rong.common.rlog.RLog;
import io.rong.imlib.RongIMClient;

public class RtcManager {

    /**
     * 权限列表
     */
    private static final String[] permissions = new String[]{
            android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.INTERNET,
            android.Manifest.permission.CAMERA
    };


    /**
     * 连接融云
     */
    public static void connect(final Context context, String token, final TenetCallConnectListener listener){
        // 15 is the time-limit argument of RongIMClient.connect. listener must not be null, since
        // every result path calls it.
        RongIMClient.connect(token, 15, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                // RTCCallManager is initialised before the listener hears of success.
                RTCCallManager.getInstance().init();
                listener.onSuccess(s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // A bad token gets its own callback; every other error code goes to onError.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    listener.onTokenIncorrect();
                } else {
                    listener.onError(errorCode);
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     *断开连接
     *
     * @param enablePush  断开连接的时候是否接收 push
     */
    public static void disconnect2(boolean enablePush, boolean checkCalled){
        try {
            RLog.i("TenetRTCAs", "disconnect enablePush: " + enablePush + ", checkCalled: " + checkCalled);
            // This runs only when checkCalled is set and RTCCallManager is initialised. A
            // connected call is then hung up, and a ringing one (any other non-STANDBY status) is
            // rejected, before the link drops.
            if (checkCalled && RTCCallManager.getInstance().isInitialized()) {
                //断开连接
                if (RTCCallManager.getInstance().getStatus() != CallCommon.Status.STANDBY) {
                    if (RTCCallManager.getInstance().getStatus() == CallCommon.Status.CONNECTED) {
                       RTCCallManager.getInstance().sendStatus(SendHandleMessageStatus.HangUp);
                    } else {
                        RTCCallManager.getInstance().sendStatus(SendHandleMessageStatus.Reject);
                    }
                }
            }
        } catch (Exception e){
            // Cleanup failures are only logged and never stop the disconnect below.
            RLog.e("TenetRTCAs", e.getMessage());
        }
        // true keeps push delivery by calling disconnect; false calls logout instead.
        if (enablePush)
            RongIMClient.getInstance().disconnect();
        else
            RongIMClient.getInstance().logout();
    }


    public static final void init(Application app, String appKey, boolean logDebug, boolean pushEnable) {
        RongIMClient.init(app, appKey, pushEnable);
        try {
            // A failed registration is only printed, so init still attaches the connection
            // listener and sets TenetLog's debug flag.
            RongIMClient.registerMessageType(MessageCommon.getMessageContentClassList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConnectionManager.getInstance().registerListener();
        TenetLog.debug = logDebug;
    }
}
