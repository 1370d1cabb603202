/*
 * Adapts PlatformUserAppLike to IAppLike, handing each interface call to the wrapped object and
 * returning its priority unchanged.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.platform.user.PlatformUserAppLike;

public class Owner$$PlatformUserAppLike$$Proxy implements IAppLike {

    /**
     * Instantiated in the constructor; every forwarding method reaches this same object.
     */
    private PlatformUserAppLike mPlatformUserAppLike;

    public Owner$$PlatformUserAppLike$$Proxy() {
        mPlatformUserAppLike = new PlatformUserAppLike();
    }

    @Override
    public int getPriority() {
        return mPlatformUserAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mPlatformUserAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mPlatformUserAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mPlatformUserAppLike.onTerminate();
    }
}
