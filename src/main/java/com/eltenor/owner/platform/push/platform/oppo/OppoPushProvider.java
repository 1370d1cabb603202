/*
 * Registers with OPPO push through HeytapPushManager from the main process only. Before
 * registering it adds a click listener that reads "oppo_payload" from notification intents. It
 * passes a new OppoPushCallback, which turns the registration result into a token report. The
 * IPush register overload checks device support first, while register(Context) does not.
 * Unregister calls HeytapPushManager.unRegister, and failures everywhere are logged, not rethrown.
 */
package com.eltenor.owner.platform.push.platform.oppo;

import android.content.Context;
import android.content.Intent;

import com.eltenor.owner.platform.push.platform.BasePushProvider;
import com.eltenor.owner.platform.push.platform.PushPlatform;
import com.heytap.msp.push.HeytapPushManager;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.DebugUtils;

import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

public class OppoPushProvider extends BasePushProvider implements IPush {
    private static final String TAG = "b";

    /**
     * App key and secret passed by both register overloads to HeytapPushManager.register.
     */
    private static final String OPPO_APP_APPKEY = "YOUR_OPPO_APP_KEY";
    private static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    @Override
    public PushPlatform getPlatform() {
        return PushPlatform.Oppo;
    }

    @Override
    public boolean isSupported(Context context) {
        return HeytapPushManager.isSupportPush(context);
    }

    @Override
    public void register(final Context context) {
        try {
            // This overload skips the isSupported check and goes straight to the main-process
            // test.
            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");

            //注册通知监听
            BaseNotifyClickActivity.addNotifyListener(new OppoNotifyListener());
            // Registration completes asynchronously; the new OppoPushCallback receives the
            // register ID or error code for this context.
            HeytapPushManager.register(context, OPPO_APP_APPKEY, OPPO_APP_SECRET, new OppoPushCallback(context));
        } catch (Throwable throwable) {
            ALog.e(TAG, "register", throwable);
        }
    }

    @Override
    public void unregister(Context context) {
        try {
            ALog.i(TAG, "unregister");
            // No process or support check; any Throwable from the SDK is logged here.
            HeytapPushManager.unRegister();
        } catch (Throwable throwable) {
            ALog.e(TAG, "unregister", throwable);
        }
    }

    @Override
    public PushType getPushType() {
        return PushType.OPPO;
    }

    @Override
    public void register(Context context, PushConfig pushConfig, long l) {
        try {
            // Unlike register(Context), this checks device support first; pushConfig and l are not
            // read.
            if (!isSupported(context)) return;

            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");

            //注册通知监听
            BaseNotifyClickActivity.addNotifyListener(new OppoNotifyListener());
            HeytapPushManager.register(context, OPPO_APP_APPKEY, OPPO_APP_SECRET, new OppoPushCallback(context));
        } catch (Throwable throwable) {
            ALog.e(TAG, "register", throwable);
        }
    }

    /**
     * oppo消息
     */
    private static class OppoNotifyListener implements BaseNotifyClickActivity.INotifyListener {

        // 解析OPPO的附加消息oppo_payload
        @Override
        public String parseMsgFromIntent(Intent intent) {
            if (null == intent) {
                ALog.e(TAG, "parseMsgFromIntent null");
                return null;
            }
            String msg = null;

            try {
                // Reads the OPPO payload extra, which is null when absent, and logs it before
                // returning.
                msg = intent.getStringExtra("oppo_payload");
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
            // Message source label "oppo", also used in toString.
            return "oppo";
        }
    }
}
