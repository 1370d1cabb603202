/*
 * Lets a CallRyAppLike be used as an IAppLike, forwarding getPriority, onPreInit, onInit and
 * onTerminate without any added logic.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.platform.call.ry.CallRyAppLike;

public class Owner$$CallRyAppLike$$Proxy implements IAppLike {

    /**
     * Constructed with the proxy, so calls never see an unset field.
     */
    private CallRyAppLike mCallRyAppLike;

    public Owner$$CallRyAppLike$$Proxy() {
        mCallRyAppLike = new CallRyAppLike();
    }

    @Override
    public int getPriority() {
        return mCallRyAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mCallRyAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mCallRyAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mCallRyAppLike.onTerminate();
    }
}
