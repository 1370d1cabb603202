/*
 * Registers an Honor device for push and removes it again, catching and logging every failure
 * instead of rethrowing. Registration stops early on unsupported devices or outside the main
 * process. Otherwise it adds a click listener that reads the "extras" string from notification
 * intents, then asks the Honor client for a token on a ThreadUtils executor. A non-empty token
 * goes to the Rong PushManager and is reported through a new agoo NotifManager under
 * "HONOR_TOKEN". Both register overloads follow these same steps, and unregister deletes the token
 * on a ThreadPoolExecutorFactory thread.
 */
package com.eltenor.owner.platform.push.platform.honor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.eltenor.owner.platform.push.platform.BasePushProvider;
import com.eltenor.owner.platform.push.platform.PushPlatform;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.DebugUtils;
import com.meltevel.community.common.util.ThreadUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

import org.android.agoo.control.NotifManager;

public class HonorPushProvider extends BasePushProvider implements IPush {
    /**
     * Shared log tag for the provider and its nested listener, since the static nested class reads
     * it too.
     */
    private static final String TAG = "a";

    @Override
    public PushPlatform getPlatform() {
        return PushPlatform.Honor;
    }

    @Override
    public boolean isSupported(Context context) {
        // Asks the HonorPushClient singleton whether the device can use Honor push; both register
        // overloads check this first and return quietly when it is false.
        return HonorPushClient.getInstance().checkSupportHonorPush(context);
    }

    @Override
    public void register(final Context context) {
        try {
            // On an unsupported device this returns without logging, so no listener is added and
            // no token is requested.
            if (!isSupported(context)) return;

            // Only the main process registers; any other process logs and returns before adding a
            // listener, so each app process does not request its own token.
            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            // Each call that gets past the checks adds a new HonorNotifyListener instance before
            // the token request is queued.
            ALog.i(TAG, "register begin");
            //注册通知监听
            BaseNotifyClickActivity.addNotifyListener(new HonorNotifyListener());
            // The token request runs on a ThreadUtils.getExecutor() pool thread, not the caller's thread.
            // The outer try only covers submitting the task; anything thrown inside run happens
            // later on the pool thread.
            ThreadUtils.getExecutor()
                    .execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // The token arrives asynchronously through this callback, with
                                    // onSuccess for a token and onFailure for an error code and
                                    // message.
                                    HonorPushClient.getInstance()
                                            .getPushToken(
                                                    new HonorPushCallback<String>() {
                                                        @Override
                                                        public void onSuccess(String token) {
                                                            // A null or empty token is not passed to
                                                            // PushManager.
                                                            if (!TextUtils.isEmpty(token)) {
                                                                PushManager.getInstance().onReceiveToken(context, PushType.HONOR, token);
                                                            }
                                                            // Same emptiness test as above; the agoo report
                                                            // needs a fresh NotifManager initialised with the
                                                            // context before reportThirdPushToken is called, and
                                                            // "HONOR_TOKEN" labels which vendor the token
                                                            // belongs to.
                                                            if (!TextUtils.isEmpty(token)) {
                                                                ALog.i(TAG, "onToken", "token", token);
                                                                NotifManager notifManager = new NotifManager();
                                                                notifManager.init(context);
                                                                notifManager.reportThirdPushToken(token, "HONOR_TOKEN");
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(
                                                                int errCode, String errorString) {
                                                            // Only the error message is logged; errCode is
                                                            // dropped here.
                                                            ALog.e(TAG, "getToken failed.", errorString);
                                                        }
                                                    });
                                }
                            });
        } catch (Throwable throwable) {
            // Catches anything thrown by the support check, the process check, adding the listener
            // or handing the task to the executor.
            ALog.e(TAG, "register", throwable);
        }
    }

    @Override
    public void unregister(final Context context) {
        // Unlike register, this has no support or main-process check and runs on a
        // ThreadPoolExecutorFactory thread rather than the ThreadUtils executor.
        ThreadPoolExecutorFactory.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The try here catches exceptions thrown synchronously by deletePushToken on
                    // the pool thread; the outcome of the deletion itself arrives later through
                    // the callback.
                    HonorPushClient.getInstance()
                            .deletePushToken(
                                    new HonorPushCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {
                                            ALog.i(TAG, "unregister success");
                                        }

                                        @Override
                                        public void onFailure(int errCode, String errorString) {
                                            ALog.e(TAG, "unregister failed.", errorString);
                                        }
                                    });
                } catch (Throwable throwable) {
                    ALog.e(TAG, "unregister failed.", throwable);
                }
            }
        });

    }

    @Override
    public PushType getPushType() {
        // Rong-side push type for IPush, separate from the PushPlatform value that getPlatform
        // returns to BasePushProvider callers.
        return PushType.HONOR;
    }

    @Override
    public void register(Context context, PushConfig pushConfig, long pushConfigId) {
        // IPush entry point; pushConfig and pushConfigId are not read, so it behaves exactly like
        // register(Context).
        try {
            if (!isSupported(context)) return;

            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");
            //注册通知监听
            BaseNotifyClickActivity.addNotifyListener(new HonorNotifyListener());
            ThreadUtils.getExecutor()
                    .execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    HonorPushClient.getInstance()
                                            .getPushToken(
                                                    new HonorPushCallback<String>() {
                                                        @Override
                                                        public void onSuccess(String token) {
                                                            if (!TextUtils.isEmpty(token)) {
                                                                PushManager.getInstance().onReceiveToken(context, PushType.HONOR, token);
                                                            }
                                                            if (!TextUtils.isEmpty(token)) {
                                                                ALog.i(TAG, "onToken", "token", token);
                                                                NotifManager notifManager = new NotifManager();
                                                                notifManager.init(context);
                                                                notifManager.reportThirdPushToken(token, "HONOR_TOKEN");
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(
                                                                int errCode, String errorString) {
                                                            ALog.e(TAG, "getToken failed.", errorString);
                                                        }
                                                    });
                                }
                            });
        } catch (Throwable throwable) {
            ALog.e(TAG, "register", throwable);
        }
    }

    /**
     * honor消息
     */
    private static class HonorNotifyListener implements BaseNotifyClickActivity.INotifyListener {

        // 解析honor的附加消息extras
        @Override
        public String parseMsgFromIntent(Intent intent) {
            // A null intent yields null, the same result as an intent without the extra.
            if (null == intent) {
                ALog.e(TAG, "parseMsgFromIntent null");
                return null;
            }
            String msg = null;

            try {
                // Returns null when the "extras" string is absent; any Throwable raised while
                // reading the intent is logged and null is returned.
                msg = intent.getStringExtra("extras");
            } catch (Throwable throwable) {
                ALog.e(TAG, "parseMsgFromIntent", throwable);
            }

            return msg;
        }

        @Override
        public String toString() {
            // Produces "INotifyListener: honor".
            return "INotifyListener: " + getMsgSource();
        }

        @Override
        public String getMsgSource() {
            // Same "honor" label that HonorPushService passes to AgooFactory.msgRecevie.
            return "honor";
        }
    }
}
