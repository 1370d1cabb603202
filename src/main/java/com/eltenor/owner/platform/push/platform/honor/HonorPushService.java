/*
 * Handles data messages and token refreshes delivered by the Honor push service. A message with
 * non-empty data goes first to the Rong PushManager as raw data, then into an AgooFactory that is
 * created on first use. A new token goes to PushManager and, if non-empty, is reported through
 * NotifManager as "HONOR_TOKEN".
 */
package com.eltenor.owner.platform.push.platform.honor;

import android.text.TextUtils;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.taobao.accs.utl.ALog;
import com.meltevel.community.common.util.LogUtils;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.common.RLog;

import org.android.agoo.control.AgooFactory;
import org.android.agoo.control.NotifManager;

public class HonorPushService extends HonorMessageService {
    private static final String TAG = HonorPushService.class.getSimpleName();
    /**
     * Created and initialised on the first message with data, then reused for later messages on
     * the same service instance.
     */
    public AgooFactory agooFactory;

    @Override
    public void onMessageReceived(HonorPushDataMsg message) {
        super.onMessageReceived(message);
        try {
            RLog.d(TAG, "onPushMsg");
            if (message == null) {
                RLog.e(TAG, "message is empty");
                return;
            } else if (!TextUtils.isEmpty(message.getData())) {
                PushManager.getInstance().onPushRawData(this, PushType.HONOR, message.getData());
            } else {
                RLog.e(TAG, "message data is empty");
                return;
            }

            String content = message.getData();
            ALog.i(TAG, "onPushMsg", "content", content);
            if (agooFactory == null) {
                agooFactory = new AgooFactory();
                agooFactory.init(this, null, null);
            }
            // The payload is converted with the platform default charset and tagged "honor" to
            // match the click listener's message source.
            agooFactory.msgRecevie(content.getBytes(), "honor");
        } catch (Throwable throwable) {
            ALog.e(TAG, "onPushMsg", throwable);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.i("honor get token, token: " + token);
        ALog.i(TAG, "onToken", "token", token);
        try {
            // The token goes to PushManager even when it is empty; only the agoo report is guarded
            // by the check below.
            PushManager.getInstance().onReceiveToken(this, PushType.HONOR, token);
            if (!TextUtils.isEmpty(token)) {
                NotifManager notifManager = new NotifManager();
                notifManager.init(this);
                notifManager.reportThirdPushToken(token, "HONOR_TOKEN");
            }
        } catch (Throwable throwable) {
            ALog.e(TAG, "onToken", throwable);
        }
    }
}
