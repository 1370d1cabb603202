package com.eltenor.owner.platform.push;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import com.eltenor.owner.platform.push.notification.AppNotificationChannel;
import com.eltenor.owner.platform.push.observer.PushMessageObserver;
import com.eltenor.owner.push.NotificationHandler;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.platform.push.platform.PushProviderManager;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * 推送模块，组件化入口: registers the device with the push service once the user agreed to the privacy policy.
 */
@AppLifeCycle
public class PushAppLike implements IAppLike {

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void onPreInit(Application application) {

    }

    @Override
    public void onInit(Application application) {
        PushAgent.getInstance(application).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("PushAppLike", "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.w("PushAppLike", "push register failed: " + code + " " + message);
            }
        });
        // 消息处理: a delivered notification is shown by Umeng and popped up in the app, a custom (silent) message is
        // handled by the app alone; both go to the app's push message observer.
        final PushMessageObserver observer = new NotificationHandler();
        PushAgent.getInstance(application).setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                observer.onNotificationReceived(context, msg);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                observer.onCustomMessageReceived(context, msg);
            }
        });
        // 通知渠道: the channels the app's local notifications are posted on (the call invite's) exist before they post.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            application.getSystemService(android.app.NotificationManager.class).createNotificationChannel(new android.app.NotificationChannel(
                    AppNotificationChannel.LOCAL_CALL_INVITE.getId(), "来电邀请", android.app.NotificationManager.IMPORTANCE_HIGH));
        }
        // 厂商通道: registers the vendor channels this device supports.
        PushProviderManager.getInstance().register(application);
    }

    @Override
    public void onTerminate() {

    }
}
