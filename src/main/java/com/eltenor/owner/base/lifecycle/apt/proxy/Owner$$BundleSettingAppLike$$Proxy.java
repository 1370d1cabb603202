/*
 * Bridges BundleSettingAppLike to IAppLike: the priority is read from it and the pre-init, init
 * and terminate calls are delegated to it as they arrive.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.bundle.setting.BundleSettingAppLike;

public class Owner$$BundleSettingAppLike$$Proxy implements IAppLike {

    /**
     * Assigned once in the constructor and used by all four forwarding methods.
     */
    private BundleSettingAppLike mBundleSettingAppLike;

    public Owner$$BundleSettingAppLike$$Proxy() {
        mBundleSettingAppLike = new BundleSettingAppLike();
    }

    @Override
    public int getPriority() {
        return mBundleSettingAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mBundleSettingAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mBundleSettingAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mBundleSettingAppLike.onTerminate();
    }
}
