package com.eltenor.owner.platform.permission;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

/**
 * Registered through the AppLifeCycle annotation; every lifecycle hook here is left empty, so only
 * getPriority has effect.
 */
@AppLifeCycle
public class PlatformPermissionAppLike implements IAppLike {
    @Override
    public void onPreInit(Application application) {

    }

    @Override
    public void onInit(Application application) {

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
