package com.meltevel.community.common.util;

import android.content.Intent;
import android.net.Uri;

/** Opens the messaging app with a number and text filled in. */
public class PhoneUtils {

    private PhoneUtils() {
    }

    public static void sendSms(String phoneNumber, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber == null ? "" : phoneNumber)));
        intent.putExtra("sms_body", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
