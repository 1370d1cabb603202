package com.meltevel.community.common.dialog;

import android.app.Activity;

/** The wait dialog with a message over one activity, and closing it there. */
public class LoadingDialogHelper {

    private LoadingDialogHelper() {
    }

    public static void show(Activity activity, String message) {
        WaitDialogHelper.showWaitDialogIn(activity, message);
    }

    public static void hide(Activity activity) {
        WaitDialogHelper.dismissWaitDialogIn(activity);
    }
}
