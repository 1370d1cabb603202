/*
 * Delegates every IAppLike method to a VCodeAppLike, forwarding arguments and the priority value
 * without change.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.platform.vcode.VCodeAppLike;

public class Owner$$VCodeAppLike$$Proxy implements IAppLike {

    /**
     * The one wrapped instance, created together with the proxy.
     */
    private VCodeAppLike mVCodeAppLike;

    public Owner$$VCodeAppLike$$Proxy() {
        mVCodeAppLike = new VCodeAppLike();
    }

    @Override
    public int getPriority() {
        return mVCodeAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mVCodeAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mVCodeAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mVCodeAppLike.onTerminate();
    }
}
