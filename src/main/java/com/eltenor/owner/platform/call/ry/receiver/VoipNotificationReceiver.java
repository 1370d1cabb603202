/*
 * Turns a click on a call or message notification into an activity launch. It reads whether the
 * message is local and which call core it came from, picks a deep-link path, and starts whatever
 * activity in this package handles that URI.
 */
package com.eltenor.owner.platform.call.ry.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meltevel.call.rtc2.CallCommon;

public class VoipNotificationReceiver extends BroadcastReceiver {

    private static final String TAG = VoipNotificationReceiver.class.getSimpleName();

    public VoipNotificationReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.meltevel.voip.intent.MESSAGE_CLICKED")) {
            boolean localMessage = intent.getBooleanExtra("localMessage", false);
            CallCommon.Core core = CallCommon.Core.valueOf(intent.getIntExtra("callCore", -1));

            String callBackAction;
            // Only a local message from the RTC_LIB core goes to callFromRTC; every other
            // combination goes to conversation.
            if (localMessage && core == CallCommon.Core.RTC_LIB) {
                callBackAction = "callFromRTC";
            } else {
                callBackAction = "conversation";
            }

            Intent atStartIntent = new Intent();
            // A receiver has no activity context, so Android requires the new-task flag for
            // startActivity here.
            atStartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon();
            builder.appendPath(callBackAction);
            atStartIntent.setData(builder.build());
            atStartIntent.setPackage(context.getPackageName());
            context.startActivity(atStartIntent);
        }
    }
}
