/*
 * Forwards the priority query and the lifecycle calls of IAppLike unchanged to a WebAppLike.
 */
package com.eltenor.owner.base.lifecycle.apt.proxy;

import android.app.Application;

import com.eltenor.owner.base.lifecycle.api.IAppLike;
import com.eltenor.owner.platform.web.WebAppLike;

public class Owner$$WebAppLike$$Proxy implements IAppLike {

    /**
     * Created in the constructor and reused by each forwarded call.
     */
    private WebAppLike mWebAppLike;

    public Owner$$WebAppLike$$Proxy() {
        mWebAppLike = new WebAppLike();
    }

    @Override
    public int getPriority() {
        return mWebAppLike.getPriority();
    }

    @Override
    public void onInit(Application app) {
        mWebAppLike.onInit(app);
    }

    @Override
    public void onPreInit(Application app) {
        mWebAppLike.onPreInit(app);
    }

    @Override
    public void onTerminate() {
        mWebAppLike.onTerminate();
    }
}
