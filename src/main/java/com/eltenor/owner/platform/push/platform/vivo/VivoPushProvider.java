/*
 * Plugs the vivo push channel into the app's push provider abstraction and the Rong IPush
 * interface. register checks vivo support and that it runs in the main process. It then adds a
 * notification-click listener to the agoo activity, initializes the vivo PushClient and turns push
 * on. The asynchronous state callback reports either the registration id as a VIVO token or an
 * error code to the Rong PushManager. On success it also reports a non-empty token through a
 * NotifManager. unregister turns vivo push off and only logs the resulting state.
 */
package com.eltenor.owner.platform.push.platform.vivo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.eltenor.owner.platform.push.platform.BasePushProvider;
import com.eltenor.owner.platform.push.platform.PushPlatform;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.DebugUtils;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import io.rong.push.PushErrorCode;
import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.common.RLog;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

import org.android.agoo.control.NotifManager;

public class VivoPushProvider extends BasePushProvider implements IPush {
    private static final String TAG = "";

    @Override
    public PushPlatform getPlatform() {
        return PushPlatform.Vivo;
    }

    @Override
    public boolean isSupported(Context context) {
        // Support is decided entirely by the vivo client for the given context.
        return PushClient.getInstance(context).isSupport();
    }

    @Override
    public void unregister(Context context) {
        try {
            ALog.i(TAG, "unregister");
            // turnOffPush reports asynchronously and the listener only logs the state, so callers
            // get no result; any Throwable from the call is logged rather than thrown.
            PushClient.getInstance(context).turnOffPush(new IPushActionListener() {
                @Override
                public void onStateChanged(final int state) {
                    ALog.i(TAG, "turnOffPush", "state", state);
                }
            });
        } catch (Throwable throwable) {
            ALog.e(TAG, "unregister failed:", throwable);
        }
    }

    @Override
    public PushType getPushType() {
        return PushType.VIVO;
    }

    @Override
    public void register(Context context) {
    }

    @Override
    public void register(final Context context, PushConfig pushConfig, long deviceId) {
        try {

            // Returning early here means an unsupported device never gets the click listener and
            // never reports a token or an error.
            if (!isSupported(context)) {
                return;
            }
            // Other processes of the app return here, so only the main process adds the listener
            // and turns push on.
            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");
            // A new listener instance is added on every call that passes the checks above.
            BaseNotifyClickActivity.addNotifyListener(new VivoPushProvider.VivoNotifyClickListener());
            PushClient.getInstance(context).initialize();
            PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(final int state) {
                    RLog.d(TAG, "Vivo push onStateChanged:" + state);
                    // State 0 is treated as success and forwards the current registration id.
                    // State 101 is reported with the NOT_SUPPORT_BY_OFFICIAL_PUSH code. Any other
                    // state is passed on as the error code itself, so state 5 is reported as error
                    // code 5 under request_token.
                    if (0 == state) {
                        PushManager.getInstance().onReceiveToken(context, PushType.VIVO, PushClient.getInstance(context).getRegId());
                    } else if (101 == state) {
                        PushManager.getInstance().onErrorResponse(context, PushType.VIVO, "request_token", PushErrorCode.NOT_SUPPORT_BY_OFFICIAL_PUSH.getCode());
                    } else {
                        PushManager.getInstance().onErrorResponse(context, PushType.VIVO, "request_token", state);
                    }
                    ALog.d(TAG, "turnOnPush", "state", state);

                    // The regId is read a second time here. An empty or null id skips the
                    // NotifManager report, while the PushManager call above received it unchecked.
                    if (state == 0) {
                        String token = PushClient.getInstance(context).getRegId();
                        if (!TextUtils.isEmpty(token)) {
                            NotifManager notifManager = new NotifManager();
                            notifManager.init(context.getApplicationContext());
                            notifManager.reportThirdPushToken(token, "VIVO_TOKEN", "1.1.5", true);
                        }
                    }
                }
            });
        } catch (Throwable throwable) {
            ALog.e(TAG, "register", throwable);
        }
    }

    private static class VivoNotifyClickListener implements BaseNotifyClickActivity.INotifyListener {

        @Override
        public String parseMsgFromIntent(Intent intent) {
            if (intent == null) {
                ALog.e(TAG, "parseMsgFromIntent null");
                return null;
            }
            String msg = null;
            try {
                msg = intent.getStringExtra("vivo_payload");

                ALog.i(TAG, "parseMsgFromIntent", "msg", msg);

            } catch (Throwable throwable) {
                ALog.e(TAG, "parseMsgFromIntent", throwable);
            }

            return msg;
        }

        @Override
        public String toString() {
            return "INotifyListener: " + getMsgSource();
        }
        @Override
        public String getMsgSource() {
            return "vivo";
        }
    }
}
