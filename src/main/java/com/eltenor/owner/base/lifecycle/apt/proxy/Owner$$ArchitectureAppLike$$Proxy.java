/*
 * Adapts ArchitectureAppLike to IAppLike by forwarding the priority query and the pre-init, init
 * and terminate calls unchanged to one wrapped instance.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.architecture.ArchitectureAppLike;
import com.eltenor.owner.base.lifecycle.api.IAppLike;

public class Owner$$ArchitectureAppLike$$Proxy implements IAppLike {

    /**
     * Created in the constructor, so every forwarded call reaches the same instance.
     */
    private ArchitectureAppLike mArchitectureAppLike;

    public Owner$$ArchitectureAppLike$$Proxy() {
        mArchitectureAppLike = new ArchitectureAppLike();
    }

    @Override
    public int getPriority() {
        return mArchitectureAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mArchitectureAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mArchitectureAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mArchitectureAppLike.onTerminate();
    }
}
