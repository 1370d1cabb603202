package com.eltenor.owner.platform.permission;

import android.app.Application;

import com.eltenor.owner.platform.permission.receiver.PermissionReceiver;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * Registered through the AppLifeCycle annotation; onInit registers the Bluetooth/GPS state receiver
 * that refreshes an open permission dialog.
 */
@AppLifeCycle
public class PlatformPermissionAppLike implements IAppLike {
    @Override
    public void onPreInit(Application application) {

    }

    @Override
    public void onInit(Application application) {
        PermissionReceiver.getInstance().register(application);
    }

    @Override
    public void onTerminate() {

    }

    /**
     * Ordering value reported to the lifecycle host relative to other IAppLike modules.
     */
    @Override
    public int getPriority() {
        return 5;
    }
}
