/*
 * Stand-in for io.rong.push.core.PushUtils (RongCloud push, served by no registry): turns a channel's JSON payload
 * (title, content, conversationType, sourceType, fromUserId, objectName, targetId, appData) into a
 * PushNotificationMessage; null when it is no JSON object.
 */
package io.rong.push.core;

import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONObject;

public class PushUtils {
    public static PushNotificationMessage transformToPushMessage(String content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(content);
            PushNotificationMessage m = new PushNotificationMessage();
            m.setPushTitle(o.optString("title"));
            m.setPushContent(o.optString("content"));
            m.setConversationType(RongPushClient.ConversationType.setValue(o.optInt("conversationType")));
            int source = o.optInt("sourceType");
            PushNotificationMessage.PushSourceType[] types = PushNotificationMessage.PushSourceType.values();
            m.setSourceType(source >= 0 && source < types.length ? types[source] : types[0]);
            m.setSenderId(o.optString("fromUserId"));
            m.setObjectName(o.optString("objectName"));
            m.setTargetId(o.optString("targetId"));
            if (o.has("appData")) {
                m.setPushData(o.optString("appData"));
            }
            return m;
        } catch (Exception e) {
            return null;
        }
    }
}
