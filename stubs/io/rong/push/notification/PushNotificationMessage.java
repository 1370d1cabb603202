/*
 * Stand-in for io.rong.push.notification.PushNotificationMessage (RongCloud push, served by no registry): a
 * notification a vendor channel delivered, with the fields the app sets.
 */
package io.rong.push.notification;

import io.rong.push.RongPushClient;

public class PushNotificationMessage {
    public enum PushSourceType {
        LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_ADMIN
    }

    private String pushTitle;
    private String pushContent;
    private RongPushClient.ConversationType conversationType;
    private PushSourceType sourceType;
    private String senderId;
    private String objectName;
    private String pushId;
    private String toId;
    private String targetId;
    private String pushData;

    public void setPushTitle(String v) { pushTitle = v; }
    public String getPushTitle() { return pushTitle; }
    public void setPushContent(String v) { pushContent = v; }
    public String getPushContent() { return pushContent; }
    public void setConversationType(RongPushClient.ConversationType v) { conversationType = v; }
    public RongPushClient.ConversationType getConversationType() { return conversationType; }
    public void setSourceType(PushSourceType v) { sourceType = v; }
    public PushSourceType getSourceType() { return sourceType; }
    public void setSenderId(String v) { senderId = v; }
    public String getSenderId() { return senderId; }
    public void setObjectName(String v) { objectName = v; }
    public String getObjectName() { return objectName; }
    public void setPushId(String v) { pushId = v; }
    public String getPushId() { return pushId; }
    public void setToId(String v) { toId = v; }
    public String getToId() { return toId; }
    public void setTargetId(String v) { targetId = v; }
    public String getTargetId() { return targetId; }
    public void setPushData(String v) { pushData = v; }
    public String getPushData() { return pushData; }
}
