/*
 * Reacts to a forced-logout broadcast. It returns early when there is no current activity, or when
 * the current activity's class has @WithNoNeedToken. Otherwise it logs out through App and
 * finishes all activities via ActivityUtils. It then opens the login route with an offline hint
 * and the main-home route to go to after login.
 */
package com.eltenor.owner.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.annotation.WithNoNeedToken;
import com.eltenor.owner.utils.DebugLog;
import com.meltevel.community.common.util.ActivityUtils;

public class UserOutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.logError("服务器强制下线通知,或账户在别处登录");
        Activity currentActivity = ActivityUtils.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Screens marked this way are left as they are, so the broadcast has no effect while one
        // of them is current.
        WithNoNeedToken anno = currentActivity.getClass().getAnnotation(WithNoNeedToken.class);
        if (anno != null) {
            return;
        }
        App.getInstance().logout2(context, false);
        ActivityUtils.finishAllActivities();
        // NEW_TASK is set because navigation starts from a receiver after every activity has been
        // finished, so there is no activity task to join.
        ARouter.getInstance().build("/User/ActivityLogin")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withString("tip", context.getString(R.string.offline_hint))
                .withString("loginSuccessToPageRoute", "/App/ActivityMainHome")
                .navigation();
    }
}
