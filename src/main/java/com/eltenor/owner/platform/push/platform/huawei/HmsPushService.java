/*
 * Receives Huawei push messages and token events as an HMS messaging service, and passes each one
 * to two consumers: the io.rong PushManager and the agoo library. A message's data string first
 * goes to PushManager as raw data. It then goes to an AgooFactory that is created on first use,
 * held in the agooFactory field and reused for later messages on the same service instance. A new
 * token goes to PushManager and, when non-empty, is reported to NotifManager under the "HW_TOKEN"
 * type.
 */
package com.eltenor.owner.platform.push.platform.huawei;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.taobao.accs.utl.ALog;
import com.meltevel.community.common.util.LogUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.common.RLog;

import org.android.agoo.control.AgooFactory;
import org.android.agoo.control.NotifManager;

public class HmsPushService extends HmsMessageService {
    private static final String TAG = HmsPushService.class.getSimpleName();

    /**
     * Created and initialised on the first message that carries data, then reused for every later
     * message this service instance receives.
     */
    public AgooFactory agooFactory;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            RLog.d(TAG, "onPushMsg");
            if (remoteMessage == null) {
                RLog.e(TAG, "message is empty");
                return;
            } else {
                // Data goes to PushManager tagged as HUAWEI before the agoo path runs; a null or
                // empty data string stops all handling here.
                if (!TextUtils.isEmpty(remoteMessage.getData())) {
                    PushManager.getInstance().onPushRawData(HmsPushService.this, PushType.HUAWEI, remoteMessage.getData());
                } else {
                    RLog.e(TAG, "message data is empty");
                    return;
                }

            }

            // The agoo path runs only for a message with data. Any Throwable from here on lands in
            // the catch and is only logged.
            String content = remoteMessage.getData();
            ALog.i(TAG, "onPushMsg", "content", content);
            if (agooFactory == null) {
                agooFactory = new AgooFactory();
                agooFactory.init(this, null, null);
            }
            // The payload is passed as bytes in the platform default charset with source "huawei",
            // the same source string that HuaweiPushProvider's click listener reports.
            agooFactory.msgRecevie(content.getBytes(), "huawei");
        } catch (Throwable e) {
            ALog.e(TAG, "onPushMsg", e);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        LogUtils.log("hms get token, token: " + s);
        ALog.i(TAG, "onToken", "token", s);
        try {
            // PushManager receives the token even when it is empty; only the NotifManager report
            // below is guarded by the emptiness check.
            PushManager.getInstance().onReceiveToken(HmsPushService.this, PushType.HUAWEI, s);
            if (!TextUtils.isEmpty(s)) {
                NotifManager notifyExt = new NotifManager();
                notifyExt.init(HmsPushService.this);
                notifyExt.reportThirdPushToken(s, "HW_TOKEN");
            }
        } catch (Throwable e) {
            ALog.e(TAG, "onToken", e);
        }
    }

    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
        // Only the exception's message is logged; nothing here retries the token request.
        RLog.e(TAG, "onTokenError. stack:" + e.getMessage());
    }
}
