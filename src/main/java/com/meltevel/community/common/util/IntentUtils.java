package com.meltevel.community.common.util;

import android.content.Intent;
import android.net.Uri;

/** Intents for the phone: the dialler with a number filled in, or a direct call. */
public class IntentUtils {

    private IntentUtils() {
    }

    /** Opens the dialler with the number; the user places the call. */
    public static Intent getDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent dialIntent(String phoneNumber) {
        return getDialIntent(phoneNumber);
    }

    /** Places the call at once (needs the CALL_PHONE permission). */
    public static Intent getCallIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent makeCallIntent(String phoneNumber) {
        return getCallIntent(phoneNumber);
    }
}
