/*
 * Stand-in for android.support.v4.app.ActivityCompat (support library 28), which arouter-api 1.5.2 calls to start a
 * routed activity. A Gradle build rewrites those calls to AndroidX with Jetifier; this build keeps the support library
 * out, so the two calls ARouter makes are passed to their AndroidX counterparts here.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
