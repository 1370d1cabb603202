package com.eltenor.owner.platform.push.observer;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * 推送消息观察者: told of each notification shown, notification tapped and custom (silent) message.
 */
public interface PushMessageObserver {

    void onNotificationReceived(Context context, UMessage msg);

    void onNotificationClicked(Context context, String text, String custom);

    void onCustomMessageReceived(Context context, UMessage msg);
}
