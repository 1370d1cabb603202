/*
 * Exposes a PushAppLike as an IAppLike, passing the priority query and each lifecycle callback
 * straight through.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.platform.push.PushAppLike;

public class Owner$$PushAppLike$$Proxy implements IAppLike {

    /**
     * Built by the constructor and used by all four delegating methods.
     */
    private PushAppLike mPushAppLike;

    public Owner$$PushAppLike$$Proxy() {
        mPushAppLike = new PushAppLike();
    }

    @Override
    public int getPriority() {
        return mPushAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mPushAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mPushAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mPushAppLike.onTerminate();
    }
}
