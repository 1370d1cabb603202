/*
 * Receives Xiaomi push callbacks and passes them on to the io.rong PushManager and the agoo
 * library. For notification arrivals and clicks, PushUtils converts the message content, and the
 * result is forwarded only when the conversion yields a message. Pass-through messages go as UTF-8
 * bytes to an AgooFactory that is created on first use and kept in a field. A successful register
 * command yields the token, which goes to PushManager, to NotifManager as "MI_TOKEN", and out as a
 * broadcast limited to this app's package.
 */
package com.eltenor.owner.platform.push.platform.mi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taobao.accs.utl.ALog;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.rong.common.RLog;
import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.core.PushUtils;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;

import org.android.agoo.control.AgooFactory;
import org.android.agoo.control.NotifManager;

public class MiPushBroadcastReceiver extends PushMessageReceiver {
    private static final String TAG = MiPushBroadcastReceiver.class.getSimpleName();

    /**
     * Created and initialised on the first pass-through message, then reused by later ones on the
     * same receiver instance.
     */
    private AgooFactory agooFactory;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        if (message != null)
            RLog.v(TAG, "onCommandResult is called. " + message.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        RLog.v(TAG, "onNotificationMessageArrived is called. " + message.toString());
        //  回调消息到达接口
        PushNotificationMessage pushNotificationMessage = PushUtils.transformToPushMessage(message.getContent());
        // A null conversion result is dropped without notifying PushManager.
        if (pushNotificationMessage != null)
            PushManager.getInstance().onNotificationMessageArrived(context, PushType.XIAOMI, pushNotificationMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        RLog.v(TAG, "onNotificationMessageClicked is called. " + message.toString());
        // 回调消息点击接口
        PushNotificationMessage pushNotificationMessage = PushUtils.transformToPushMessage(message.getContent());

        // Uses the same conversion as on arrival; a null result means PushManager gets no click
        // callback.
        if (pushNotificationMessage != null)
            PushManager.getInstance().onNotificationMessageClicked(context, null, PushType.XIAOMI, pushNotificationMessage);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        if (message != null)
            RLog.v(TAG, "onReceivePassThroughMessage is called. " + message.toString());

        try {
            String content = message.getContent();
            ALog.d("MiPushBroadcastReceiver", "onReceivePassThroughMessage", "msg", content);
            if (agooFactory == null) {
                agooFactory = new AgooFactory();
                agooFactory.init(context, null, null);
            }
            // The content is encoded explicitly as UTF-8 with source "xiaomi", which matches
            // MiNotifyListener.getMsgSource in MiPushProvider.
            agooFactory.msgRecevie(content.getBytes("UTF-8"), "xiaomi");
        } catch (Throwable e) {
            ALog.e(TAG, "onReceivePassThroughMessage", e);
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        // 注册结果，注册成功后需要把token等信息传给应用层
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Take the first and second command arguments, or null when the list is null or too short;
        // for example, a one-element list gives cmdArg1 as that element and cmdArg2 as null.
        String cmdArg1=(arguments != null && arguments.size() > 0 ? arguments.get(0) : null);
        String cmdArg2=(arguments != null && arguments.size() > 1 ? arguments.get(1) : null);
        RLog.d(TAG,"onReceiveRegisterResult. cmdArg1: "+cmdArg1+"; cmdArg2:"+cmdArg2);
        String token = null;
        // Only the "register" command is handled; any other command leaves token null, so nothing
        // is reported below.
        if ("register".equals(command)) {
            // A result code of 0 counts as success and the first argument is taken as the token;
            // any other code goes to PushManager as a request_token error.
            if (message.getResultCode() == 0L) { //注册成功
                token = cmdArg1;
                PushManager.getInstance().onReceiveToken(context, PushType.XIAOMI, token);
            } else {
                PushManager.getInstance().onErrorResponse(context, PushType.XIAOMI, "request_token", message.getResultCode());
            }
        }

        ALog.d(TAG, "onReceiveRegisterResult", "regId", token);
        // A null or empty token, including a successful register whose argument list is empty,
        // skips both the NotifManager report and the broadcast.
        if (!TextUtils.isEmpty(token)) {
            NotifManager notifyExt = new NotifManager();
            notifyExt.init(context.getApplicationContext());
            notifyExt.reportThirdPushToken(token, "MI_TOKEN");

            // Publishes the token under this action with the extra "token", for receivers in
            // this app listening for it.
            Intent intent = new Intent("com.taobao.android.mipush.token");
            intent.setPackage(context.getPackageName());
            intent.putExtra("token", token);
            context.sendBroadcast(intent);
        }
    }
}
