/*
 * Serves as the Xiaomi counterpart to the Huawei provider: it decides support from the device
 * brand and registers or unregisters with the Xiaomi push client. Registration only works from the
 * main process and first adds a click listener that takes the content out of the serialized
 * MiPushMessage stored under "key_message". The token itself arrives later in
 * MiPushBroadcastReceiver.onReceiveRegisterResult. The IPush register overload checks isSupported
 * first; the one-argument register does not.
 */
package com.eltenor.owner.platform.push.platform.mi;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.eltenor.owner.platform.push.platform.BasePushProvider;
import com.eltenor.owner.platform.push.platform.PushPlatform;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.DebugUtils;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

public class MiPushProvider extends BasePushProvider implements IPush {
    private static final String TAG = "a";

    private static class MiNotifyListener implements BaseNotifyClickActivity.INotifyListener{

        @Override
        public String getMsgSource() {
            return "xiaomi";
        }

        @Override
        public String parseMsgFromIntent(Intent intent) {
            if (intent == null){
                ALog.e(TAG, "parseMsgFromIntent null");
                return null;
            }
            String msg = null;
            try {
                // A missing extra makes getContent throw, and an extra of another type makes the
                // cast throw; in both cases the catch leaves msg null.
                MiPushMessage miPushMessage = (MiPushMessage) intent.getSerializableExtra(
                        "key_message");
                msg = miPushMessage.getContent();
            } catch (Throwable e) {
                ALog.e(TAG, "parseMsgFromIntent", e);
            }

            ALog.i(TAG, "parseMsgFromIntent", "msg", msg);

            return msg;
        }

        @Override
        public String toString() {
            return BaseNotifyClickActivity.INotifyListener.class.getSimpleName() + ": " + getMsgSource();
        }
    }

    /**
     * 判断是否为小米、红米或黑鲨设备
     * */
    @Override
    public boolean isSupported(Context pContext) {
        // Checks the brand only, ignoring case, and never looks at the manufacturer; any brand
        // other than these three returns false.
        String bd = Build.BRAND;
        return  "Xiaomi".equalsIgnoreCase(bd)
                || "Redmi".equalsIgnoreCase(bd)
                || "blackshark".equalsIgnoreCase(bd);
    }

    @Override
    public void register(final Context context) {
        try {
            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");

            // The listener is added before registerPush, so it stays registered even if the
            // registration call throws and is only logged.
            BaseNotifyClickActivity.addNotifyListener(new MiNotifyListener());

            MiPushClient.registerPush(context, "MI_APP_ID_PLACEHOLDER", "MI_APP_KEY_PLACEHOLDER");
        } catch (Throwable e) {
            ALog.e(TAG, "register", e);
        }
    }

    @Override
    public void unregister(final Context context) {
        try {
            ALog.i(TAG, "unregister");

            // Unlike register, this path has no process or support check; failures are only
            // logged.
            MiPushClient.unregisterPush(context);
        } catch (Throwable e) {
            ALog.e(TAG, "unregister", e);
        }
    }

    @Override
    public PushPlatform getPlatform() {
        return PushPlatform.Mi;
    }

    @Override
    public PushType getPushType() {
        return PushType.XIAOMI;
    }

    @Override
    public void register(Context context, PushConfig pushConfig, long tryInterval) {
        try {
            // Returns quietly on other brands, before the process check and before the listener is
            // added.
            if (!isSupported(context)) {
                return;
            }

            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");

            BaseNotifyClickActivity.addNotifyListener(new MiNotifyListener());

            MiPushClient.registerPush(context, "MI_APP_ID_PLACEHOLDER", "MI_APP_KEY_PLACEHOLDER");
        } catch (Throwable e) {
            ALog.e(TAG, "register", e);
        }
    }
}
