/*
 * Decides whether the device can use Huawei push, and registers or unregisters this app with HMS,
 * serving as both a BasePushProvider and an io.rong IPush. Registration only works from the main
 * process. It first adds a click listener that reads notification payloads from the "extras"
 * intent extra. A background executor then fetches an HMS token for the AGConnect app id and
 * passes any non-empty token to PushManager and to NotifManager as "HW_TOKEN". The IPush register
 * overload checks isSupported first, while the one-argument register does not; unregister deletes
 * the HCM token on the ACCS thread pool.
 */
package com.eltenor.owner.platform.push.platform.huawei;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.eltenor.owner.platform.push.platform.BasePushProvider;
import com.eltenor.owner.platform.push.platform.PushPlatform;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.BaseNotifyClickActivity;
import com.meltevel.community.common.util.DebugUtils;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.ThreadUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

import java.lang.reflect.Method;

import org.android.agoo.control.NotifManager;

public class HuaweiPushProvider extends BasePushProvider implements IPush {
    private static final String TAG = "a";

    /**
     * Tells the agoo click activity how to pull a Huawei message out of a click intent; its source
     * "huawei" matches the source HmsPushService uses for received messages.
     */
    private static class HuaweiNotifyListener implements BaseNotifyClickActivity.INotifyListener{

        @Override
        public String getMsgSource() {
            return "huawei";
        }

        @Override
        public String parseMsgFromIntent(Intent intent) {
            if (intent == null){
                ALog.e(TAG, "parseMsgFromIntent null");
                return null;
            }
            String msg = null;
            try {
                // The payload is read as a String from the "extras" extra; a missing extra yields
                // null, and any Throwable is logged and also yields null.
                msg = intent.getStringExtra("extras");
            } catch (Throwable e) {
                ALog.e(TAG, "parseMsgFromIntent", e);
            }

            return msg;
        }

        @Override
        public String toString() {
            return BaseNotifyClickActivity.INotifyListener.class.getSimpleName() + ": " + getMsgSource();
        }
    }

    /**
     * Reads an Android system property through reflection on
     * android.os.SystemProperties.get(String); any reflection failure yields an empty string,
     * which isSupported treats as the property being absent.
     */
    private String getSystemProperty(String propName) {
        String line;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            line = (String) method.invoke(null, propName);
        } catch (Exception ex) {
            line = "";
        }
        return line;
    }

    /**
     * 判断是否为华为设备，或系统属性、com.huawei.hwid 表明支持华为推送
     */
    @Override
    public boolean isSupported(Context pContext) {
        String bd = Build.BRAND;
        String ma = Build.MANUFACTURER;

        // Brand and manufacturer must both equal "huawei", ignoring case; for example, brand
        // "HONOR" with manufacturer "HUAWEI" fails this test and falls through to the property
        // checks.
        if ("huawei".equalsIgnoreCase(bd) && "huawei".equalsIgnoreCase(ma)) {
            return true;
        }

        try {
            // EMUI 系统属性是否存在
            if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
                return true;
            }

            // 系统属性 hw_sc.build.platform.version 是否存在
            if (!TextUtils.isEmpty(getSystemProperty("hw_sc.build.platform.version"))) {
                return true;
            }

            // 指定包名的 App 是否存在
            PackageInfo info = pContext.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns "" on any failure: an ApiException goes to PushManager as a request_token error with
     * its status code, and other exceptions are only logged. It is called only from the executor
     * tasks in the two register methods, never on the caller's thread.
     */
    private String fetchToken(Context context) {
        String token = "";
        try {
            // The app id is read from the AGConnect configuration key "client/app_id" and passed
            // to getToken together with the "HCM" scope; unregister uses the same pair to delete
            // the token.
            String appId = new AGConnectOptionsBuilder().build(context).getString("client/app_id");
            ALog.i(TAG, "onToken", "appId", appId);
            token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            LogUtils.log("hms get token, appId: " + appId);
            LogUtils.log("hms get token, token: " + token);
        } catch (ApiException e) {
            PushManager.getInstance().onErrorResponse(context, PushType.HUAWEI, "request_token", e.getStatusCode());
        } catch (Exception e) {
            ALog.e(TAG, "getToken failed.", e);
        }
        return token;
    }

    @Override
    public void register(final Context context) {
        try {
            // In any other process nothing is registered, not even the click listener, so the
            // token fetch and its reports happen only from the main process.
            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");

            BaseNotifyClickActivity.addNotifyListener(new HuaweiNotifyListener());

            // The token fetch runs off the calling thread; the two non-empty checks below mean an
            // empty token reaches neither PushManager nor NotifManager.
            ThreadUtils.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String token = fetchToken(context);
                    if (!TextUtils.isEmpty(token)) {
                        PushManager.getInstance().onReceiveToken(context, PushType.HUAWEI, token);
                    }

                    if (!TextUtils.isEmpty(token)) {
                        ALog.i(TAG, "onToken", "token", token);
                        NotifManager notifyExt = new NotifManager();
                        notifyExt.init(context);
                        notifyExt.reportThirdPushToken(token, "HW_TOKEN");
                    }
                }
            });
        } catch (Throwable e) {
            ALog.e(TAG, "register", e);
        }
    }

    @Override
    public void unregister(final Context context) {
        // Deletion runs on the ACCS thread pool rather than the ThreadUtils executor used by
        // register; every Throwable, including one from reading the configuration, is logged and
        // swallowed.
        ThreadPoolExecutorFactory.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String appId = new AGConnectOptionsBuilder().build(context).getString("client/app_id");
                    ALog.i(TAG, "unregister", "appId", appId);
                    HmsInstanceId.getInstance(context).deleteToken(appId, "HCM");
                } catch (Throwable e) {
                    ALog.e(TAG, "unregister failed.", e);
                }
            }
        });
    }

    @Override
    public PushPlatform getPlatform() {
        return PushPlatform.Huawei;
    }

    @Override
    public PushType getPushType() {
        return PushType.HUAWEI;
    }

    @Override
    public void register(final Context context, PushConfig pushConfig, long tryInterval) {
        try {
            // Unlike the one-argument register, this IPush entry point returns early on
            // unsupported devices; pushConfig and tryInterval are not read.
            if (!isSupported(context)) {
                return;
            }

            if (!DebugUtils.isMainProcess()) {
                ALog.e(TAG, "register not in main process, return");
                return;
            }

            ALog.i(TAG, "register begin");

            BaseNotifyClickActivity.addNotifyListener(new HuaweiNotifyListener());

            // Same token flow as register(Context): fetch on the executor, then report a non-empty
            // token to PushManager and to NotifManager as "HW_TOKEN".
            ThreadUtils.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String token = fetchToken(context);
                    if (!TextUtils.isEmpty(token)) {
                        PushManager.getInstance().onReceiveToken(context, PushType.HUAWEI, token);
                    }

                    if (!TextUtils.isEmpty(token)) {
                        ALog.i(TAG, "onToken", "token", token);
                        NotifManager notifyExt = new NotifManager();
                        notifyExt.init(context);
                        notifyExt.reportThirdPushToken(token, "HW_TOKEN");
                    }
                }
            });
        } catch (Throwable e) {
            ALog.e(TAG, "register", e);
        }
    }
}
