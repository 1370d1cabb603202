/*
 * Forwards getPriority, onPreInit, onInit and onTerminate unchanged to a BaseApiAppLike, letting
 * it be handled as an IAppLike.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.api.BaseApiAppLike;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

public class Owner$$BaseApiAppLike$$Proxy implements IAppLike {

    /**
     * One instance per proxy, built in the constructor and used by every call.
     */
    private BaseApiAppLike mBaseApiAppLike;

    public Owner$$BaseApiAppLike$$Proxy() {
        mBaseApiAppLike = new BaseApiAppLike();
    }

    @Override
    public int getPriority() {
        return mBaseApiAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mBaseApiAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mBaseApiAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mBaseApiAppLike.onTerminate();
    }
}
