/*
 * Receives callbacks from the vivo push SDK and forwards them to the Rong push manager. When a
 * notification is clicked, its title, content and parameter map become a PushNotificationMessage
 * by parsing a JSON string taken from the map. Only a non-null result is forwarded as a VIVO
 * click. When a registration id arrives, it goes to the push manager as a VIVO token and is then
 * reported through an agoo NotifManager. Any failure in that token chain is caught and logged.
 */
package com.eltenor.owner.platform.push.platform.vivo;

import android.content.Context;

import com.taobao.accs.utl.ALog;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.common.RLog;
import io.rong.push.notification.PushNotificationMessage;

import java.util.Map;

import org.android.agoo.control.NotifManager;
import org.json.JSONException;
import org.json.JSONObject;

public class VivoPushBroadcastReceiver extends OpenClientPushMessageReceiver {
    /**
     * Maps an integer to the PushSourceType whose ordinal matches by scanning all values. An
     * integer with no matching ordinal, such as a negative one or one past the last constant,
     * falls back to LOCAL_MESSAGE.
     */
    private PushNotificationMessage.PushSourceType getType(int type) {
        for (PushNotificationMessage.PushSourceType sourceType : PushNotificationMessage.PushSourceType.values()) {
            if (sourceType.ordinal() == type) {
                return sourceType;
            }
        }

        return PushNotificationMessage.PushSourceType.LOCAL_MESSAGE;
    }

    private PushNotificationMessage transformVivoToPushMessage(String pushTitle, String pushContent, Map<String, String> params) {
        // A missing parameter map yields null, which the click handler treats as nothing to
        // forward.
        if (params == null)
            return null;
        String content = params.get("");
        PushNotificationMessage pushNotificationMessage = null;
        // Without the JSON string the method returns null. A malformed string also leaves the
        // result null, because the JSONObject constructor throws before the message object is
        // created.
        if (content != null) {
            try {
                JSONObject object = new JSONObject(content);
                pushNotificationMessage = new PushNotificationMessage();
                pushNotificationMessage.setPushTitle(pushTitle);
                pushNotificationMessage.setPushContent(pushContent);
                // optInt and optString return 0 and an empty string for missing keys, so absent
                // fields never throw; a missing conversationType becomes
                // ConversationType.setValue(0).
                pushNotificationMessage.setConversationType(RongPushClient.ConversationType.setValue(object.optInt("conversationType")));
                pushNotificationMessage.setSourceType(getType(object.optInt("sourceType")));
                pushNotificationMessage.setSenderId(object.optString("fromUserId"));
                pushNotificationMessage.setObjectName(object.optString("objectName"));
                pushNotificationMessage.setPushId(object.optString(""));
                pushNotificationMessage.setToId(object.optString(""));
                pushNotificationMessage.setTargetId(object.optString("targetId"));

                // appData is read from the parameter map itself rather than from the parsed JSON,
                // and is set only when present.
                String pushData = params.get("appData");
                if (pushData != null) {
                    pushNotificationMessage.setPushData(pushData);
                }
            } catch (JSONException e) {
                RLog.e("PushUtils", "transformToPushMessage:" + e.getMessage());
            }
        }

        return pushNotificationMessage;
    }

    /**
     * 当通知被点击时触发的回调
     *
     * @param context 上下文
     * @param message 该条通知的透传内容
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        super.onNotificationMessageClicked(context, message);
        if (message != null) {
            RLog.v("PushMessageReceiver", "onNotificationMessageClicked is called. " + message.getContent() + ", " + message.getParams());
            PushNotificationMessage pushNotificationMessage = transformVivoToPushMessage(message.getTitle(), message.getContent(), message.getParams());

            if (pushNotificationMessage != null)
                PushManager.getInstance().onNotificationMessageClicked(context, null, PushType.VIVO, pushNotificationMessage);
        }
    }

    /**
     * 调用 turnOnPush() 后的 regId（客户端唯一标识）返回。
     *
     * @param context 上下文
     * @param regId   token
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
        try {
            RLog.d("PushMessageReceiver", "Vivo onReceiveRegId:" + regId);
            // The Rong push manager is told first, so a failure in the later NotifManager
            // reporting cannot undo that hand-off. Everything in the try block is caught as
            // Throwable and only logged.
            PushManager.getInstance().onReceiveToken(context, PushType.VIVO, regId);
            ALog.d("PushMessageReceiver", "onReceiveRegId", "token", regId);
            NotifManager notifManager = new NotifManager();
            notifManager.init(context.getApplicationContext());
            notifManager.reportThirdPushToken(regId, "VIVO_TOKEN", "1.1.5", true);
        } catch (Throwable throwable) {
            ALog.e("PushMessageReceiver", "report token failed:", throwable);
        }
    }
}
