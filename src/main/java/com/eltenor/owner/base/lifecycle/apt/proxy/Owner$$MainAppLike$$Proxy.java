/*
 * Forwards the IAppLike priority and lifecycle calls unchanged to one MainAppLike instance.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.MainAppLike;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

public class Owner$$MainAppLike$$Proxy implements IAppLike {

    /**
     * Created in the constructor and shared by all four forwarding methods.
     */
    private MainAppLike mMainAppLike;

    public Owner$$MainAppLike$$Proxy() {
        mMainAppLike = new MainAppLike();
    }

    @Override
    public int getPriority() {
        return mMainAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mMainAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mMainAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mMainAppLike.onTerminate();
    }
}
