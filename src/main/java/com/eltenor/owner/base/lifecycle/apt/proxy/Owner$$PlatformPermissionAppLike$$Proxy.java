/*
 * Wraps a PlatformPermissionAppLike so it can be handled as an IAppLike; the priority comes from
 * the wrapped object, and the pre-init, init and terminate calls are passed to it with the same
 * arguments.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.platform.permission.PlatformPermissionAppLike;

public class Owner$$PlatformPermissionAppLike$$Proxy implements IAppLike {

    /**
     * One instance, created when the proxy is constructed and reused for every call.
     */
    private PlatformPermissionAppLike mPlatformPermissionAppLike;

    public Owner$$PlatformPermissionAppLike$$Proxy() {
        mPlatformPermissionAppLike = new PlatformPermissionAppLike();
    }

    @Override
    public int getPriority() {
        return mPlatformPermissionAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mPlatformPermissionAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mPlatformPermissionAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mPlatformPermissionAppLike.onTerminate();
    }
}
