/*
 * Registers with the app lifecycle through @AppLifeCycle and IAppLike, reporting a fixed priority
 * of 5; its pre-init, init and terminate hooks all do nothing.
 */
package com.eltenor.owner.bundle.community;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.annotation.AppLifeCycle;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

@AppLifeCycle
public class BundleCommunityAppLike implements IAppLike {
    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void onPreInit(Application application) {
    }

    @Override
    public void onInit(Application application) {
    }

    @Override
    public void onTerminate() {
    }
}
